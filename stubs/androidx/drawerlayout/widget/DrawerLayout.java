// Stands in for androidx DrawerLayout (drawers found by layout gravity; closing moves one off its edge).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public boolean isPeeking;

        public LayoutParams(int width, int height, int gravity) {
            super(width, height, gravity);
        }
    }

    public boolean childrenCanceledTouch;

    public DrawerLayout(Context context) {
        super(context);
    }

    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((((FrameLayout.LayoutParams) child.getLayoutParams()).gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == gravity) {
                return child;
            }
        }
        return null;
    }

    public int getDrawerLockMode(View drawer) {
        // Always 0 (unlocked) here; the library reports each drawer's set lock mode.
        return 0;
    }

    /**
     * Moves it off-screen at once; the library animates.
     */
    public void closeDrawer(View drawer) {
        boolean left = (((FrameLayout.LayoutParams) drawer.getLayoutParams()).gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
        drawer.offsetLeftAndRight((left ? -drawer.getWidth() : getWidth()) - drawer.getLeft());
    }
}
