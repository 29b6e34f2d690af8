/*
 * Drives the exam grid, category and quiz screens under Robolectric and checks the category menu
 * end to end. It covers quiz lists and solved pages, the progress report and its analytics event,
 * the daily remove-ads prompt, billing restore, rate-us links and EEA consent. Helpers open
 * screens, tap toolbar items, pick list rows and poll for a dialog containing a phrase. They run
 * the main looper between checks so posted and background work has landed before each assertion.
 */
package com.pririlin.competitiveexampreparation;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import app.background.ReportTask;
import app.model.Avatar;
import app.prefs.UserPrefs;
import app.progress.ProgressRepository;
import app.quiz2.QuizFragment;
import app.res.IdRes;
import app.stats.ProgressCounts;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingClientImpl;
import com.google.ads.consent.ConsentInformation;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pririlin.competitiveexampreparation.activity.CategorySelectionActivity;
import com.pririlin.competitiveexampreparation.activity.GridViewActivity;
import com.pririlin.competitiveexampreparation.activity.QuizActivity;
import com.pririlin.competitiveexampreparation.model.Player;
import com.pririlin.competitiveexampreparation.widget.quiz.OptionsQuizView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.function.Supplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Categories, progress report, about, remove ads, rate us, consent, and their rules. */
@RunWith(RobolectricTestRunner.class)
public class CategoryMenuTest {
    /**
     * Product id placed in every fake Purchase built by purchase(int).
     */
    private static final String AD_ID = "androidnewcetepremoveadvertisements";
    private final Application app = RuntimeEnvironment.getApplication();
    private GridViewActivity grid;
    /**
     * Category screen controller set by categories(), kept so a test can pause and resume the
     * screen around a quiz result.
     */
    private ActivityController<CategorySelectionActivity> cats;

    @Before
    public void setUp() {
        // Runs the @After reset too, so every test starts with the billing stub, the EEA flag and
        // logged events cleared.
        reset();
        UserPrefs.savePlayer(app, new Player("Asha", "K", Avatar.THREE));
        // Storing today's date as UpgradePromptDate should keep the daily remove-ads prompt away.
        // The prompt test removes this key before each start.
        cep().edit().putString("UpgradePromptDate", today()).putString("UserLocale", "en_US")
                .putBoolean("AlertOnceCEP", true).putBoolean("ShowAudioSetting", true).commit();
        // Lets any main-thread work scheduled within four seconds run before the test begins.
        later();
    }

    @After
    public void reset() {
        BillingClientImpl.resetForTest();
        ConsentInformation.setTestInEea(false);
        FirebaseAnalytics.getInstance(app).events.clear();
    }

    @Test
    public void categoriesListQuizzesOpenQuizTwoAndMarkItSolved() {
        CategorySelectionActivity c = categories();
        // text() flattens the window's text one entry per line: player, points, title, then the
        // category rows.
        assertEquals("Asha K\n0 points\nExam Prep Quiz\nQuantitative Ability\nVerbal Ability\n", text(c.getWindow().getDecorView()));
        ViewGroup rows = c.findViewById(IdRes.categories);
        assertEquals(2, rows.getChildCount());
        assertNotNull(((ImageView) rows.getChildAt(0).findViewById(IdRes.category_icon)).getDrawable());
        rows.getChildAt(0).performClick();
        // Tapping a category first shows a wait dialog. The quiz list arrives later, which is why
        // dialog() polls for it.
        assertTrue(text(ShadowDialog.getLatestDialog()).contains("Please wait"));
        Dialog list = dialog("Select Quiz");
        assertEquals("Quiz : 1\nQuiz : 2\n", items(list));
        pick(list, 1);
        ShadowActivity.IntentForResult quiz = shadowOf(c).getNextStartedActivityForResult();
        assertEquals(8960, quiz.requestCode);
        // The result is delivered while the category screen is paused, and the checks after resume
        // show the screen picked it up.
        cats.pause();
        QuizActivity q = Robolectric.buildActivity(QuizActivity.class, quiz.intent).setup().get();
        // Picks the third option of the question shown, then the first option of the next one.
        // Page 2 holds two questions, so these two answers finish it.
        assertEquals("What is the square root of 196?", answer(q, 2).quiz.question);
        answer(q, 0);
        shadowOf(c).receiveResult(quiz.intent, shadowOf(q).getResultCode(), shadowOf(q).getResultIntent());
        cats.resume();
        // One of the two answers was correct, giving 1 point, and page 2 is now marked solved.
        assertTrue(text(c.getWindow().getDecorView()).contains("Asha K\n1 points"));
        assertEquals("Quiz : 1\nQuiz : 2 (Solved)\n", quizzes(c, 0));
        tap(c, IdRes.ic_progress_report);
        assertTrue(text(dialog("Progress Report")).contains("Completed: 6% (Correct answers: 1, Incorrect answers: 1)"));
    }

    @Test
    public void quizPagesHoldTenQuestionsAndAreSolvedOnlyWhenAllAreAnswered() {
        CategorySelectionActivity c = categories();
        // Page 1 covers indexes 0 to 9 and page 2 covers 10 and 11. Saving every index except 9
        // completes only page 2. Correctness alternates, since any saved answer counts.
        for (int i : new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 10, 11}) ProgressRepository.saveAnswer(app, "cat_quant", i, i % 2 == 0);
        assertEquals("Quiz : 1\nQuiz : 2 (Solved)\n", quizzes(c, 0));
        ProgressRepository.saveAnswer(app, "cat_quant", 9, false);
        assertEquals("Quiz : 1 (Solved)\nQuiz : 2 (Solved)\n", quizzes(c, 0));
        assertEquals("Quiz : 1\n", quizzes(c, 1));
    }

    @Test
    public void removeAdsPromptShowsAtMostOnceADayAndItsYesStartsBilling() {
        AlertDialog prompt = null;
        // The prompt shows on only some starts, so the test retries up to 60 times, clearing the
        // stored date first. Each start must record today's date whether or not it prompts.
        for (int i = 0; i < 60 && prompt == null; i++) {
            cep().edit().remove("UpgradePromptDate").commit();
            start();
            assertEquals(today(), cep().getString("UpgradePromptDate", ""));
            prompt = showing("Enjoy the quizzes without ads");
        }
        assertNotNull("no prompt in 60 starts", prompt);
        // Yes starts the billing flow, which the stub with no test purchases answers as cancelled.
        prompt.getButton(BUTTON_POSITIVE).performClick();
        idle();
        dialog("The purchase was cancelled.");
        // With today's date stored, ten further starts must not show the prompt again.
        for (int i = 0; i < 10; i++) {
            start();
            assertNull(showing("Enjoy the quizzes without ads"));
        }
    }

    @Test
    public void progressReportSaysNoDataThenCountsTheExamOnTheGrid() {
        CategorySelectionActivity c = categories();
        // With nothing saved, the report item on both the category screen and the grid gives a
        // toast instead of a dialog.
        tap(c, IdRes.ic_progress_report);
        tap(grid, IdRes.ic_progress_report);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("No data yet! Try a quiz to start tracking your progress.", ShadowToast.getTextOfLatestToast());
        // Saves two correct quant answers, one wrong verbal answer and one answer in another exam.
        // With verbal as the last category, the report counts only the CAT exam: 2 correct, 1
        // incorrect.
        ProgressRepository.saveAnswer(app, "cat_quant", 0, true);
        ProgressRepository.saveAnswer(app, "cat_quant", 5, true);
        ProgressRepository.saveAnswer(app, "cat_verbal", 1, false);
        ProgressRepository.saveAnswer(app, "cacpt_qa", 0, true);
        UserPrefs.setLastCategory(app, "cat_verbal");
        tap(grid, IdRes.ic_progress_report);
        assertTrue(text(dialog("Progress Report")).contains("Completed: 13% (Correct answers: 2, Incorrect answers: 1)"));
        Pair<String, Bundle> event = FirebaseAnalytics.getInstance(app).events.get(FirebaseAnalytics.getInstance(app).events.size() - 1);
        assertEquals("CEPProgressReport", event.first);
        assertEquals(13, event.second.getInt("CEPProgressPercentage"));
    }

    @Test
    public void reportRoundsDownAndGuardsAnEmptyExamAndImpossibleCounts() {
        CategorySelectionActivity c = categories();
        // 66% rather than 67% shows the percentage is floored. All zeros must give 0% instead of
        // failing on a division. Counts that cannot hold together keep the percentage but drop the
        // answer counts.
        assertEquals("Completed: 66% (Correct answers: 2, Incorrect answers: 1)", report(c, new ProgressCounts(3, 3, 2)));
        assertEquals("Completed: 0% (Correct answers: 0, Incorrect answers: 0)", report(c, new ProgressCounts(0, 0, 0)));
        assertEquals("Completed: 50%", report(c, new ProgressCounts(2, 0, 1)));
    }

    @Test
    public void aboutShowsTheRatePageWhoseButtonOpensTheStore() {
        CategorySelectionActivity c = categories();
        assertEquals("market://details?id=" + app.getPackageName(), rateFromAbout(c));
        // After noStoreApp the market link cannot be opened, so the same button must fall back to
        // the web store page.
        noStoreApp();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), rateFromAbout(c));
    }

    @Test
    public void rateUsOpensTheStorePageOrTheWebPage() {
        CategorySelectionActivity c = categories();
        tap(c, IdRes.ic_rate_us);
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(c).getNextStartedActivity().getDataString());
        noStoreApp();
        tap(c, IdRes.ic_rate_us);
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), shadowOf(c).getNextStartedActivity().getDataString());
    }

    @Test
    public void removeAdsIsCancelledUnpaidAndOnlyATestPurchaseRemovesThem() {
        CategorySelectionActivity c = categories();
        assertFalse(menu(c).findItem(IdRes.ic_show_consent).isVisible());
        tap(c, IdRes.removeads);
        dialog("The purchase was cancelled.");
        assertTrue(menu(c).findItem(IdRes.removeads).isVisible());
        // State 1 is PURCHASED in the billing library. The first tap after setting it still leaves
        // the flag at 0. Only after the looper advances four seconds does the next tap record 1
        // and hide the item.
        BillingClientImpl.setTestPurchases(Collections.singletonList(purchase(1)));
        tap(c, IdRes.removeads);
        assertEquals(0, ads());
        later();
        tap(c, IdRes.removeads);
        assertEquals(1, ads());
        assertFalse(menu(c).findItem(IdRes.removeads).isVisible());
    }

    @Test
    public void billingRestoresOwnedPurchasesOnlyWhenPaid() {
        // State 2 is PENDING, so neither start-up nor the remove-ads tap may remove ads.
        BillingClientImpl.setTestPurchases(Collections.singletonList(purchase(2)));
        CategorySelectionActivity c = categories();
        assertEquals(0, ads());
        tap(c, IdRes.removeads);
        assertEquals(0, ads());
        BillingClientImpl.setTestPurchases(Collections.singletonList(purchase(1)));
        assertFalse(menu(start()).findItem(IdRes.removeads).isVisible());
        // Clears the stored flag and the stub, then makes the purchase flow answer 7, the
        // library's ITEM_ALREADY_OWNED code. That answer must still record ads as removed.
        app.getSharedPreferences("mysettings", 0).edit().clear().commit();
        BillingClientImpl.resetForTest();
        BillingClientImpl.setTestFlowResponse(7);
        later();
        tap(c, IdRes.removeads);
        dialog("You already own this item. Ads are now removed.");
        assertEquals(1, ads());
        assertFalse(menu(c).findItem(IdRes.removeads).isVisible());
    }

    @Test
    public void consentFormInTheEuStoresEachChoiceOrStartsBilling() {
        ConsentInformation.setTestInEea(true);
        CategorySelectionActivity c = categories();
        assertTrue(menu(c).findItem(IdRes.ic_show_consent).isVisible());
        String key = "userEUShowOptionsValue";
        // Choice 1 stores false and choice 0 stores true. Choice 2 starts billing and leaves the
        // stored value as it was.
        consent(c, 1);
        assertFalse(cep().getBoolean(key, true));
        consent(c, 0);
        assertTrue(cep().getBoolean(key, false));
        consent(c, 2);
        dialog("The purchase was cancelled.");
        assertTrue(cep().getBoolean(key, false));
    }

    /**
     * Opens the grid, taps its third tile (CAT) and builds the category screen from the intent the
     * grid started. It keeps grid and cats for later use.
     */
    private CategorySelectionActivity categories() {
        grid = Robolectric.buildActivity(GridViewActivity.class).setup().get();
        idle();
        GridView exams = grid.findViewById(IdRes.gridView1);
        // Measuring and laying out the grid makes its adapter create the child views that
        // getChildAt returns.
        layout(grid.getWindow().getDecorView());
        assertEquals("CAT\n", text(exams.getChildAt(2)));
        exams.performItemClick(exams.getChildAt(2), 2, 2);
        cats = Robolectric.buildActivity(CategorySelectionActivity.class, shadowOf(grid).getNextStartedActivity()).setup();
        idle();
        return cats.get();
    }

    /**
     * Builds a category screen with no intent extras. Resetting the dialog shadow first means
     * showing() sees only dialogs from this start.
     */
    private CategorySelectionActivity start() {
        ShadowDialog.reset();
        CategorySelectionActivity c = Robolectric.buildActivity(CategorySelectionActivity.class).setup().get();
        idle();
        return c;
    }

    private String quizzes(Activity c, int row) {
        ((ViewGroup) c.findViewById(IdRes.categories)).getChildAt(row).performClick();
        Dialog list = dialog("Select Quiz");
        list.dismiss();
        return items(list);
    }

    /**
     * Finds the options view of the question now shown, lays it out so its rows exist, taps one
     * and submits.
     */
    private OptionsQuizView answer(QuizActivity q, int option) {
        QuizFragment f = (QuizFragment) q.getSupportFragmentManager().findFragmentById(IdRes.quiz_fragment_container);
        OptionsQuizView v = find(f.quizView.getCurrentView(), OptionsQuizView.class);
        layout(v);
        v.options.performItemClick(v.options.getChildAt(option), option, option);
        v.submit.performClick();
        idle();
        return v;
    }

    /**
     * Runs ReportTask on the test thread with the given counts and reads the report dialog's text.
     * The task must also close the wait dialog.
     */
    private String report(CategorySelectionActivity c, ProgressCounts counts) {
        ProgressDialog wait = new ProgressDialog(c);
        wait.show();
        new ReportTask(c, wait, counts.correct, counts, 1).run();
        assertFalse(wait.isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(IdRes.dialogProgressText)).getText().toString();
    }

    private String rateFromAbout(Activity c) {
        tap(c, IdRes.aboutus);
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("file:///android_asset/rateus.html", shadowOf((WebView) about.findViewById(IdRes.webview)).getLastLoadedUrl());
        assertEquals("Rate Us!", about.getButton(BUTTON_POSITIVE).getText().toString());
        about.getButton(BUTTON_POSITIVE).performClick();
        idle();
        return shadowOf(c).getNextStartedActivity().getDataString();
    }

    /**
     * checkActivities(true) makes starting an intent that no activity resolves fail. Only the web
     * store URL is given a resolver, so the market link can no longer open.
     */
    private void noStoreApp() {
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName())), browser);
    }

    private void consent(Activity c, int choice) {
        tap(c, IdRes.ic_show_consent);
        shadowOf((AlertDialog) dialog("Ads consent")).clickOnItem(choice);
        idle();
    }

    private Purchase purchase(int state) {
        return new Purchase(state, new ArrayList<>(Collections.singletonList(AD_ID)), new JSONObject());
    }

    private int ads() {
        return app.getSharedPreferences("mysettings", 0).getInt("removeadvertisements", 0);
    }

    private SharedPreferences cep() {
        return app.getSharedPreferences("CEP", 0);
    }

    /**
     * Must match the app's format for UpgradePromptDate, since the prompt test compares the two as
     * strings.
     */
    private static String today() {
        return new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
    }

    private static Menu menu(Activity a) {
        idle();
        return ((Toolbar) a.findViewById(IdRes.toolbar_player)).getMenu();
    }

    private static void tap(Activity a, int id) {
        assertTrue(menu(a).performIdentifierAction(id, 0));
        idle();
    }

    private static void pick(Dialog d, int i) {
        ListView list = find(d.getWindow().getDecorView(), ListView.class);
        list.performItemClick(list.getChildAt(i), i, i);
        idle();
    }

    private static String items(Dialog d) {
        return text(find(d.getWindow().getDecorView(), ListView.class));
    }

    /**
     * Looks only at the newest dialog, and only while it is showing. An older matching dialog
     * beneath it is ignored.
     */
    private static AlertDialog showing(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && text(d).contains(text) ? (AlertDialog) d : null;
    }

    private static Dialog dialog(String text) {
        return await(() -> showing(text));
    }

    /**
     * Polls for up to ten seconds of wall-clock time, running the looper each round, because some
     * results come from background threads. On timeout the newest dialog's text goes into the
     * failure message.
     */
    private static <T> T await(Supplier<T> s) {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            idle();
            T t = s.get();
            if (t != null) return t;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out; latest dialog: " + text(ShadowDialog.getLatestDialog()));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    private static String text(Dialog d) {
        return d == null ? "" : text(d.getWindow().getDecorView());
    }

    private static String text(View v) {
        layout(v);
        StringBuilder b = new StringBuilder();
        StartApp.collect(v, b);
        return b.toString();
    }

    private static void layout(View v) {
        // 480 pixels wide exactly and up to 800 tall; layout then uses the measured height.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 480, v.getMeasuredHeight());
    }

    /**
     * Depth-first search that checks the view itself first; returns null when no view matches.
     */
    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        return null;
    }
}
