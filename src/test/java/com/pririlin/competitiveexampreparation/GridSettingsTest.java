/*
 * Checks the exam grid and the settings it owns, using helpers statically imported from
 * SignInTest. It covers the player header, the exam tiles and the categories each opens, and the
 * first-start timer and speech-language dialogs. It also covers the audio language and speed
 * items, the countdown a quiz starts from the saved timer, and that leaving the grid, category or
 * quiz screen shuts its speech engine and ends billing. Engine start-up is simulated by firing the
 * captured OnInitListener with SUCCESS.
 */
package com.pririlin.competitiveexampreparation;

import static com.pririlin.competitiveexampreparation.SignInTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Pair;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;
import app.quiz2.QuizFragment;
import app.res.DrawableResources;
import app.res.IdRes;
import cn.iwgang.countdownview.CountdownView;
import com.android.billingclient.api.BillingClientImpl;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pririlin.competitiveexampreparation.activity.CategorySelectionActivity;
import com.pririlin.competitiveexampreparation.activity.GridViewActivity;
import com.pririlin.competitiveexampreparation.activity.QuizActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GridSettingsTest {
    @Before
    public void setUp() {
        // An engine voice carries a variant, so the engine reports plain en_US as LANG_COUNTRY_AVAILABLE.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en", "US", "sfg"));
        // Clears logged analytics events so that none from earlier tests remain, then signs in the
        // player shown as "Asha K".
        FirebaseAnalytics.getInstance(ctx()).events.clear();
        signIn("Asha", "K", 2);
    }

    static GridViewActivity grid() {
        return next(launch(), GridViewActivity.class);
    }

    /**
     * Calls the listener the activity gave the engine with SUCCESS, then runs the looper so
     * whatever the activity posts in reply completes.
     */
    static void engineReady(TextToSpeech tts) {
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle();
    }

    static AlertDialog latest() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static SharedPreferences cep() {
        return ctx().getSharedPreferences("CEP", 0);
    }

    static Menu menu(Activity a) {
        return ((android.widget.Toolbar) a.findViewById(IdRes.toolbar_player)).getMenu();
    }

    static void click(Activity a, int item) {
        assertTrue(menu(a).performIdentifierAction(item, 0));
        idle();
    }

    /**
     * Clicks the item whose label equals the text; indexOf gives -1 for a missing label.
     */
    static void pick(AlertDialog d, String label) {
        shadowOf(d).clickOnItem(Arrays.asList(shadowOf(d).getItems()).indexOf(label));
        idle();
    }

    /**
     * Each category row's title, in display order.
     */
    static List<String> categories(Activity c) {
        List<String> out = new ArrayList<>();
        ViewGroup list = c.findViewById(IdRes.categories);
        for (int i = 0; i < list.getChildCount(); i++)
            out.add(((TextView) list.getChildAt(i).findViewById(IdRes.category_title)).getText().toString());
        return out;
    }

    @Test
    public void gridShowsPlayerAndExamsAndEachTapListsThatExamsCategories() {
        GridViewActivity g = grid();
        assertEquals("Asha K", text(g, IdRes.title));
        GridView grid = g.findViewById(IdRes.gridView1);
        // Twelve exam tiles. Tile 1 is CA CPT with its own icon, and tapping it lists its single
        // category and stores its code and display name in playerPreferences.
        assertEquals(12, grid.getAdapter().getCount());
        View second = grid.getChildAt(1);
        assertEquals("CA CPT", ((TextView) second.findViewById(IdRes.text)).getText().toString());
        assertEquals(DrawableResources.cacpt_ic_fa, drawn(second, IdRes.picture));
        assertEquals(List.of("Quantitative Aptitude"), categories(tap(g, 1)));
        SharedPreferences p = ctx().getSharedPreferences("playerPreferences", 0);
        assertEquals("cacpt CA CPT", p.getString("UserSelectedQuiz", "") + " " + p.getString("UserSelectedQuizForDisplay", ""));
        assertEquals(List.of("Biology"), categories(tap(g, 0)));
    }

    @Test
    public void firstStartAsksForTimerAndLanguageOnlyOnce() {
        GridViewActivity g = grid();
        // On a first start the timer dialog shows at once; the language dialog follows only after
        // the engine reports ready.
        assertNotNull(latest().findViewById(IdRes.timergroup));
        engineReady(g.tts);
        AlertDialog lang = latest();
        assertEquals("Choose the speech language", shadowOf(lang).getTitle().toString());
        pick(lang, "English (United States)");
        // A second grid with both choices already stored must show no new dialog, so the shown
        // count stays the same.
        int shown = ShadowDialog.getShownDialogs().size();
        GridViewActivity again = grid();
        engineReady(again.tts);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void audioSettingListsEngineLocalesAndSavesAndAppliesThePick() {
        GridViewActivity g = grid();
        click(g, IdRes.audiosetting);
        List<CharSequence> items = Arrays.asList(shadowOf(latest()).getItems());
        assertTrue(items.contains("English (United States)"));
        // Only locales the engine reports as available are offered, and no voice was added for UK
        // English or German.
        assertFalse(items.contains("English (United Kingdom)") || items.contains("German (Germany)"));
        pick(latest(), "English (United States)");
        // The pick is stored as a locale string and applied to the engine at once.
        assertEquals("en_US", cep().getString("UserLocale", ""));
        assertEquals(Locale.US, shadowOf(g.tts).getCurrentLanguage());
        click(g, IdRes.audiosetting);
        assertEquals("Choose the speech language (Currently Selected - English (United States))", shadowOf(latest()).getTitle().toString());
        GridViewActivity again = grid();
        // A new grid applies the saved locale once its engine is ready, and shows no toast because
        // the language is supported.
        int toasts = ShadowToast.shownToastCount();
        engineReady(again.tts);
        assertEquals(Locale.US, shadowOf(again.tts).getCurrentLanguage());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void savedLocaleTheEngineLacksShowsNotSupported() {
        // No voice exists for German, so engine start-up reports the saved locale as unavailable.
        cep().edit().putString("UserLocale", "de").commit();
        GridViewActivity g = grid();
        engineReady(g.tts);
        assertEquals("This speech language is not available on the device.", ShadowToast.getTextOfLatestToast());
    }

    static int value(AlertDialog d, int picker) {
        return ((NumberPicker) d.findViewById(picker)).getValue();
    }

    @Test
    public void timerSettingSavesItAndQuizCountsDownFromIt() {
        GridViewActivity g = grid();
        // The first-start dialog is the timer one; it is set here to 1 minute 30 seconds.
        AlertDialog t = latest();
        ((RadioGroup) t.findViewById(IdRes.timergroup)).check(IdRes.optiontimer);
        ((NumberPicker) t.findViewById(IdRes.numpicker_minutes)).setValue(1);
        ((NumberPicker) t.findViewById(IdRes.numpicker_seconds)).setValue(30);
        t.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        SharedPreferences p = cep();
        assertTrue(p.getBoolean("TIMERSETTING", false));
        // Stored as strings; the untouched hours picker gives 0.
        assertEquals("0 1 30", p.getString("HOURS", "") + " " + p.getString("MINUTES", "") + " " + p.getString("SECONDS", ""));
        click(g, IdRes.timersetting);
        AlertDialog again = latest();
        assertEquals(IdRes.optiontimer, ((RadioGroup) again.findViewById(IdRes.timergroup)).getCheckedRadioButtonId());
        assertEquals("0 1 30", value(again, IdRes.numpicker_hours) + " " + value(again, IdRes.numpicker_minutes) + " " + value(again, IdRes.numpicker_seconds));
        // Opens a biology quiz directly. Its countdown starts at 90 seconds (1 × 60 + 30) and
        // reads 80 after ten seconds of looper time, each checked within one second.
        Activity q = start(new Intent(g, QuizActivity.class).putExtra("Category", "aiimsmbbs_biology").putExtra("QuizId", 0));
        CountdownView cv = q.findViewById(IdRes.cv_countdownViewTest1);
        assertEquals(View.VISIBLE, cv.getVisibility());
        assertEquals(90, cv.state.minute * 60 + cv.state.second, 1);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(80, cv.state.minute * 60 + cv.state.second, 1);
    }

    @Test
    public void timerValuesAreStoredAsNumbersWhenTimerIsOff() {
        grid();
        // Accepting without choosing the timer option stores TIMERSETTING as false. It still
        // writes each time field as a string that parses to 0.
        latest().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(cep().getBoolean("TIMERSETTING", true));
        for (String k : new String[]{"HOURS", "MINUTES", "SECONDS"})
            assertEquals(0L, (long) Long.valueOf(cep().getString(k, "")));
    }

    @Test
    public void speedItemIsSavedLoggedAndCheckedWhenMenuOpensAgain() {
        GridViewActivity g = grid();
        click(g, IdRes.speed_1_5x);
        // Choosing 1.5x stores 1.5 as AudioSpeed and logs an AudioSpeed_Setting event with that
        // value. A rebuilt menu shows 1.5x checked and 1x not.
        assertEquals(1.5f, cep().getFloat("AudioSpeed", 0f), 0f);
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(g).events;
        Pair<String, Bundle> e = events.get(events.size() - 1);
        assertEquals("AudioSpeed_Setting 1.5", e.first + " " + e.second.getFloat("AudioSpeed"));
        g.invalidateOptionsMenu();
        idle();
        assertTrue(menu(g).findItem(IdRes.speed_1_5x).isChecked());
        assertFalse(menu(g).findItem(IdRes.speed_1x).isChecked());
    }

    @Test
    public void leavingGridCategoriesOrQuizShutsItsSpeechEngineAndEndsBilling() {
        // Builds all three screens directly. The quiz screen's engine belongs to its QuizFragment,
        // and only the grid and category billing clients are checked.
        ActivityController<GridViewActivity> g = Robolectric.buildActivity(GridViewActivity.class).setup();
        ActivityController<CategorySelectionActivity> c = Robolectric.buildActivity(CategorySelectionActivity.class).setup();
        ActivityController<QuizActivity> q = Robolectric.buildActivity(QuizActivity.class, new Intent(ctx(), QuizActivity.class)
                .putExtra("Category", "aiimsmbbs_biology").putExtra("QuizId", 0)).setup();
        QuizFragment f = (QuizFragment) q.get().getSupportFragmentManager().findFragmentById(IdRes.quiz_fragment_container);
        List<TextToSpeech> engines = List.of(g.get().tts, c.get().tts, f.tts);
        List<BillingClientImpl> billing = List.of(g.get().billingClient, (BillingClientImpl) c.get().billingClient);
        g.destroy();
        c.destroy();
        q.destroy();
        for (TextToSpeech tts : engines) assertTrue(shadowOf(tts).isShutdown());
        // Ending billing must clear each client's connection listener.
        for (BillingClientImpl client : billing) assertNull(client.connectionListener);
    }
}
