// Stands in for androidx.core's list scroll helper.
package androidx.core.widget;

import android.widget.AbsListView;

public final class j_2 {
    public static void b(Object target, int dy) {
        ((AbsListView) target).scrollListBy(dy);
    }
}
