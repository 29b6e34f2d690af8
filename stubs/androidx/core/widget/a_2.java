// Stands in for androidx.core's auto-scroll ramp (linear ramp over i ms from e).
package androidx.core.widget;

public class a_2 {
    public long e, f, g = -1L, i;
    public float h, d;

    public float a(long now) {
        long t = now - this.e;
        if (t <= 0) {
            return 0f;
        }
        return this.i <= 0 ? 1f : Math.min(1f, t / (float) this.i);
    }
}
