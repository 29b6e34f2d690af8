// Stands in for the shape library's shadow renderer state (colours, gradient stops, paints).
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

public class ShadowParams {
    public static final int[] cornerColors = new int[4];
    public static final float[] cornerPositions = {0f, 0f, 0.5f, 1f};
    public static final int[] edgeColors = new int[3];
    public static final float[] edgePositions = {0f, 0.5f, 1f};
    public final Path cornerPath = new Path();
    public int shadowStartColor, shadowMiddleColor, shadowEndColor;
    public final Paint cornerShadowPaint = new Paint(Paint.DITHER_FLAG);
    public final Paint edgeShadowPaint = new Paint(Paint.DITHER_FLAG);
    public final Paint clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadowParams(int start, int middle, int end) {
        this.shadowStartColor = start;
        this.shadowMiddleColor = middle;
        this.shadowEndColor = end;
    }
}
