// Stands in for the shape library's ShapeAppearanceModel (four corner sizes/treatments, four edges).
package app.shape;

import app.corner.CornerTreatment;

public class ShapeAppearance {
    public CornerSize topRightCornerSize, bottomRightCornerSize, bottomLeftCornerSize, topLeftCornerSize;
    public CornerTreatment topRightCorner, bottomRightCorner, bottomLeftCorner, topLeftCorner;
    public EdgeTreatment rightEdge, bottomEdge, leftEdge, topEdge;

    public ShapeAppearance(CornerTreatment corner, CornerSize size, EdgeTreatment edge) {
        this.topRightCornerSize = this.bottomRightCornerSize = this.bottomLeftCornerSize = this.topLeftCornerSize = size;
        this.topRightCorner = this.bottomRightCorner = this.bottomLeftCorner = this.topLeftCorner = corner;
        this.rightEdge = this.bottomEdge = this.leftEdge = this.topEdge = edge;
    }
}
