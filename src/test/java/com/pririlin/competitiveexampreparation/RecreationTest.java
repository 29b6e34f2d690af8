/*
 * Walks one user through sign-in, the exam grid, the category list and a quiz, calling recreate
 * once on each of those three screens and asserting that its state survives. Clicking and looper
 * draining come from SignInTest (idle, type, pickAvatar, next) and QuizTest (await, message). The
 * quiz's result is then handed back to the category activity by hand, and the solved count is
 * checked there.
 */
package com.pririlin.competitiveexampreparation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import app.dialog.MaterialDialog;
import app.quiz2.CategoriesFragment;
import app.quiz2.QuizFragment;
import app.res.IdRes;
import com.pririlin.competitiveexampreparation.activity.CategorySelectionActivity;
import com.pririlin.competitiveexampreparation.activity.GridViewActivity;
import com.pririlin.competitiveexampreparation.activity.QuizActivity;
import com.pririlin.competitiveexampreparation.activity.SignInActivity;
import com.pririlin.competitiveexampreparation.widget.quiz.OptionsQuizView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Screens come back whole when Android recreates them (rotation): sign-in form, category list, quiz page. */
@RunWith(RobolectricTestRunner.class)
public class RecreationTest {
    /**
     * Recreates through the same controller, then drains the main looper so work the new instance
     * posted runs before any assertion. Returning the controller lets callers chain get() to reach
     * the new activity instance.
     */
    static <T extends Activity> ActivityController<T> recreate(ActivityController<T> c) {
        c.recreate();
        SignInTest.idle();
        return c;
    }

    /**
     * Looks up the quiz fragment in its container and casts the first child of quizView's current
     * page to OptionsQuizView, so a different child type fails with ClassCastException.
     */
    static OptionsQuizView question(QuizActivity q) {
        QuizFragment f = (QuizFragment) q.getSupportFragmentManager().findFragmentById(IdRes.quiz_fragment_container);
        return (OptionsQuizView) ((ViewGroup) f.quizView.getCurrentView()).getChildAt(0);
    }

    @Test
    public void formCategoriesAndQuizPageComeBackAfterRecreation() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SignInActivity> form = Robolectric.buildActivity(SignInActivity.class, launcher).setup();
        SignInTest.idle();
        SignInTest.type(form.get(), "Nia", "R");
        SignInTest.pickAvatar(form.get(), 6);
        Activity a = recreate(form).get();
        // The container must hold exactly one child after recreation, and the avatar checked at
        // position 6 must still be checked.
        assertEquals(1, ((ViewGroup) a.findViewById(IdRes.sign_in_container)).getChildCount());
        assertEquals(6, ((GridView) a.findViewById(IdRes.avatars)).getCheckedItemPosition());
        // Done stays visible because the typed names and the avatar choice were restored.
        assertEquals(View.VISIBLE, a.findViewById(IdRes.done).getVisibility());
        a.findViewById(IdRes.done).performClick();

        GridViewActivity grid = SignInTest.next(a, GridViewActivity.class);
        GridView exams = grid.findViewById(IdRes.gridView1);
        // Clicks exam 2 and passes 2 as both the position and the id.
        exams.performItemClick(exams.getChildAt(2), 2, 2);
        // Robolectric only records the intent that grid started, so the category activity is built
        // from that intent here.
        ActivityController<CategorySelectionActivity> cats =
                Robolectric.buildActivity(CategorySelectionActivity.class, shadowOf(grid).getNextStartedActivity()).setup();
        SignInTest.idle();
        CategorySelectionActivity c = recreate(cats).get();
        ViewGroup rows = c.findViewById(IdRes.categories);
        assertEquals(2, rows.getChildCount());
        rows.getChildAt(0).performClick();
        // Polls until the latest dialog is a MaterialDialog titled Select Quiz before reaching
        // into it.
        QuizTest.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && "Select Quiz".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).builder.title));
        // The quiz list is the first child of the dialog's custom frame.
        ListView list = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0);
        list.performItemClick(list.getChildAt(1), 1, 1);
        // The request is kept so that its intent can be passed back to receiveResult later.
        ShadowActivity.IntentForResult request = shadowOf(c).getNextStartedActivityForResult();

        ActivityController<QuizActivity> quiz = Robolectric.buildActivity(QuizActivity.class, request.intent).setup();
        OptionsQuizView v = question(quiz.get());
        String asked = v.quiz.question;
        v.options.performItemClick(v.options.getChildAt(2), 2, 2);
        // Focus is moved into the options list so that recreation happens with the list focused.
        assertTrue(v.options.requestFocus());
        QuizActivity q = recreate(quiz).get();
        v = question(q);
        // Same question, same checked option (2) and Submit still enabled, so the answer in
        // progress survived.
        assertEquals(asked, v.quiz.question);
        assertEquals(2, v.options.getCheckedItemPosition());
        assertTrue(v.submit.isEnabled());
        v.submit.performClick();
        SignInTest.idle();
        v = question(q);
        // The second question is answered with option 0.
        v.options.performItemClick(v.options.getChildAt(0), 0, 0);
        v.submit.performClick();
        SignInTest.idle();
        // List item 1 was picked, and the closing dialog reports Quiz No : 2.
        assertTrue(QuizTest.message(ShadowDialog.getLatestDialog()).contains("Quiz No : 2"));
        assertEquals(IdRes.solved, shadowOf(q).getResultCode());
        // Robolectric does not deliver results between activities, so q's result code and intent
        // are fed to c with the original request intent.
        shadowOf(c).receiveResult(request.intent, shadowOf(q).getResultCode(), shadowOf(q).getResultIntent());
        CategoriesFragment f = (CategoriesFragment) c.getSupportFragmentManager().findFragmentById(IdRes.category_container);
        // Both answered questions count, giving 2 solved in the first category.
        assertEquals(2, f.adapter.categories.get(0).solvedCount());
    }
}
