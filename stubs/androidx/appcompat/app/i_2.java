// Stand-in for the AndroidX AlertDialog builder: builds a framework AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public final class i_2 {
    public final e_2 w;

    public i_2(Context context) {
        w = new e_2(context);
    }

    public final AlertDialog h() {
        AlertDialog.Builder builder = new AlertDialog.Builder(w.a).setTitle(w.d);
        if (w.f != null) builder.setMessage(w.f);
        if (w.g != null) builder.setPositiveButton(w.g, w.h);
        if (w.j != null) builder.setItems(w.j, w.l);
        return builder.create();
    }
}
