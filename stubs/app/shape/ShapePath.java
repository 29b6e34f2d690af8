// Stands in for the shape library's ShapePath: one outline piece in a local frame with its shadow ops.
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class ShapePath {
    public float startX, startY, endX, endY;
    public float shadowAngle, endShadowAngle;
    public final List pathOperations = new ArrayList();
    public final List operations = new ArrayList();

    public ShapePath() {
    }

    public void reset(float x, float y, float shadowAngle, float endShadowAngle) {
        this.startX = this.endX = x;
        this.startY = this.endY = y;
        this.shadowAngle = shadowAngle;
        // Stores the fourth argument as given; the library's reset takes it as a sweep and sets
        // the end angle to (start + sweep) % 360, so (180, 90) gives 270 there.
        this.endShadowAngle = endShadowAngle;
        this.pathOperations.clear();
        this.operations.clear();
    }

    public void lineTo(float x, float y) {
        EdgeState op = new EdgeState(x, y);
        this.pathOperations.add(op);
        this.operations.add(new EdgeShadow(op, this.endX, this.endY));
        this.endX = x;
        this.endY = y;
    }

    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ArcCorner op = new ArcCorner(left, top, right, bottom, startAngle, sweepAngle);
        this.pathOperations.add(op);
        this.operations.add(new CornerShadow(op));
        double end = Math.toRadians(startAngle + sweepAngle);
        this.endX = (float) ((left + right) / 2 + (right - left) / 2 * Math.cos(end));
        this.endY = (float) ((top + bottom) / 2 + (bottom - top) / 2 * Math.sin(end));
    }

    public void applyTo(Matrix matrix, Path path) {
        float[] v = {1, 0};
        matrix.mapVectors(v);
        float rotation = (float) Math.toDegrees(Math.atan2(v[1], v[0]));
        for (Object op : this.pathOperations) {
            if (op instanceof EdgeState) {
                float[] p = {((EdgeState) op).x, ((EdgeState) op).y};
                matrix.mapPoints(p);
                path.lineTo(p[0], p[1]);
            } else {
                ArcCorner arc = (ArcCorner) op;
                RectF oval = new RectF(arc.left, arc.top, arc.right, arc.bottom);
                matrix.mapRect(oval);
                path.arcTo(oval, arc.startAngle + rotation, arc.sweepAngle, false);
            }
        }
    }

    public void finishShadows(float angle) {
        this.shadowAngle = angle;
    }
}
