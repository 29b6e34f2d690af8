/*
 * Draws the shadow of one arc corner as a wedge filled with a radial gradient. A non-negative
 * sweep draws outward: the bounds grow by the shadow size, the colors run from transparent through
 * start, middle and end going out from the centre, and the corner's own wedge is clipped out. A
 * negative sweep keeps the bounds, reverses the color order and skips the clip. The color and stop
 * arrays are static in ShadowParams and are rewritten on every draw.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import app.shadow.ShadowParams;

public final class CornerShadow extends ShadowOperation {
    public final ArcCorner corner;

    public CornerShadow(final ArcCorner corner) {
        this.corner = corner;
    }

    @Override
    public final void draw(
            final Matrix transform,
            final ShadowParams params,
            final int layerSize,
            final Canvas canvas) {

        float startAngle = this.corner.startAngle;
        float sweepAngle = this.corner.sweepAngle;
        RectF bounds =
                new RectF(
                        this.corner.left, this.corner.top, this.corner.right, this.corner.bottom);

        params.getClass();
        boolean invert = sweepAngle < 0.0F;
        Path arcPath = params.cornerPath;
        int[] colors = ShadowParams.cornerColors;
        if (invert) {
            colors[0] = 0;
            colors[1] = params.shadowEndColor;
            colors[2] = params.shadowMiddleColor;
            colors[3] = params.shadowStartColor;
        } else {
            arcPath.rewind();
            arcPath.moveTo(bounds.centerX(), bounds.centerY());
            arcPath.arcTo(bounds, startAngle, sweepAngle);
            arcPath.close();
            float inset = -layerSize;
            bounds.inset(inset, inset);
            colors[0] = 0;
            colors[1] = params.shadowStartColor;
            colors[2] = params.shadowMiddleColor;
            colors[3] = params.shadowEndColor;
        }

        float radius = bounds.width() / 2.0F;
        // A zero or negative radius leaves nothing to draw, so the method returns before touching
        // the canvas.
        if (radius <= 0.0F) return;

        // For example, a corner 20 wide with layerSize 10 grows to 40 wide with radius 20, giving
        // stops of 0.5 and 0.75, so the gradient fills the outer half.
        float cpInterp = 1.0F - (layerSize) / radius;
        float[] stopFractions = ShadowParams.cornerPositions;
        stopFractions[1] = cpInterp;
        stopFractions[2] = ((1.0F - cpInterp) / 2.0F) + cpInterp;

        RadialGradient radialGradient =
                new RadialGradient(
                        bounds.centerX(),
                        bounds.centerY(),
                        radius,
                        colors,
                        stopFractions,
                        Shader.TileMode.CLAMP);

        Paint paint = params.cornerShadowPaint;
        paint.setShader(radialGradient);
        // save and restore bracket the transform, scale and clip so they do not carry over to
        // later drawing.
        canvas.save();
        canvas.concat(transform);
        canvas.scale(1.0F, bounds.height() / bounds.width());
        if (!invert) {
            canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
            canvas.drawPath(arcPath, params.clipPaint);
        }
        canvas.drawArc(bounds, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }
}
