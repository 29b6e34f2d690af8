// Stand-in for the AndroidX data-binding base class: requestRebind() posts the rebind runnable (androidx.activity.LibraryRunnable kind 9).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.ref.ReferenceQueue;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    public static final ReferenceQueue<Object> sReferenceQueue = new ReferenceQueue<>();
    public static final RootReattachedListener ROOT_REATTACHED_LISTENER = new RootReattachedListener();
    static final WeakHashMap<View, ViewDataBinding> bindings = new WeakHashMap<>();
    public boolean mPendingRebind;
    public final View mRoot;
    public boolean mIsExecutingPendingBindings;

    public ViewDataBinding(View root) {
        mRoot = root;
        bindings.put(root, this);
    }

    public abstract boolean hasPendingBindings();

    public abstract void executeBindings();

    /**
     * Posts to a new main-looper Handler; the library uses a Choreographer frame callback on API
     * 16 and up.
     */
    public void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        new Handler(Looper.getMainLooper()).post(new androidx.activity.LibraryRunnable(9, this));
    }

    public void notifyPropertyChanged() {
    }
}
