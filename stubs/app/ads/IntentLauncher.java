// Stands in for the ads SDK's intent launcher.
package app.ads;

import android.content.Context;
import android.content.Intent;

public class IntentLauncher {
    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
