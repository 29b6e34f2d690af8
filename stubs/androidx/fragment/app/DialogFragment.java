// Stand-in for AndroidX DialogFragment: Q() attaches it and shows the Dialog from P().
package androidx.fragment.app;

import android.app.Dialog;

public class DialogFragment extends Fragment {
    public Dialog P() {
        return new Dialog(k());
    }

    public void Q(FragmentManager manager, String tag) {
        manager.attach(this, null, 0);
        Dialog dialog = P();
        if (dialog != null) dialog.show();
    }
}
