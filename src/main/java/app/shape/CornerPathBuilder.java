/*
 * Builds the outline Path of a rectangle whose four corners and four edges are each shaped by
 * treatments from a ShapeAppearance. Each corner is built in its own local frame and placed by a
 * translate-and-rotate matrix. Each edge is placed by a matrix anchored at the end of the corner
 * before it. Pieces are appended in order from the top right, and edges that overlap a corner are
 * collected in a separate path that is unioned in at the end. When a recorder is given, each
 * piece's shadow operations are copied into it.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.fragment.app.MultiCallback;

import java.util.ArrayList;

import app.corner.CornerTreatment;

public final class CornerPathBuilder {
    /**
     * Indexes 0 to 3 stand for top right, bottom right, bottom left and top left for corners, and
     * for the right, bottom, left and top edges that follow each corner.
     */
    public final Matrix[] cornerMatrices;
    public final Matrix[] edgeMatrices;
    public final ShapePath[] buildPath;
    public final PointF tempPoint = new PointF();
    public final Path edgePath = new Path();
    public final Path rectPath = new Path();
    public final ShapePath tempEdge = new ShapePath();
    /**
     * These scratch points and paths are overwritten during every build, so two builds running on
     * one instance at the same time would interfere.
     */
    public final float[] pointBuffer = new float[2];
    public final float[] tempPoints = new float[2];
    public final Path tempPath = new Path();
    public final Path intersectPath = new Path();
    public final boolean edgeIntersectionEnabled;

    public CornerPathBuilder() {
        // Intersection handling is on for every instance made by this constructor.
        this.edgeIntersectionEnabled = true;
        this.buildPath = new ShapePath[4];
        this.cornerMatrices = new Matrix[4];
        this.edgeMatrices = new Matrix[4];
        for (int i = 0; i < 4; i++) {
            this.buildPath[i] = new ShapePath();
            this.cornerMatrices[i] = new Matrix();
            this.edgeMatrices[i] = new Matrix();
        }
    }

    public final void build(
            final ShapeAppearance shapeAppearance,
            final float interpolation,
            final RectF bounds,
            final MultiCallback shapeRecorder,
            final Path path
    ) {
        path.rewind();
        this.edgePath.rewind();
        this.rectPath.rewind();
        // rectPath holds the plain bounds and is subtracted from edges found to intersect a
        // corner.
        this.rectPath.addRect(bounds, Path.Direction.CW);
        for (int i = 0; i < 4; i++) {
            CornerSize cornerSize;
            switch (i) {
                case 1:
                    cornerSize = shapeAppearance.bottomRightCornerSize;
                    break;
                case 2:
                    cornerSize = shapeAppearance.bottomLeftCornerSize;
                    break;
                case 3:
                    cornerSize = shapeAppearance.topLeftCornerSize;
                    break;
                default:
                    cornerSize = shapeAppearance.topRightCornerSize;
                    break;
            }
            CornerTreatment cornerTreatment;
            switch (i) {
                case 1:
                    cornerTreatment = shapeAppearance.bottomRightCorner;
                    break;
                case 2:
                    cornerTreatment = shapeAppearance.bottomLeftCorner;
                    break;
                case 3:
                    cornerTreatment = shapeAppearance.topLeftCorner;
                    break;
                default:
                    cornerTreatment = shapeAppearance.topRightCorner;
                    break;
            }
            final ShapePath shapePath = this.buildPath[i];
            cornerTreatment.getClass();
            // Each corner is built at the origin of its own frame, sized from the bounds by its
            // CornerSize.
            cornerTreatment.buildCorner(interpolation, cornerSize.getSize(bounds), shapePath);
            // Angles run 90, 180, 270 and 360 degrees for i = 0 to 3, so each local frame is
            // turned a further quarter turn from the previous one.
            final float angle = (i + 1) * 90;
            this.cornerMatrices[i].reset();
            switch (i) {
                case 1:
                    this.tempPoint.set(bounds.right, bounds.bottom);
                    break;
                case 2:
                    this.tempPoint.set(bounds.left, bounds.bottom);
                    break;
                case 3:
                    this.tempPoint.set(bounds.left, bounds.top);
                    break;
                default:
                    this.tempPoint.set(bounds.right, bounds.top);
                    break;
            }
            this.cornerMatrices[i].setTranslate(this.tempPoint.x, this.tempPoint.y);
            // preRotate applies the rotation before the translation, so local corner points are
            // turned about the origin and then moved onto the bounds corner.
            this.cornerMatrices[i].preRotate(angle);
            ShapePath corner = this.buildPath[i];
            pointBuffer[0] = corner.endX;
            pointBuffer[1] = corner.endY;
            this.cornerMatrices[i].mapPoints(pointBuffer);
            this.edgeMatrices[i].reset();
            // The edge frame starts where this corner's path ends in bounds coordinates and uses
            // the same rotation as the corner.
            this.edgeMatrices[i].setTranslate(pointBuffer[0], pointBuffer[1]);
            this.edgeMatrices[i].preRotate(angle);
        }

        for (int i = 0; i < 4; i++) {
            var current = this.buildPath[i];
            pointBuffer[0] = current.startX;
            pointBuffer[1] = current.startY;
            this.cornerMatrices[i].mapPoints(pointBuffer);
            if (i == 0) {
                // Only the first corner starts a new contour; each later corner is joined to the
                // path by a straight line from the previous point.
                path.moveTo(pointBuffer[0], pointBuffer[1]);
            } else {
                path.lineTo(pointBuffer[0], pointBuffer[1]);
            }
            this.buildPath[i].applyTo(this.cornerMatrices[i], path);
            if (shapeRecorder != null) {
                ShapePath shapePath2 = this.buildPath[i];
                Matrix matrix = this.cornerMatrices[i];
                final int index = i;
                ShapeRecorder recorder = (ShapeRecorder) shapeRecorder.target;
                // Corner shadows use slots 0 to 3 of shadowFlags and are stored in
                // cornerShadowOperations; edges use slots 4 to 7 and edgeShadowOperations.
                recorder.shadowFlags.set(index, false);
                shapePath2.finishShadows(shapePath2.shadowAngle);
                // The operations list and the matrix are copied, so later builds that reuse these
                // ShapePaths and matrices do not change the recorded list or matrix.
                ShapeGroup shapeGroup = new ShapeGroup(new ArrayList<>(shapePath2.operations), new Matrix(matrix));
                recorder.cornerShadowOperations[index] = shapeGroup;
            }
            int nextIndex = (i + 1) % 4;
            current = this.buildPath[i];
            pointBuffer[0] = current.endX;
            pointBuffer[1] = current.endY;
            this.cornerMatrices[i].mapPoints(pointBuffer);
            ShapePath nextBuildPath = this.buildPath[nextIndex];
            tempPoints[0] = nextBuildPath.startX;
            tempPoints[1] = nextBuildPath.startY;
            this.cornerMatrices[nextIndex].mapPoints(tempPoints);
            // The edge runs from this corner's mapped end to the next corner's mapped start. For
            // example, (100, 10) to (100, 90) gives 80, which is trimmed to 79.999 below.
            var edgeLength =
                    (float)
                            Math.hypot(
                                    (double) (pointBuffer[0] - tempPoints[0]),
                                    (double) (pointBuffer[1] - tempPoints[1]));
            // The trim is floored at zero, so corner points that coincide or lie within 0.001 of
            // each other give a zero-length edge.
            edgeLength = Math.max(edgeLength - 0.001F, 0.0F);

            final EdgeTreatment treatment;

            current = this.buildPath[i];
            pointBuffer[0] = current.endX;
            pointBuffer[1] = current.endY;
            this.cornerMatrices[i].mapPoints(pointBuffer);
            float centerOffset;
            float coordinate;
            // The right and left edges (i = 0 and 2) measure their offset vertically from centerY;
            // the bottom and top edges use the horizontal distance from centerX.
            if (i != 1 && i != 3) {
                centerOffset = bounds.centerY();
                coordinate = pointBuffer[1];
            } else {
                centerOffset = bounds.centerX();
                coordinate = pointBuffer[0];
            }

            centerOffset = Math.abs(centerOffset - coordinate);
            this.tempEdge.reset(0.0F, 0.0F, 270.0F, 0.0F);
            final EdgeTreatment edgeTreatment;
            switch (i) {
                case 1:
                    treatment = shapeAppearance.bottomEdge;
                    break;
                case 2:
                    treatment = shapeAppearance.leftEdge;
                    break;
                case 3:
                    treatment = shapeAppearance.topEdge;
                    break;
                default:
                    treatment = shapeAppearance.rightEdge;
            }
            edgeTreatment = treatment;
            edgeTreatment.buildEdge(edgeLength, centerOffset, interpolation, this.tempEdge);
            this.tempPath.reset();
            this.tempEdge.applyTo(this.edgeMatrices[i], this.tempPath);
            // Because of the || order, the corner checks are skipped when the treatment forces
            // intersection; intersectsCorner also reshapes tempPath in place.
            if (this.edgeIntersectionEnabled
                    && (edgeTreatment.forcesIntersection() || this.intersectsCorner(this.tempPath, i) || this.intersectsCorner(this.tempPath, nextIndex))) {
                this.tempPath.op(this.tempPath, this.rectPath, Path.Op.DIFFERENCE);
                pointBuffer[0] = this.tempEdge.startX;
                pointBuffer[1] = this.tempEdge.startY;
                this.edgeMatrices[i].mapPoints(pointBuffer);
                // An intersecting edge goes into edgePath as its own subpath, starting at the
                // edge's mapped start, and does not continue the main outline.
                this.edgePath.moveTo(pointBuffer[0], pointBuffer[1]);
                this.tempEdge.applyTo(this.edgeMatrices[i], this.edgePath);
            } else {
                this.tempEdge.applyTo(this.edgeMatrices[i], path);
            }
            if (shapeRecorder != null) {
                Matrix matrix = this.edgeMatrices[i];
                final int idx = i;
                ShapeRecorder recorder = (ShapeRecorder) shapeRecorder.target;
                recorder.shadowFlags.set(idx + 4, false);
                this.tempEdge.finishShadows(this.tempEdge.shadowAngle);
                ShapeGroup shapeGroup = new ShapeGroup(new ArrayList<>(tempEdge.operations), new Matrix(matrix));
                recorder.edgeShadowOperations[idx] = shapeGroup;
            }
        }

        path.close();
        this.edgePath.close();
        // The union runs only when some edge was diverted, since edgePath stays empty otherwise.
        if (!this.edgePath.isEmpty()) {
            path.op(this.edgePath, Path.Op.UNION);
        }
    }

    // Intersects the given path in place with the corner's path and reports whether anything remains.
    public final boolean intersectsCorner(Path path, int bound) {
        this.intersectPath.reset();
        // The corner is rebuilt in bounds coordinates into intersectPath, which is cleared first.
        this.buildPath[bound].applyTo(this.cornerMatrices[bound], this.intersectPath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        this.intersectPath.computeBounds(rectF, true);
        path.op(this.intersectPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);

        // Returns true when the intersection's bounds have a positive width and height; for
        // example, bounds of 0.5 by 2 count as an overlap.
        return !rectF.isEmpty() || rectF.width() > 1.0F && rectF.height() > 1.0F;
    }
}
