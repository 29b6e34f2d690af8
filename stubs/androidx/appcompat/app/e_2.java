// Stand-in for the AndroidX alert-dialog parameters held by the builder i_2.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public final class e_2 {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence[] j;
    public DialogInterface.OnClickListener l;

    public e_2(Context context) {
        this.a = context;
    }
}
