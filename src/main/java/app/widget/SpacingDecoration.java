/*
 * Insets every RecyclerView item by the same amount on all four sides.
 */
package app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The same spacing on every side of each item.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        // Offsets of neighbouring items add up, so adjacent items sit two spacings apart: spacing
        // 8 leaves 16 between them.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
