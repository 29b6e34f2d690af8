// Stand-in for AndroidX ComponentActivity: a plain framework Activity.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    public static void callOnBackPressed(ComponentActivity activity) {
        activity.onBackPressed();
    }
}
