// Stands in for the shape library's EdgeTreatment (straight edge).
package app.shape;

public class EdgeTreatment {
    public void buildEdge(float length, float centerOffset, float interpolation, ShapePath path) {
        path.lineTo(length, 0);
    }

    public boolean forcesIntersection() {
        return false;
    }
}
