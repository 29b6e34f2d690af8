// Stand-in for AndroidX FragmentManager: attaches fragments synchronously into their container views;
// fragments in container views are saved with the activity's state and created again when it is recreated.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    static final String FRAGMENTS = "android:support:fragments";
    final FragmentActivity activity;
    final ArrayList<Fragment> fragments = new ArrayList<>();

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public Fragment findFragmentById(int containerViewId) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).containerId == containerViewId) return fragments.get(i);
        }
        return null;
    }

    // Attaches f (container null for a dialog fragment), creates its view and runs
    // onViewCreated(View) then onViewStateRestored(Bundle).
    void attach(Fragment f, ViewGroup container, int containerId) {
        create(f, containerId, null);
        createView(f, container, null);
    }

    private void create(Fragment f, int containerId, Bundle savedState) {
        f.mHost = activity;
        f.mAdded = true;
        f.containerId = containerId;
        fragments.add(f);
        f.onCreate(savedState);
    }

    private void createView(Fragment f, ViewGroup container, Bundle savedState) {
        View view = f.onCreateView(activity.getLayoutInflater(), container, savedState);
        if (view != null && container != null) {
            f.mView = view;
            container.addView(view);
            f.onViewCreated(view);
        }
        f.onViewStateRestored(savedState);
    }

    // Saves each fragment in a container view: its class, arguments, container id and onSaveInstanceState.
    void saveState(Bundle outState) {
        ArrayList<Bundle> saved = new ArrayList<>();
        for (Fragment f : fragments) {
            if (f.containerId == 0) continue;
            Bundle state = new Bundle();
            f.onSaveInstanceState(state);
            Bundle entry = new Bundle();
            entry.putString("class", f.getClass().getName());
            entry.putBundle("arguments", f.mArguments);
            entry.putInt("container", f.containerId);
            entry.putBundle("state", state);
            saved.add(entry);
        }
        outState.putParcelableArrayList(FRAGMENTS, saved);
    }

    // Creates the saved fragments again (same class and arguments); their views follow in restoreViews.
    void restoreState(Bundle savedInstanceState) {
        ArrayList<Bundle> saved = savedInstanceState.getParcelableArrayList(FRAGMENTS, Bundle.class);
        if (saved == null) return;
        for (Bundle entry : saved) {
            Fragment f;
            try {
                f = (Fragment) Class.forName(entry.getString("class")).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + entry.getString("class"), e);
            }
            f.mArguments = entry.getBundle("arguments");
            f.savedState = entry.getBundle("state");
            create(f, entry.getInt("container"), f.savedState);
        }
    }

    // Makes the views of restored fragments once the activity has its content view.
    void restoreViews() {
        for (Fragment f : new ArrayList<>(fragments)) {
            if (f.savedState == null) continue;
            Bundle state = f.savedState;
            f.savedState = null;
            createView(f, activity.findViewById(f.containerId), state);
        }
    }
}
