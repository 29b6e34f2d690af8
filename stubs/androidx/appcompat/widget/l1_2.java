// Stands in for an appcompat widget with a pending drawable-state refresh.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

public class l1_2 extends View {
    public Object G;

    public l1_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
