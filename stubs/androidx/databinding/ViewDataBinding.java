// Stand-in for the AndroidX data-binding base class: D() posts the rebind runnable (androidx.activity.LibraryRunnable kind 9).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.ref.ReferenceQueue;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    public static final ReferenceQueue<Object> H = new ReferenceQueue<>();
    public static final e_2 I = new e_2();
    static final WeakHashMap<View, ViewDataBinding> bindings = new WeakHashMap<>();
    public boolean z;
    public final View A;
    public boolean B;

    public ViewDataBinding(View root) {
        A = root;
        bindings.put(root, this);
    }

    public abstract boolean B();

    public abstract void A();

    public void D() {
        synchronized (this) {
            if (z) return;
            z = true;
        }
        new Handler(Looper.getMainLooper()).post(new androidx.activity.LibraryRunnable(9, this));
    }

    public void s() {
    }
}
