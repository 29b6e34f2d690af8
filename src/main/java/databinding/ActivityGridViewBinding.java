/*
 * Binding base type for the grid screen layout; it only passes the root view to ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_grid_view.
 */
public abstract class ActivityGridViewBinding extends ViewDataBinding {

    public ActivityGridViewBinding(View root) {
        super(root);
    }
}
