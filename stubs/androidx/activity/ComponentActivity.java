// Stand-in for AndroidX ComponentActivity: a plain framework Activity.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
