/*
 * Base type for shadow pieces that draw themselves onto a canvas, given a matrix, shared shadow
 * parameters and a shadow size.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;

import app.shadow.ShadowParams;

public abstract class ShadowOperation {
    public static final Matrix IDENTITY_MATRIX = new Matrix();

    public abstract void draw(Matrix matrix, ShadowParams shadowParams, int shadowSize, Canvas canvas);
}
