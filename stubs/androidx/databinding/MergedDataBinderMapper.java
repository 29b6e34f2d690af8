// Stand-in for the AndroidX data-binding mapper base: knows no layouts.
package androidx.databinding;

import android.view.View;

public class MergedDataBinderMapper {
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        return null;
    }
}
