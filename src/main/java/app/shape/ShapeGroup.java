/*
 * Bundles shadow operations with the matrix that was current when they were recorded, so a whole
 * corner or edge shadow can be drawn as one operation.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

import app.shadow.ShadowParams;

public final class ShapeGroup extends ShadowOperation {
    public final List operations;
    public final Matrix matrix;

    public ShapeGroup(ArrayList operations, Matrix matrix) {
        this.operations = operations;
        this.matrix = matrix;
    }

    @Override
    public final void draw(
            Matrix transform,
            ShadowParams params,
            int layerSize,
            Canvas canvas) {

        // The transform argument is not used; each child is drawn with the group's own matrix, and
        // every list element must be a ShadowOperation.
        for (final ShadowOperation operation : (List<ShadowOperation>) this.operations) {
            operation.draw(this.matrix, params, layerSize, canvas);
        }
    }
}
