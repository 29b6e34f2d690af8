// Stands in for androidx.core's list auto-scroll helper (state flags, ramp, scroll target).
package androidx.core.widget;

import android.view.View;
import android.widget.AbsListView;

public class i_2 {
    public boolean I, G, H;
    public final a_2 u;
    public final View w;
    public final Object K;

    public i_2(a_2 u, View w, Object K) {
        this.u = u;
        this.w = w;
        this.K = K;
    }

    public boolean l() {
        return ((AbsListView) this.K).canScrollList(this.u.d >= 0 ? 1 : -1);
    }
}
