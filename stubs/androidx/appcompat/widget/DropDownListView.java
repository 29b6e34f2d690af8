// Stands in for an appcompat widget with a pending drawable-state refresh.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

public class DropDownListView extends View {
    public Object mResolveHoverRunnable;

    public DropDownListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
