// Stand-in for AndroidX FragmentActivity: holds the fragment controller.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    public final FragmentController J = new FragmentController(this);

    public FragmentManager getSupportFragmentManager() {
        return J.c();
    }
}
