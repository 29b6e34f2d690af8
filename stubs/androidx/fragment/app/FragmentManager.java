// Stand-in for AndroidX FragmentManager: attaches fragments synchronously into their container views.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    final FragmentActivity activity;
    final ArrayList<Fragment> fragments = new ArrayList<>();

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public Fragment B(int containerViewId) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).containerId == containerViewId) return fragments.get(i);
        }
        return null;
    }

    // Attaches f (container null for a dialog fragment), creates its view and runs E(View) then F(Bundle).
    void attach(Fragment f, ViewGroup container, int containerId) {
        f.M = activity;
        f.E = true;
        f.containerId = containerId;
        fragments.add(f);
        f.onCreate(null);
        View view = f.onCreateView(activity.getLayoutInflater(), container, null);
        if (view != null && container != null) {
            f.Y = view;
            container.addView(view);
            f.E(view);
        }
        f.F(null);
    }
}
