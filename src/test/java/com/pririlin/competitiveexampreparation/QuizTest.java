/*
 * End-to-end checks of the quiz screen, reached the way a user gets there: the category list, a
 * click on the first category, then a page picked in the "Select Quiz" dialog. The captured result
 * request's intent then starts QuizActivity. setUp saves a player and the selected exam before any
 * screen opens, and the analytics event list is cleared before and after each test. Helpers answer
 * questions through the real option list and submit button, or preload stored answers through the
 * progress store, so each test can start a page fresh, partly answered or fully solved.
 */
package com.pririlin.competitiveexampreparation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import app.adapter.QuizAdapter;
import app.dialog.MaterialDialog;
import app.model.Avatar;
import app.prefs.UserPrefs;
import app.progress.ProgressRepository;
import app.quiz2.CategoriesFragment;
import app.quiz2.QuizFragment;
import app.res.ColorResources;
import app.res.DrawableResources;
import app.res.IdRes;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pririlin.competitiveexampreparation.activity.CategorySelectionActivity;
import com.pririlin.competitiveexampreparation.activity.GridViewActivity;
import com.pririlin.competitiveexampreparation.activity.QuizActivity;
import com.pririlin.competitiveexampreparation.model.Category;
import com.pririlin.competitiveexampreparation.model.Player;
import com.pririlin.competitiveexampreparation.model.Theme;
import com.pririlin.competitiveexampreparation.model.quiz.OptionsQuiz;
import com.pririlin.competitiveexampreparation.model.quiz.Quiz;
import com.pririlin.competitiveexampreparation.widget.quiz.OptionsQuizView;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Quiz pages of cat_quant (exam "cat", 12 questions), opened from the category list as the app does. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Page 0 result with 3 of 10 correct, so 3 / 10 gives "% : 30.00".
     */
    static final String RESULT_3_OF_10 = "Exam : CAT\nCategory : Quantitative Ability\nQuiz No : 1\nTotal Questions : 10 "
            + "\nTotal Correct Answers : 3 \n% : 30.00";
    Context app;
    QuizActivity activity;
    ActivityController<CategorySelectionActivity> cats;
    /**
     * Kept from open so the quiz's result can later be delivered back to the category activity.
     */
    ShadowActivity.IntentForResult request;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UserPrefs.savePlayer(app, new Player("Ann", "B", Avatar.ONE));
        UserPrefs.setSelectedExam(app, "cat", "CAT");
        // Seeding the player and exam here means each screen opened afterwards finds them already
        // stored.
        FirebaseAnalytics.getInstance(app).events.clear();
    }

    @After
    public void tearDown() {
        FirebaseAnalytics.getInstance(app).events.clear();
    }

    /** Opens quiz page `page` of the first category as the app does: category row, then "Select Quiz". */
    QuizActivity open(int page) throws InterruptedException {
        // Helper fields cats, request and activity are replaced by every call.
        cats = Robolectric.buildActivity(CategorySelectionActivity.class).setup();
        ((ViewGroup) cats.get().findViewById(IdRes.categories)).getChildAt(0).performClick();
        // Polls because the dialog only appears once posted main-looper work has run.
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && "Select Quiz".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).builder.title));
        ListView list = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0);
        list.performItemClick(list.getChildAt(page), page, page);
        request = shadowOf(cats.get()).getNextStartedActivityForResult();
        // 8960 is the request code the category screen uses to start a quiz page.
        assertEquals(8960, request.requestCode);
        // Clearing the started activities here means sharedText later sees only activities started
        // by the quiz.
        shadowOf(cats.get()).clearNextStartedActivities();
        return activity = Robolectric.buildActivity(QuizActivity.class, request.intent).setup().get();
    }

    QuizFragment frag() {
        return (QuizFragment) activity.getSupportFragmentManager().findFragmentById(IdRes.quiz_fragment_container);
    }

    OptionsQuizView current() {
        // The current page of the quiz flipper wraps the question view as its first child.
        return (OptionsQuizView) ((ViewGroup) frag().quizView.getCurrentView()).getChildAt(0);
    }

    void answer(boolean right) {
        OptionsQuizView q = current();
        // A right answer picks the answer index, and a wrong one picks the next index mod 4. For
        // example, answer 3 gives a wrong choice of 0.
        int pos = (((OptionsQuiz) q.quiz).answer + (right ? 0 : 1)) % 4;
        q.options.performItemClick(q.options.getChildAt(pos), pos, pos);
        assertTrue(q.submit.isEnabled());
        q.submit.performClick();
        // Idling runs the posted work that stores the answer and shows the next question.
        ShadowLooper.idleMainLooper();
    }

    /** Stores answers for page `page` through the app's progress store: the first `right` right. */
    void solve(int page, int right) {
        int n = ProgressRepository.loadQuizProgress(page, app, "cat_quant").quizzes.size();
        // Question ids are page * 10 + i, so page 1's first question is id 10. The first `right`
        // are stored as correct and the rest as wrong.
        for (int i = 0; i < n; i++) ProgressRepository.saveAnswer(app, "cat_quant", page * 10 + i, i < right);
    }

    String question() {
        return ((TextView) current().getChildAt(0)).getText().toString();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String message(Dialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    static int image(View v) {
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    String sharedText() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    static long left(cn.iwgang.countdownview.CountdownView cv) {
        // Remaining milliseconds from the countdown's seconds and milliseconds only, which is
        // enough for the timers of 2 s or less used here.
        return cv.state.second * 1000L + cv.state.millisecond;
    }

    /**
     * Idles the main looper about every 10 ms for up to 5 seconds, and fails the test if done
     * never becomes true.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
        }
        fail("timed out");
    }

    @Test
    public void answersAreStoredAndLastOneShowsScorecardResultAndAnalytics() throws Exception {
        open(0);
        View header = ((ViewGroup) frag().mView).getChildAt(0);
        assertEquals(activity.getColor(ColorResources.theme_blue_primary), ((ColorDrawable) header.getBackground()).getColor());
        assertEquals(DrawableResources.avatar_1, image(activity.findViewById(IdRes.avatar)));
        assertEquals("0 of 10", text(IdRes.progress_text));
        assertEquals("What is 15% of 240?", question());
        answer(true);
        Quiz first = ProgressRepository.loadQuizProgress(0, app, "cat_quant").quizzes.get(0);
        assertTrue(first.solved && first.correct);
        assertEquals("1 of 10", text(IdRes.progress_text));
        assertEquals(1, ((ProgressBar) activity.findViewById(IdRes.progress)).getProgress());
        assertEquals("Which of these numbers is prime?", question());
        for (int i = 1; i < 10; i++) answer(i < 3);
        assertEquals("10 of 10", text(IdRes.progress_text));
        assertEquals(View.GONE, activity.findViewById(IdRes.quiz_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(IdRes.ic_play).getVisibility());
        ListView card = activity.findViewById(IdRes.scorecard);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(10, card.getCount());
        View row0 = card.getChildAt(0), row3 = card.getChildAt(3);
        assertEquals("What is 15% of 240?", ((TextView) row0.findViewById(IdRes.quiz)).getText().toString());
        assertEquals("36", ((TextView) row0.findViewById(IdRes.answer)).getText().toString());
        assertEquals(DrawableResources.ic_tick, image(row0.findViewById(IdRes.solved_state)));
        assertEquals(DrawableResources.ic_cross, image(row3.findViewById(IdRes.solved_state)));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(RESULT_3_OF_10, message(d));
        android.util.Pair<String, android.os.Bundle> e = FirebaseAnalytics.getInstance(app).events.get(0);
        assertEquals("UserData", e.first);
        // The analytics value joins name, last name, category, score and percentage with colons.
        assertEquals("Ann:B:Quantitative Ability:3:30.0", e.second.getString("ConsolidateData"));
        assertEquals(IdRes.solved, shadowOf(activity).getResultCode());
        assertEquals("cat_quant", shadowOf(activity).getResultIntent().getStringExtra("id"));
        View done = activity.findViewById(IdRes.quiz_done);
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();
        assertTrue(activity.isFinishing());
        // Delivers the quiz's result code and intent back to the category screen, and pause/resume
        // lets it refresh the counts shown.
        shadowOf(cats.get()).receiveResult(request.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        cats.pause().resume();
        CategoriesFragment list = (CategoriesFragment) cats.get().getSupportFragmentManager().findFragmentById(IdRes.category_container);
        assertEquals(10, list.adapter.categories.get(0).solvedCount());
        assertEquals("3 points", ((TextView) cats.get().findViewById(IdRes.score)).getText().toString());
    }

    @Test
    public void solvedPageOpensOnScorecardWithItsOwnNumberAndPercentage() throws Exception {
        // Page 1 has 2 questions and 1 is stored right, so the page opens on its scorecard with
        // "Quiz No : 2" and 1 / 2 = 50.00%. Page 0's progress stays untouched.
        solve(1, 1);
        open(1);
        assertEquals(View.GONE, activity.findViewById(IdRes.quiz_view).getVisibility());
        assertEquals(2, ((ListView) activity.findViewById(IdRes.scorecard)).getCount());
        assertEquals("2 of 2", text(IdRes.progress_text));
        assertEquals("Exam : CAT\nCategory : Quantitative Ability\nQuiz No : 2\nTotal Questions : 2 \nTotal Correct Answers : 1 \n% : 50.00",
                message(ShadowDialog.getLatestDialog()));
        assertEquals(IdRes.solved, shadowOf(activity).getResultCode());
        assertEquals(0, ProgressRepository.loadQuizProgress(0, app, "cat_quant").solvedCount());
    }

    @Test
    public void timerRunsOutSkipsTheQuestionUnstoredAndMovesOn() throws Exception {
        // A 2-second timer per question, turned on through the stored settings.
        app.getSharedPreferences("CEP", 0).edit().putBoolean("TIMERSETTING", true)
                .putString("HOURS", "0").putString("MINUTES", "0").putString("SECONDS", "2").commit();
        open(0);
        cn.iwgang.countdownview.CountdownView cv = activity.findViewById(IdRes.cv_countdownViewTest1);
        assertEquals(View.VISIBLE, cv.getVisibility());
        // The tag holds the index of the question being timed.
        assertEquals(0, cv.getTag());
        assertTrue(left(cv) > 1000 && left(cv) <= 2000);
        // Letting 2.1 s pass times out question 0, which moves on to question 1 without storing an
        // answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("1 of 10", text(IdRes.progress_text));
        assertEquals(1, cv.getTag());
        assertTrue(left(cv) > 1000 && left(cv) <= 2000);
        assertFalse(ProgressRepository.loadQuizProgress(0, app, "cat_quant").quizzes.get(0).solved);
        answer(true);
        assertEquals("2 of 10", text(IdRes.progress_text));
        View card = activity.findViewById(IdRes.scorecard);
        // The remaining eight questions time out one by one, so up to 40 idle seconds are allowed
        // before the scorecard must be visible.
        for (int i = 0; i < 40 && card.getVisibility() != View.VISIBLE; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, card.getVisibility());
        Dialog result = ShadowDialog.getLatestDialog();
        // Only one of the ten questions was answered right, so the score is 1 / 10 = 10.00%.
        assertTrue(message(result).endsWith("Total Correct Answers : 1 \n% : 10.00"));
        // Once the scorecard shows, the timer stays at 0 and no further result dialog appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, left(cv));
        assertSame(result, ShadowDialog.getLatestDialog());
        assertEquals(1, ProgressRepository.loadQuizProgress(0, app, "cat_quant").solvedCount());
    }

    @Test
    public void reopenedPagePassesOverQuestionsAnsweredOnAnEarlierVisit() throws Exception {
        // Questions 0 and 2 are answered already, so the page starts at index 1 ("1 of 10").
        // Answering it skips index 2, which lands on index 3 ("3 of 10").
        ProgressRepository.saveAnswer(app, "cat_quant", 0, true);
        ProgressRepository.saveAnswer(app, "cat_quant", 2, true);
        open(0);
        assertEquals("1 of 10", text(IdRes.progress_text));
        answer(false);
        assertEquals("3 of 10", text(IdRes.progress_text));
        assertEquals(3, current().quiz.index);
    }

    @Test
    public void playSpeaksQuestionAndOptionsAtSavedSpeedAndIconToggles() throws Exception {
        // A saved speed of 1.5 reaches the speech engine as rate 150 in its parameters.
        GridViewActivity.saveAudioSpeed(1.5f, app);
        open(0);
        ImageView play = activity.findViewById(IdRes.ic_play);
        play.performClick();
        assertEquals(DrawableResources.ic_pause, image(play));
        TextToSpeech tts = frag().tts;
        await(() -> shadowOf(tts).getLastSpokenText() != null);
        assertEquals("Question What is 15% of 240?..... Option A. 24..... Option B. 32..... Option C. 36..... Option D. 40",
                shadowOf(tts).getLastSpokenText());
        assertEquals(150, ((android.os.Bundle) ReflectionHelpers.getField(tts, "mParams")).getInt("rate"));
        await(() -> image(play) == DrawableResources.ic_play);
        assertTrue(frag().audioReady);
    }

    @Test
    public void speechLabelsOnlyTheFirstFourOptions() throws Exception {
        open(0);
        QuizFragment f = frag();
        f.quizAdapter = new QuizAdapter(activity, new Category("x", "X", Theme.blue, 0, Arrays.asList(
                new OptionsQuiz("2 + _ = 5", "four-quarter", 0, new String[]{"1", "2", "3", "4", "5"}, 2))));
        f.showQuestion(0);
        assertEquals("Question 2 + ..... = 5..... Option A. 1..... Option B. 2..... Option C. 3..... Option D. 45", f.speechText.toString());
    }

    @Test
    public void fiveSharesOfTheQuestionThenTheUpgradeDialog() throws Exception {
        open(0);
        View share = activity.findViewById(IdRes.ic_share);
        for (int i = 0; i < 5; i++) {
            share.performClick();
            assertTrue(sharedText().startsWith("\n\nQuestion What is 15% of 240?..... Option A. 24"));
        }
        share.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Upgrade to Pro", shadowOf(d).getTitle().toString());
        assertEquals(5, app.getSharedPreferences("CEP", 0).getInt("SHARECOUNT", 0));
    }

    @Test
    public void resetQuizShowsWaitDialogClearsThePageAndStartsAgain() throws Exception {
        solve(0, 3);
        open(0);
        QuizFragment old = frag();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        Dialog wait = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof MaterialDialog
                && "Resetting quiz...".equals(((MaterialDialog) d).builder.content)).findFirst().get();
        await(() -> frag() != old);
        assertFalse(wait.isShowing());
        assertEquals(0, ProgressRepository.loadQuizProgress(0, app, "cat_quant").solvedCount());
        assertEquals(View.VISIBLE, activity.findViewById(IdRes.quiz_view).getVisibility());
        assertEquals("0 of 10", text(IdRes.progress_text));
        assertEquals("What is 15% of 240?", question());
    }

    @Test
    public void shareResultSharesTheDialogText() throws Exception {
        solve(0, 3);
        open(0);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(RESULT_3_OF_10, message(d));
        assertEquals(RESULT_3_OF_10, sharedText());
    }
}
