// Stands in for constraintlayout's MotionLayout (stores progress; stateCache counts its deferred calls).
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class MotionLayout extends FrameLayout {
    public static final class Deferred {
        public int calls;

        public void apply() {
            this.calls++;
        }
    }

    public final Deferred stateCache = new Deferred();
    public float progress;

    public MotionLayout(Context context) {
        super(context);
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
