// Stand-in for AndroidX Fragment: lifecycle driven by FragmentManager, which also saves and restores its state.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public Bundle z;
    public View Y;
    public FragmentActivity M;
    public boolean E;
    public boolean W;
    int containerId;
    Bundle savedState;

    public FragmentActivity g() {
        return M;
    }

    public Context k() {
        if (M == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return M;
    }

    public Resources o() {
        return k().getResources();
    }

    public void M(Bundle args) {
        z = args;
    }

    public void N(Intent intent) {
        k().startActivity(intent);
    }

    public void onCreate(Bundle savedInstanceState) {
        W = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void E(View view) {
    }

    public void F(Bundle savedInstanceState) {
        W = true;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
