// Stands in for the shape library's CornerTreatment (round corner of radius size x interpolation).
package app.corner;

import app.shape.ShapePath;

public class CornerTreatment {
    public void buildCorner(float interpolation, float size, ShapePath path) {
        float r = size * interpolation;
        path.reset(0, r, 180, 90);
        if (r > 0) {
            path.addArc(0, 0, 2 * r, 2 * r, 180, 90);
        }
    }
}
