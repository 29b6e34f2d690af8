// Stand-in for AndroidX FragmentActivity: holds the fragment controller; saves the fragments in container views
// with the activity's state, creates them again in onCreate and makes their views in onStart; destroys them with it.
package androidx.fragment.app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    private final FragmentController mFragments = new FragmentController(this);

    public FragmentManager getSupportFragmentManager() {
        return mFragments.getSupportFragmentManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) getSupportFragmentManager().restoreState(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getSupportFragmentManager().restoreViews();
    }

    @Override
    protected void onDestroy() {
        for (Fragment f : getSupportFragmentManager().fragments) f.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().saveState(outState);
    }
}
