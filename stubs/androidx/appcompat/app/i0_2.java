// Stands in for appcompat's toolbar action bar (window callback and its panel menu).
package androidx.appcompat.app;

import android.view.Window;

import menu.ActionMenu;

public class i0_2 {
    public final Window.Callback B;
    public final ActionMenu menu;

    public i0_2(Window.Callback callback, ActionMenu menu) {
        this.B = callback;
        this.menu = menu;
    }

    public ActionMenu r1() {
        return this.menu;
    }
}
