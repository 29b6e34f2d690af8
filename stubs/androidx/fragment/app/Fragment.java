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
    public Bundle mArguments;
    public View mView;
    public FragmentActivity mHost;
    public boolean mAdded;
    public boolean mCalled;
    int containerId;
    Bundle savedState;

    public FragmentActivity getActivity() {
        return mHost;
    }

    public Context requireContext() {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return mHost;
    }

    public Resources getResources() {
        return requireContext().getResources();
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public void startActivity(Intent intent) {
        requireContext().startActivity(intent);
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * Takes only the view; the library's onViewCreated also receives the saved-state Bundle.
     */
    public void onViewCreated(View view) {
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
