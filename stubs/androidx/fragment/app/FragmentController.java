// Stand-in for AndroidX FragmentController: one FragmentManager per activity.
package androidx.fragment.app;

public final class FragmentController {
    private final FragmentManager manager;

    public FragmentController(FragmentActivity host) {
        manager = new FragmentManager(host);
    }

    public final FragmentManager getSupportFragmentManager() {
        return manager;
    }
}
