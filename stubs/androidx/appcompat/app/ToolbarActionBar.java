// Stands in for appcompat's toolbar action bar (window callback and its panel menu).
package androidx.appcompat.app;

import android.view.Window;

import menu.ActionMenu;

public class ToolbarActionBar {
    public final Window.Callback mWindowCallback;
    public final ActionMenu menu;

    public ToolbarActionBar(Window.Callback callback, ActionMenu menu) {
        this.mWindowCallback = callback;
        this.menu = menu;
    }

    public ActionMenu getMenu() {
        return this.menu;
    }
}
