package androidx.appcompat.widget;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pririlin.competitiveexampreparation.activity.CategorySelectionActivity;
import com.pririlin.competitiveexampreparation.activity.GridViewActivity;

import adapter.GridAdapter;
import app.prefs.UserPrefs;

/**
 * Kind 2: a tap on the exam grid of GridViewActivity v selects that exam and opens its categories.
 */
public final class r2_2 implements AdapterView.OnItemClickListener {
    public final int u;
    public final Object v;

    public r2_2(int kind, Object target) {
        this.u = kind;
        this.v = target;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GridViewActivity activity = (GridViewActivity) v;
        GridAdapter adapter = (GridAdapter) parent.getAdapter();
        UserPrefs.setSelectedExam(activity, adapter.getItem(position), adapter.getLabel(position));
        activity.startActivity(new Intent(activity, CategorySelectionActivity.class));
    }
}
