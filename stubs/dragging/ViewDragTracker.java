// Stands in for customview's ViewDragHelper (state, edge size, instant slide).
package dragging;

import android.view.View;

public class ViewDragTracker {
    public int edgeSize;
    public int dragState;

    public ViewDragTracker(int edgeSize) {
        this.edgeSize = edgeSize;
    }

    public void setDragState(int state) {
        this.dragState = state;
    }

    /**
     * Jumps instantly and returns false; ViewDragHelper animates, returning true.
     */
    public boolean smoothSlideViewTo(View child, int left, int top) {
        child.offsetLeftAndRight(left - child.getLeft());
        child.offsetTopAndBottom(top - child.getTop());
        return false;
    }
}
