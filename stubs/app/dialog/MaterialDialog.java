// Stand-in for a Material-style dialog: a framework AlertDialog built from a DialogBuilder.
package app.dialog;

import android.app.AlertDialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

public class MaterialDialog extends AlertDialog {
    public final DialogBuilder builder;

    public MaterialDialog(DialogBuilder builder) {
        super(builder.context, builder.theme == 2 ? THEME_DEVICE_DEFAULT_DARK : THEME_DEVICE_DEFAULT_LIGHT);
        this.builder = builder;
        if (builder.title != null) setTitle(builder.title);
        if (builder.content != null) setMessage(builder.content);
        if (builder.progress) {
            setView(new ProgressBar(builder.context));
        } else if (builder.customView != null) {
            setView(builder.customView);
        } else if (builder.items != null) {
            ListView list = new ListView(builder.context);
            list.setAdapter(new ArrayAdapter<>(builder.context, android.R.layout.simple_list_item_1, builder.items));
            list.setOnItemClickListener((parent, view, position, id) -> {
                dismiss();
                builder.itemsCallback.onSelection(this, view, position, builder.items.get(position));
            });
            setView(list);
        }
        button(BUTTON_POSITIVE, builder.positiveText, builder.positiveCallback);
        button(BUTTON_NEUTRAL, builder.neutralText, builder.neutralCallback);
        button(BUTTON_NEGATIVE, builder.negativeText, builder.negativeCallback);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        if (builder.dismissCallback != null) setOnDismissListener(builder.dismissCallback);
    }

    private void button(int which, CharSequence text, DialogListener callback) {
        if (text != null) setButton(which, text, (dialog, w) -> {
            if (callback != null) callback.onClick();
        });
    }
}
