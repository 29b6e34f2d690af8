// Stand-in for the AndroidX support action bar handle returned by r().
package androidx.appcompat.app;

public class ActionBar {
    public void O0() {
    }
}
