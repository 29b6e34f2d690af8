package dialogs;

import android.content.DialogInterface;

/**
 * Kind 3: the "OK!" button of GridViewActivity's message dialog; the dialog just closes.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
