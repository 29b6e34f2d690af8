// Stand-in for a Material-style dialog list-item callback.
package app.dialog;

import android.view.View;

public interface ItemsCallback {
    void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
}
