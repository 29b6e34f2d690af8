// Stand-in for the AndroidX data-binding attach listener: reruns the rebind once the root is attached.
package androidx.databinding;

import android.view.View;

public final class RootReattachedListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        ViewDataBinding binding = ViewDataBinding.bindings.get(view);
        if (binding != null) new androidx.activity.LibraryRunnable(9, binding).run();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
