// Stands in for the shape library's line-to path operation.
package app.shape;

public class EdgeState {
    public final float x, y;

    public EdgeState(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
