// Stands in for appcompat's fading drawable container (counts fade frames).
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class FadingDrawableContainer extends Drawable {
    public int frames;

    /**
     * Only counts calls; appcompat's container steps fade alpha and reschedules.
     */
    public void animate(boolean schedule) {
        this.frames++;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
