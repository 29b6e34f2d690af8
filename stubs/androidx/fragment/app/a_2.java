// Stand-in for the AndroidX fragment transaction (replace + commit, run at once).
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public final class a_2 {
    private final FragmentManager manager;
    private int containerId;
    private Fragment fragment;

    public a_2(FragmentManager manager) {
        this.manager = manager;
    }

    public final a_2 i(int containerViewId, Fragment f, String tag) {
        containerId = containerViewId;
        fragment = f;
        return this;
    }

    public final int d(boolean allowStateLoss) {
        View found = manager.activity.findViewById(containerId);
        if (!(found instanceof ViewGroup)) {
            throw new IllegalArgumentException("No container view for id 0x" + Integer.toHexString(containerId));
        }
        ViewGroup container = (ViewGroup) found;
        for (int i = manager.fragments.size() - 1; i >= 0; i--) {
            Fragment old = manager.fragments.get(i);
            if (old.containerId == containerId && old != fragment) {
                if (old.Y != null) container.removeView(old.Y);
                manager.fragments.remove(i);
            }
        }
        if (!manager.fragments.contains(fragment)) manager.attach(fragment, container, containerId);
        return 0;
    }
}
