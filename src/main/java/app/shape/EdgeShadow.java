/*
 * Draws the shadow of one straight edge as a strip filled with a linear gradient. The strip is
 * laid along the x axis from the edge's start to the point in edgeState, then rotated to the
 * edge's angle and placed by the given matrix. It extends layerSize to the negative y side of the
 * edge.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import app.shadow.ShadowParams;

public final class EdgeShadow extends ShadowOperation {
    public final EdgeState edgeState;
    public final float startX;
    public final float startY;

    public EdgeShadow(final EdgeState edgeState, final float startX, final float startY) {
        this.edgeState = edgeState;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public final void draw(
            final Matrix matrix,
            final ShadowParams params,
            final int layerSize,
            final Canvas canvas) {

        float rotation = this.getRotation();
        float bottom = edgeState.y;
        float x1 = startY;
        // For example, a start of (0, 0) and an end of (30, 40) give a length of 50 and, from
        // getRotation, about 53.13 degrees.
        float length = (float) Math.hypot(bottom - x1, edgeState.x - startX);
        RectF bounds = new RectF(0.0F, 0.0F, length, 0.0F);
        Matrix edgeMatrix = new Matrix(matrix);
        edgeMatrix.preTranslate(this.startX, this.startY);
        edgeMatrix.preRotate(rotation);

        params.getClass();

        bounds.bottom += layerSize;
        // Growing and then shifting by layerSize places the strip from -layerSize to 0, so the
        // start color lies on the edge and the end color lies at the far side.
        bounds.offset(0.0F, -layerSize);
        int[] colors = ShadowParams.edgeColors;
        colors[0] = params.shadowEndColor;
        colors[1] = params.shadowMiddleColor;
        colors[2] = params.shadowStartColor;
        Paint shadowPaint = params.edgeShadowPaint;
        float left = bounds.left;
        float top = bounds.top;
        LinearGradient linearGradient =
                new LinearGradient(
                        left, top, left,
                        bounds.bottom,
                        colors,
                        ShadowParams.edgePositions,
                        Shader.TileMode.CLAMP);
        shadowPaint.setShader(linearGradient);
        canvas.save();
        canvas.concat(edgeMatrix);
        canvas.drawRect(bounds, shadowPaint);

        canvas.restore();
    }

    public final float getRotation() {
        float bottom = edgeState.y;
        float x1 = startY;
        float top = edgeState.x;
        float left = startX;
        // A vertical edge, with a zero x difference and a non-zero y difference, divides to
        // infinity, and atan then gives plus or minus 90 degrees.
        float atanFactor = (bottom - x1) / (top - left);
        return (float) Math.toDegrees(Math.atan(atanFactor));
    }
}
