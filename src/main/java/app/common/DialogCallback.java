package app.common;

import android.content.DialogInterface;
import android.content.Intent;

import app.dialog.DialogListener;
import app.quiz2.QuizFragment;
import app.res.StringRes;

/**
 * Kind 16: "Share Result!" of the quiz result dialog shares the text w from QuizFragment v.
 * Kinds 1 and 2: closing the progress report needs nothing more.
 */
public final class DialogCallback implements DialogListener, DialogInterface.OnDismissListener {
    public final int u;
    public final Object v;
    public final Object w;

    public DialogCallback(int kind, Object target) {
        this(kind, target, null);
    }

    public DialogCallback(int kind, Object target, Object extra) {
        this.u = kind;
        this.v = target;
        this.w = extra;
    }

    @Override
    public final void onClick() {
        QuizFragment fragment = (QuizFragment) v;
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, (String) w);
        fragment.N(Intent.createChooser(intent, fragment.o().getString(StringRes.app_name)));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
