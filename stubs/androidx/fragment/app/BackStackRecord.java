// Stand-in for the AndroidX fragment transaction (replace + commit, run at once).
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public final class BackStackRecord {
    private final FragmentManager manager;
    private int containerId;
    private Fragment fragment;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public final BackStackRecord replace(int containerViewId, Fragment f, String tag) {
        containerId = containerViewId;
        fragment = f;
        return this;
    }

    /**
     * Runs replace at once and returns 0, ignoring allowStateLoss; the library queues it and
     * returns -1 without a back stack.
     */
    public final int commitInternal(boolean allowStateLoss) {
        View found = manager.activity.findViewById(containerId);
        if (!(found instanceof ViewGroup)) {
            throw new IllegalArgumentException("No container view for id 0x" + Integer.toHexString(containerId));
        }
        ViewGroup container = (ViewGroup) found;
        for (int i = manager.fragments.size() - 1; i >= 0; i--) {
            Fragment old = manager.fragments.get(i);
            if (old.containerId == containerId && old != fragment) {
                if (old.mView != null) container.removeView(old.mView);
                manager.fragments.remove(i);
            }
        }
        if (!manager.fragments.contains(fragment)) manager.attach(fragment, container, containerId);
        return 0;
    }
}
