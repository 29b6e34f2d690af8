package androidx.media;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.q_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.pririlin.competitiveexampreparation.activity.CategorySelectionActivity;

import java.util.List;
import java.util.concurrent.Executors;

import app.dialog.DialogBuilder;
import app.quiz.QuizResultHandler;
import app.quiz2.CategoriesFragment;
import app.quiz2.QuizListTask;

/**
 * The target is a CategoriesFragment for category clicks, or a CategorySelectionActivity for its billing
 * connection and product query.
 */
public final class CategoryScreenListener implements BillingClientStateListener, q_2 {
    public final Object target;

    public CategoryScreenListener(Object u) {
        this.target = u;
    }

    /** Shows a wait dialog while QuizListTask builds the quiz list of the clicked category. */
    public final void onCategoryClick(View view, int position) {
        DialogBuilder builder = new DialogBuilder(((CategoriesFragment) target).g());
        builder.title = "Please wait";
        builder.content = "Loading quizzes...";
        builder.indeterminateProgress();
        builder.cancelable = false;
        builder.canceledOnTouchOutside = false;
        Executors.newSingleThreadExecutor().execute(new QuizListTask(this, position, new Handler(Looper.getMainLooper()), builder.show(), view));
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.a == 0) {
            CategorySelectionActivity activity = (CategorySelectionActivity) target;
            // Owned purchases restore the remove-ads setting; product details enable the purchase.
            activity.billingClient.queryPurchasesAsync(new QuizResultHandler(0, this));
            activity.billingClient.queryProductDetailsAsync(activity.productIds, this);
        }
    }

    @Override
    public final void e() {
    }

    @Override
    public final void a(BillingResult result, l3_2 response) {
        List list = (List) response.v;
        if (result.a == 0 && list != null && !list.isEmpty()) {
            ((CategorySelectionActivity) target).productDetailsList = list;
        }
    }
}
