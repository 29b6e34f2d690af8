/*
 * One object per role. CategoryAdapter forwards row clicks to onCategoryClick, which queues
 * QuizListTask on a new single-thread executor with a main-looper Handler and the dialog already
 * shown. The billing callbacks request owned purchases and product details once setup succeeds,
 * and keep the details list on the activity.
 */
package androidx.media;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.android.gms.internal.measurement.TwoSlotHolder;
import com.pririlin.competitiveexampreparation.activity.CategorySelectionActivity;

import java.util.List;
import java.util.concurrent.Executors;

import app.dialog.DialogBuilder;
import app.quiz.QuizResultHandler;
import app.quiz2.CategoriesFragment;
import app.quiz2.QuizListTask;

/**
 * The target is a CategoriesFragment for category clicks, or a CategorySelectionActivity for its
 * billing connection and product query.
 */
public final class CategoryScreenListener implements BillingClientStateListener, ProductDetailsResponseListener {
    public final Object target;

    public CategoryScreenListener(Object target) {
        this.target = target;
    }

    /** Shows a wait dialog while QuizListTask builds the quiz list of the clicked category. */
    public final void onCategoryClick(View view, int position) {
        // Casting target here means a listener built for the billing role throws
        // ClassCastException on a click.
        DialogBuilder builder = new DialogBuilder(((CategoriesFragment) target).getActivity());
        builder.title = "Please wait";
        builder.content = "Loading quizzes...";
        builder.indeterminateProgress();
        // Back presses and outside taps cannot close the wait dialog, so only code can dismiss it.
        builder.cancelable = false;
        builder.canceledOnTouchOutside = false;
        // show() runs before the task is queued, so the dialog is on screen during loading. The
        // main-looper Handler lets the task post work back to the UI thread.
        Executors.newSingleThreadExecutor().execute(new QuizListTask(this, position, new Handler(Looper.getMainLooper()), builder.show(), view));
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Any nonzero code skips both queries, and nothing retries them.
        if (billingResult.responseCode == 0) {
            CategorySelectionActivity activity = (CategorySelectionActivity) target;
            // Owned purchases restore the remove-ads setting; product details enable the purchase.
            activity.billingClient.queryPurchasesAsync(new QuizResultHandler(0, this));
            activity.billingClient.queryProductDetailsAsync(activity.productIds, this);
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, TwoSlotHolder response) {
        List list = (List) response.first;
        // A failed request, or a null or empty list, keeps whatever list was stored earlier.
        if (result.responseCode == 0 && list != null && !list.isEmpty()) {
            ((CategorySelectionActivity) target).productDetailsList = list;
        }
    }
}
