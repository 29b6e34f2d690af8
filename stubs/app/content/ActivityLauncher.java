// Stand-in for AndroidX ContextCompat.startActivity.
package app.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ActivityLauncher {
    public static void start(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
