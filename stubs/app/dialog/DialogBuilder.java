// Stand-in for a Material-style dialog builder: MaterialDialog assembles a framework AlertDialog from it.
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;

public final class DialogBuilder {
    public final Context context;
    public CharSequence title;
    public CharSequence content;
    public ArrayList<CharSequence> items;
    public ItemsCallback itemsCallback;
    public int selectedIndex = -1;
    public CharSequence positiveText, neutralText, negativeText;
    public DialogListener positiveCallback, neutralCallback, negativeCallback;
    public DialogInterface.OnDismissListener dismissCallback;
    public View customView;
    public int theme = 1;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    boolean progress;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public final DialogBuilder setCustomView(View view) {
        customView = view;
        return this;
    }

    public final void prepare() {
    }

    public final DialogBuilder indeterminateProgress() {
        progress = true;
        return this;
    }

    public final MaterialDialog build() {
        return new MaterialDialog(this);
    }

    public final MaterialDialog show() {
        MaterialDialog dialog = build();
        dialog.show();
        return dialog;
    }
}
