// Stands in for androidx.core's auto-scroll ramp (linear ramp over rampDuration ms from startTime).
package androidx.core.widget;

public class ClampedScroller {
    public long startTime, deltaTime, stopTime = -1L, rampDuration;
    public float stopValue, targetVelocityY;

    public float getValueAt(long now) {
        long t = now - this.startTime;
        if (t <= 0) {
            return 0f;
        }
        return this.rampDuration <= 0 ? 1f : Math.min(1f, t / (float) this.rampDuration);
    }
}
