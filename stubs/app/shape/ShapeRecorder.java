// Stands in for the shape drawable's shadow recorder (last build's shadow groups and flags).
package app.shape;

import java.util.BitSet;

public class ShapeRecorder {
    public final BitSet shadowFlags = new BitSet(8);
    public final ShapeGroup[] cornerShadowOperations = new ShapeGroup[4];
    public final ShapeGroup[] edgeShadowOperations = new ShapeGroup[4];
}
