// Stand-in for AndroidX DialogFragment: show() attaches it and shows the Dialog from onCreateDialog().
package androidx.fragment.app;

import android.app.Dialog;

public class DialogFragment extends Fragment {
    public Dialog onCreateDialog() {
        return new Dialog(requireContext());
    }

    public void show(FragmentManager manager, String tag) {
        manager.attach(this, null, 0);
        Dialog dialog = onCreateDialog();
        if (dialog != null) dialog.show();
    }
}
