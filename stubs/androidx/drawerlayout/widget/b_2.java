// Stands in for DrawerLayout's per-edge drag callback.
package androidx.drawerlayout.widget;

import dragging.ViewDragTracker;

public class b_2 {
    public final ViewDragTracker z;
    public final int y;
    public final DrawerLayout B;

    public b_2(ViewDragTracker z, int gravity, DrawerLayout B) {
        this.z = z;
        this.y = gravity;
        this.B = B;
    }
}
