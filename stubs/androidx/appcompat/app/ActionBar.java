// Stand-in for the AndroidX support action bar handle returned by getSupportActionBar().
package androidx.appcompat.app;

public class ActionBar {
    public void hideTitle() {
    }
}
