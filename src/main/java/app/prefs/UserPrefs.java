/*
 * Reads and writes the signed-in player, the selected exam and the last answered category in the
 * private "playerPreferences" file, and adds helpers for SDK checks and transition pairs. Every
 * accessor opens the same file through prefs(), so signOut wipes all three together.
 */
package app.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.pririlin.competitiveexampreparation.model.Player;

import java.util.ArrayList;
import java.util.Collections;

import app.model.Avatar;
import app.pair.ViewTransitionPair;

/**
 * The player, the chosen exam and the last category answered, kept in "playerPreferences".
 */
public class UserPrefs {

    public void onReady() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("playerPreferences", Context.MODE_PRIVATE);
    }

    /** Returns null when no player is stored. */
    public static Player getPlayer(Context context) {
        SharedPreferences prefs = prefs(context);
        String firstName = prefs.getString("firstName", null);
        String avatar = prefs.getString("avatar", null);
        // Both the first name and the avatar must be present; a missing last initial reads as an
        // empty string.
        if (firstName == null || avatar == null)
            return null;
        // Avatar.valueOf throws if the stored name matches no Avatar constant.
        return new Player(firstName, prefs.getString("lastInitial", ""), Avatar.valueOf(avatar));
    }

    public static void savePlayer(Context context, Player player) {
        // The avatar is saved by constant name, the form getPlayer reads back; apply writes to
        // disk in the background.
        prefs(context).edit()
                .putString("firstName", player.firstName)
                .putString("lastInitial", player.lastInitial)
                .putString("avatar", player.avatar.name())
                .apply();
    }

    public static void signOut(Context context) {
        // Clears every key in the file, so the selected exam and the last category fall back to
        // "cat" as well.
        prefs(context).edit().clear().apply();
    }

    public static boolean skipsPlayerSync(Context context) {
        return false;
    }

    public static boolean isAtLeastSdk(int level) {
        // isAtLeastSdk(21) is true on API 21 and on every later level.
        return Build.VERSION.SDK_INT >= level;
    }

    /** "cat" means no answer was stored yet. */
    public static String getLastCategory(Context context) {
        return prefs(context).getString("LastCategory", "cat");
    }

    public static void setLastCategory(Context context, String categoryId) {
        prefs(context).edit().putString("LastCategory", categoryId).apply();
    }

    public static void setSelectedExam(Context context, String examKey, String label) {
        // getSelectedExam reads back only the key, not the display label.
        prefs(context).edit().putString("UserSelectedQuiz", examKey).putString("UserSelectedQuizForDisplay", label).apply();
    }

    public static String getSelectedExam(Context context) {
        return prefs(context).getString("UserSelectedQuiz", "cat");
    }

    /** With withBars, the status and navigation bar backgrounds that exist are shared too. */
    public static ViewTransitionPair[] transitionPairs(Activity activity, boolean withBars, ViewTransitionPair... pairs) {
        ArrayList<ViewTransitionPair> list = new ArrayList<>();
        if (withBars) {
            View decor = activity.getWindow().getDecorView();
            View statusBar = decor.findViewById(android.R.id.statusBarBackground);
            if (statusBar != null)
                list.add(new ViewTransitionPair(statusBar, Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME));
            View navigationBar = decor.findViewById(android.R.id.navigationBarBackground);
            if (navigationBar != null)
                list.add(new ViewTransitionPair(navigationBar, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME));
        }
        // Bar pairs come first, then the caller's pairs in the order given.
        Collections.addAll(list, pairs);
        return list.toArray(new ViewTransitionPair[0]);
    }
}
