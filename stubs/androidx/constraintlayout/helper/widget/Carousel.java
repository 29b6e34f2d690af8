// Stands in for constraintlayout's Carousel helper.
package androidx.constraintlayout.helper.widget;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Extends View, unlike the library's MotionHelper.
 */
public class Carousel extends View {
    public MotionLayout motionLayout;
    public int index;

    public Carousel(Context context) {
        super(context);
    }
}
