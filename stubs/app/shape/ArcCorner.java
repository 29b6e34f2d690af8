// Stands in for the shape library's arc path operation.
package app.shape;

public class ArcCorner {
    public final float left, top, right, bottom, startAngle, sweepAngle;

    public ArcCorner(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }
}
