package app.startup;

import android.app.Activity;

/**
 * Work run when the category screen starts; this build has none beyond the screen's own.
 */
public class StartupTasks {

    public static void run(Activity activity) {
    }
}
