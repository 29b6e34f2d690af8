// Stands in for androidx ViewPager (scroll state and a relayout).
package androidx.viewpager.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    public int scrollState = -1;

    public ViewPager(Context context) {
        super(context);
    }

    public void setScrollState(int scrollState) {
        this.scrollState = scrollState;
    }

    public void populate() {
        requestLayout();
    }
}
