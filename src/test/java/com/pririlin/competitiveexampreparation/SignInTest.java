/*
 * Checks the sign-in flow. The launch activity shows the form and an about dialog; Done stays
 * hidden until a first name and an avatar are set and hides again when the name is cleared; a
 * saved player goes straight to the exam grid; and sign-out from the grid or the category list
 * wipes the player and the progress. The static helpers launch activities from intents, drain the
 * main looper, fill the form and click grid items, and RecreationTest reuses them. Robolectric
 * records started intents instead of opening them, so next takes the recorded intent and builds
 * that activity itself.
 */
package com.pririlin.competitiveexampreparation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import app.model.Avatar;
import app.prefs.UserPrefs;
import app.progress.ProgressRepository;
import app.res.DrawableResources;
import app.res.IdRes;
import com.pririlin.competitiveexampreparation.activity.CategorySelectionActivity;
import com.pririlin.competitiveexampreparation.activity.GridViewActivity;
import com.pririlin.competitiveexampreparation.activity.SignInActivity;
import com.pririlin.competitiveexampreparation.model.Player;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /** The manifest's launcher activity, started as the launcher does. */
    static Activity launch() {
        Intent i = ctx().getPackageManager().getLaunchIntentForPackage(ctx().getPackageName());
        return start(i);
    }

    /**
     * Loads the class named by the intent's component, runs it through create, start and resume
     * with setup, then idles so posted work settles. A class name that does not load fails the
     * test with AssertionError.
     */
    static Activity start(Intent i) {
        try {
            Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(c, i).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity that a started, created from its intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity a, Class<T> expected) {
        // Checking the class name first makes a wrong target fail as an assertion instead of a
        // ClassCastException; if nothing was started, i is null and getComponent throws.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return (T) start(i);
    }

    /**
     * Runs everything queued on Robolectric's paused main looper.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void signIn(String first, String initial, int avatar) {
        // Saves a player directly, bypassing the form; avatar indexes Avatar.values(), so an
        // out-of-range index throws ArrayIndexOutOfBoundsException.
        UserPrefs.savePlayer(ctx(), new Player(first, initial, Avatar.values()[avatar]));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, String first, String initial) {
        ((EditText) a.findViewById(IdRes.first_name)).setText(first);
        ((EditText) a.findViewById(IdRes.last_initial)).setText(initial);
    }

    static void pickAvatar(Activity a, int position) {
        GridView g = a.findViewById(IdRes.avatars);
        // Uses position as the item id as well.
        g.performItemClick(g.getChildAt(position), position, position);
    }

    static int drawn(View root, int id) {
        // Returns the resource id the ImageView's drawable was created from, for comparison with
        // DrawableResources constants.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static CategorySelectionActivity tap(GridViewActivity g, int position) {
        GridView grid = g.findViewById(IdRes.gridView1);
        grid.performItemClick(grid.getChildAt(position), position, position);
        return next(g, CategorySelectionActivity.class);
    }

    @Test
    public void doneSavesPlayerAndOpensGridWithIt() {
        Activity a = launch();
        assertEquals(View.VISIBLE, a.findViewById(IdRes.content).getVisibility());
        // All 16 avatars are laid out as grid children.
        assertEquals(16, ((GridView) a.findViewById(IdRes.avatars)).getChildCount());
        WebView about = ShadowDialog.getLatestDialog().findViewById(IdRes.webview);
        assertEquals("file:///android_asset/aboutapp.html", shadowOf(about).getLastLoadedUrl());
        View done = a.findViewById(IdRes.done);
        type(a, "Asha", "K");
        // With names typed but no avatar yet, Done is still hidden.
        assertEquals(View.GONE, done.getVisibility());
        pickAvatar(a, 2);
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();
        Player p = UserPrefs.getPlayer(a);
        // Grid position 2 is stored as avatar THREE.
        assertEquals("Asha K THREE", p.firstName + " " + p.lastInitial + " " + p.avatar);
        GridViewActivity g = next(a, GridViewActivity.class);
        assertEquals("Asha K", text(g, IdRes.title));
        // The grid's header shows avatar_3 for that player.
        assertEquals(DrawableResources.avatar_3, drawn(g.getWindow().getDecorView(), IdRes.avatar));
    }

    @Test
    public void emptyFirstNameKeepsDoneHiddenAndSavesNothing() {
        Activity a = launch();
        View done = a.findViewById(IdRes.done);
        // Picking the avatar before typing still brings Done up, so the order does not matter.
        pickAvatar(a, 0);
        type(a, "Asha", "K");
        assertEquals(View.VISIBLE, done.getVisibility());
        type(a, "", "K");
        assertEquals(View.GONE, done.getVisibility());
        // Clicking the hidden button must save nothing and start nothing.
        done.performClick();
        assertNull(UserPrefs.getPlayer(a));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void savedPlayerGoesStraightToGrid() {
        signIn("Asha", "K", 2);
        Activity a = launch();
        // With a player already saved, the launch activity finishes itself after starting the
        // grid.
        assertTrue(a.isFinishing());
        assertEquals("Asha K", text(next(a, GridViewActivity.class), IdRes.title));
    }

    @Test
    public void signOutFromGridOrCategoriesClearsPlayerAndProgress() {
        // Pass 0 signs out from the grid, and pass 1 signs out from the category list opened
        // through exam 2.
        for (int screen = 0; screen < 2; screen++) {
            signIn("Asha", "K", 2);
            // One correct answer is stored so that the reset shows as solved going from 1 to 0.
            ProgressRepository.saveAnswer(ctx(), "cat_quant", 0, true);
            GridViewActivity g = next(launch(), GridViewActivity.class);
            Activity s = screen == 0 ? g : tap(g, 2);
            assertEquals(1, ProgressRepository.getProgressCounts(s).solved);
            // clickMenuItem returns true only when the menu handled the item.
            assertTrue(shadowOf(s).clickMenuItem(IdRes.sign_out));
            assertTrue(s.isFinishing());
            assertNull(UserPrefs.getPlayer(s));
            assertEquals(0, ProgressRepository.getProgressCounts(s).solved);
            Activity form = next(s, SignInActivity.class);
            // The new form does not finish itself, because no player is saved any more.
            assertFalse(form.isFinishing());
            assertEquals(View.VISIBLE, form.findViewById(IdRes.content).getVisibility());
            assertEquals("", text(form, IdRes.first_name));
        }
    }
}
