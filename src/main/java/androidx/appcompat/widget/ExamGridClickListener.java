/*
 * Stores the tapped exam and its label through UserPrefs, then starts CategorySelectionActivity.
 * The selection is saved before the next screen is launched.
 */
package androidx.appcompat.widget;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pririlin.competitiveexampreparation.activity.CategorySelectionActivity;
import com.pririlin.competitiveexampreparation.activity.GridViewActivity;

import adapter.GridAdapter;
import app.prefs.UserPrefs;

/**
 * Kind 2: a tap on the exam grid of the target GridViewActivity selects that exam and opens its
 * categories.
 */
public final class ExamGridClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ExamGridClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GridViewActivity activity = (GridViewActivity) target;
        // The cast requires the grid's adapter to be a GridAdapter. The item and its label are
        // read at the same position.
        GridAdapter adapter = (GridAdapter) parent.getAdapter();
        UserPrefs.setSelectedExam(activity, adapter.getItem(position), adapter.getLabel(position));
        activity.startActivity(new Intent(activity, CategorySelectionActivity.class));
    }
}
