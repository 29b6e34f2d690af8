// Stand-in for AndroidX AppCompatActivity: the toolbar becomes the framework action bar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar actionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        if (actionBar == null) actionBar = new ActionBar();
        return actionBar;
    }
}
