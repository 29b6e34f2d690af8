/*
 * Base type for the category screen's binding; its constructor only hands the root view to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_category_selection.
 */
public abstract class ActivityCategorySelectionBinding extends ViewDataBinding {

    public ActivityCategorySelectionBinding(View root) {
        super(root);
    }
}
