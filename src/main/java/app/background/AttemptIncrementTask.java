/*
 * Serves two unrelated callbacks from one set of fields. As a critical section it asks the
 * uploader's retry scheduler to schedule the transport context again, with the attempt count
 * raised by one. As a list-selection callback it reads the same integer as a category position and
 * opens the quiz screen for the picked item.
 */
package app.background;

import android.content.Intent;
import android.view.View;

import androidx.media.CategoryScreenListener;

import com.pririlin.competitiveexampreparation.activity.QuizActivity;
import com.pririlin.competitiveexampreparation.model.Category;

import app.dialog.MaterialDialog;
import app.dialog.ItemsCallback;
import app.quiz2.CategoriesFragment;
import app.synchronization.CriticalSection;
import app.transport.TransportContext;

public final class AttemptIncrementTask
implements CriticalSection, ItemsCallback {
    /**
     * Typed as Object because each interface method casts owner and request to the type that
     * method needs.
     */
    public final Object owner;
    public final Object request;
    public final int attempt;

    public AttemptIncrementTask(int attempt, CategoryScreenListener owner, View request) {
        this.owner = owner;
        this.request = request;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader)this.owner;
        TransportContext transportContext = (TransportContext)this.request;
        // Attempt 2 schedules attempt 3.
        int next = this.attempt + 1;
        ((RetryScheduler)uploader.workScheduler).schedule(transportContext, next, false);
        return null;
    }

    /**
     * A pick in the "Select Quiz" list opens quiz page `which` of the category at `attempt`, for
     * result 8960.
     */
    @Override
    public final void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        CategoriesFragment fragment = (CategoriesFragment) ((CategoryScreenListener) this.owner).target;
        // Here attempt is a position in the adapter's categories, so it must lie within that
        // collection.
        Category category = fragment.adapter.categories.get(this.attempt);
        Intent intent = new Intent(fragment.getActivity(), QuizActivity.class).putExtra("Category", category.id).putExtra("QuizId", which);
        fragment.getActivity().startActivityForResult(intent, 8960);
    }
}
