// Stand-in for a Material Snackbar: shows the message as a framework Toast.
package app.ui;

import android.view.View;
import android.widget.Toast;

public final class SnackbarMessage {
    private final Toast toast;

    private SnackbarMessage(Toast toast) {
        this.toast = toast;
    }

    public static SnackbarMessage make(View view, int resId) {
        if (view == null) throw new IllegalArgumentException("No view to show the message from.");
        return new SnackbarMessage(Toast.makeText(view.getContext(), resId, Toast.LENGTH_LONG));
    }

    public final void show() {
        toast.show();
    }
}
