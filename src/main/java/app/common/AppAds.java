package app.common;

import android.app.Activity;

/**
 * Ads shown on the category list. Ads show nothing in this build, so there is nothing to show.
 */
public class AppAds {

    public static void show(Activity activity) {
    }
}
