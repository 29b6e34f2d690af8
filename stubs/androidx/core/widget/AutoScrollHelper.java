// Stands in for androidx.core's list auto-scroll helper (state flags, ramp, scroll target).
package androidx.core.widget;

import android.view.View;
import android.widget.AbsListView;

public class AutoScrollHelper {
    public boolean animating, needsReset, needsCancel;
    public final ClampedScroller scroller;
    public final View target;
    public final Object listView;

    public AutoScrollHelper(ClampedScroller scroller, View target, Object listView) {
        this.scroller = scroller;
        this.target = target;
        this.listView = listView;
    }

    /**
     * Vertical only; zero velocity tests downward scrolling, unlike the library's check.
     */
    public boolean shouldAnimate() {
        return ((AbsListView) this.listView).canScrollList(this.scroller.targetVelocityY >= 0 ? 1 : -1);
    }
}
