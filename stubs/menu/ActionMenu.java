// Stands in for appcompat's MenuBuilder; extends the framework's hidden com.android.internal.view.menu.MenuBuilder.
package menu;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class ActionMenu extends MenuBuilder {
    public ActionMenu(Context context) {
        super(context);
    }
}
