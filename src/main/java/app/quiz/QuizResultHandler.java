/*
 * Shared callback object whose methods each treat the target differently, so the caller must pair
 * a target type with the method it triggers. Purchase responses turn on the remove-ads setting on
 * a category screen. finishWithResult and showTickAnimation end a quiz activity with a result and
 * a growing tick icon. onClick, for any kind except 3, resets a quiz fragment behind a blocking
 * progress dialog.
 */
package app.quiz;

import android.animation.Animator;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.TickAnimationListener;
import androidx.emoji2.text.DialogBackgroundTask;
import androidx.media.CategoryScreenListener;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.pririlin.competitiveexampreparation.activity.CategorySelectionActivity;
import com.pririlin.competitiveexampreparation.activity.QuizActivity;

import app.quiz2.QuizFragment;
import app.res.DrawableResources;
import app.res.IdRes;

import app.taskutil.Tasks;

import app.dialog.DialogBuilder;
import app.dialog.DialogListener;
import app.dialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.animation.ViewPropertyAnimation;
import app.animation.ViewAnimatorCompat;
import app.tasks.ResultListener;
import app.tasks.Task;

public final class QuizResultHandler implements ResultListener, PurchasesResponseListener, DialogListener {

    /**
     * Only onClick reads kind: 3 makes a click do nothing, and any other value starts the reset.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onQueryPurchasesResponse(List<Purchase> list) {

        for (Purchase purchase : list) {

            // Purchases whose state is not 1 are skipped, along with all their products.
            if (purchase.getPurchaseState() == 1) {

                ArrayList products = purchase.getProducts();

                for (int counting = 0; counting < products.size(); counting++) {

                    // Each matching product saves the setting and invalidates the options menu so
                    // it is rebuilt, so a purchase listing the ID twice repeats both calls.
                    if (((CategorySelectionActivity) ((CategoryScreenListener) target).target).removeAdsProductId
                            .equals(products.get(counting))) {

                        ((CategorySelectionActivity) ((CategoryScreenListener) target).target).saveRemoveAdsSetting(Boolean.TRUE);
                        ((CategorySelectionActivity) ((CategoryScreenListener) target).target).invalidateOptionsMenu();
                    }
                }
            }
        }
    }

    @Override
    public final Task apply(Object obj) {

        // Ignores its argument and returns an already completed task holding TRUE.
        return Tasks.forResult(Boolean.TRUE);
    }

    public final void finishWithResult() {

        QuizActivity quiz = (QuizActivity) this.target;

        Intent intent = new Intent();

        // The result intent carries the category id under the key "id".
        intent.putExtra("id", quiz.category.id);

        quiz.setResult(IdRes.solved, intent);

        quiz.setFinished(true);

        Animator animator = quiz.animator;

        // Wait for a running animation to end before showing the tick.
        if (animator != null && animator.isRunning()) {

            // The listener is given this handler and the code 10, so the tick is left to the
            // animator's callbacks instead of being shown now.
            quiz.animator.addListener(new TickAnimationListener(10, this));
        }

        else {

            this.showTickAnimation();
        }

    }

    public final void showTickAnimation() {

        QuizActivity quiz = (QuizActivity) this.target;

        quiz.iconView.setImageResource(DrawableResources.ic_tick);
        quiz.iconView.setId(IdRes.quiz_done);
        quiz.iconView.setVisibility(View.VISIBLE);
        // Starting both scales at zero makes the animation below grow the icon to full size.
        quiz.iconView.setScaleX(0.0F);
        quiz.iconView.setScaleY(0.0F);

        ViewPropertyAnimation animator = ViewAnimatorCompat.animate(quiz.iconView);

        animator.scaleX(1.0F);

        animator.scaleY(1.0F);

        animator.setInterpolator(quiz.interpolator);

        // With a null listener, nothing is called back when the scale-up ends.
        animator.setListener(null);

        animator.start();
    }

    public QuizResultHandler(int i, Object obj) {

        this.kind = i;

        this.target = obj;
    }

    @Override
    public final void onClick() {

        switch (this.kind) {

            case 3:
                break;

            default:

                ExecutorService executor = Executors.newSingleThreadExecutor();

                Handler handler = new Handler(Looper.getMainLooper());

                DialogBuilder builder = new DialogBuilder(((QuizFragment) this.target).requireContext());

                builder.title = "Please wait";

                // The builder is new, so customView is expected to be null here; content and a
                // custom view cannot be combined.
                if (builder.customView != null) {
                    throw new IllegalStateException("You cannot set content() when you're using a custom view.");
                }

                builder.content = "Resetting quiz...";

                builder.indeterminateProgress();

                // Neither back nor an outside touch closes the dialog, so it stays until code
                // dismisses it.
                builder.cancelable = false;

                builder.canceledOnTouchOutside = false;

                MaterialDialog dialog = builder.show();

                // The task gets the main-thread handler and the dialog, so the reset can run on
                // the worker thread while results can be posted back to the UI thread.
                executor.execute(new DialogBackgroundTask(this, handler, dialog, 3));

                // Shutdown still lets the queued task run, then frees the thread; each click
                // creates its own executor.
                executor.shutdown();

                break;
        }

    }
}
