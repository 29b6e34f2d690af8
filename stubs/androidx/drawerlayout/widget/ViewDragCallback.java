// Stands in for DrawerLayout's per-edge drag callback.
package androidx.drawerlayout.widget;

import dragging.ViewDragTracker;

/**
 * No drag callbacks here, unlike the library's.
 */
public class ViewDragCallback {
    public final ViewDragTracker dragger;
    public final int absGravity;
    public final DrawerLayout drawerLayout;

    public ViewDragCallback(ViewDragTracker dragger, int gravity, DrawerLayout drawerLayout) {
        this.dragger = dragger;
        this.absGravity = gravity;
        this.drawerLayout = drawerLayout;
    }
}
