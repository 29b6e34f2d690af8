package app.common;

import android.content.DialogInterface;
import android.content.Intent;

import app.dialog.DialogListener;
import app.quiz2.QuizFragment;
import app.res.StringRes;

/**
 * Kind 16: "Share Result!" of the quiz result dialog shares the text extra from the target
 * QuizFragment. Kinds 1 and 2: closing the progress report needs nothing more.
 */
public final class DialogCallback implements DialogListener, DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public DialogCallback(int kind, Object target) {
        this(kind, target, null);
    }

    public DialogCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick() {
        QuizFragment fragment = (QuizFragment) target;
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, (String) extra);
        fragment.startActivity(Intent.createChooser(intent, fragment.getResources().getString(StringRes.app_name)));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
