/*
 * Returns the generated binding for the two known layout ids and null for any other id.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.ActivityCategorySelectionBindingImpl;
import app.res.LayoutRes;
import databinding.ActivityGridViewBindingImpl;

/**
 * Maps the app's data-binding layouts to their generated bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        if (layoutId == LayoutRes.activity_category_selection) {
            return new ActivityCategorySelectionBindingImpl(view);
        }
        if (layoutId == LayoutRes.activity_grid_view) {
            return new ActivityGridViewBindingImpl(view);
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // Only a single root view is handled. A layout with several roots gives null even for a
        // known id.
        return views.length == 1 ? getDataBinder(views[0], layoutId) : null;
    }
}
