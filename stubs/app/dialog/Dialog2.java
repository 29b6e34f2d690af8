// Stand-in for a Material-style dialog: a framework AlertDialog built from a DialogBuilder.
package app.dialog;

import android.app.AlertDialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

public class Dialog2 extends AlertDialog {
    public final DialogBuilder builder;

    public Dialog2(DialogBuilder b) {
        super(b.context, b.theme == 2 ? THEME_DEVICE_DEFAULT_DARK : THEME_DEVICE_DEFAULT_LIGHT);
        builder = b;
        if (b.title != null) setTitle(b.title);
        if (b.content != null) setMessage(b.content);
        if (b.progress) {
            setView(new ProgressBar(b.context));
        } else if (b.customView != null) {
            setView(b.customView);
        } else if (b.items != null) {
            ListView list = new ListView(b.context);
            list.setAdapter(new ArrayAdapter<>(b.context, android.R.layout.simple_list_item_1, b.items));
            list.setOnItemClickListener((parent, view, position, id) -> {
                dismiss();
                b.itemsCallback.onSelection(this, view, position, b.items.get(position));
            });
            setView(list);
        }
        button(BUTTON_POSITIVE, b.positiveText, b.positiveCallback);
        button(BUTTON_NEUTRAL, b.neutralText, b.neutralCallback);
        button(BUTTON_NEGATIVE, b.negativeText, b.negativeCallback);
        setCancelable(b.cancelable);
        setCanceledOnTouchOutside(b.canceledOnTouchOutside);
        if (b.dismissCallback != null) setOnDismissListener(b.dismissCallback);
    }

    private void button(int which, CharSequence text, DialogListener callback) {
        if (text != null) setButton(which, text, (dialog, w) -> {
            if (callback != null) callback.onClick();
        });
    }
}
