/*
 * One-shot pre-draw hook that shows an ad for the fragment's activity the first time the category
 * list is about to draw.
 */
package app.quiz2;

import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppAds;

public final class CategoryPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CategoriesFragment fragment;
    public final RecyclerView recyclerView;

    public CategoryPreDrawListener(final CategoriesFragment fragment, final RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean onPreDraw() {
        // Unregistering first keeps the ad from being shown again on later frames.
        recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
        final FragmentActivity activity = fragment.getActivity();
        // getClass serves as a null check, since a fragment that is not attached returns a null
        // activity and the call throws here.
        activity.getClass();

        AppAds.show(activity);

        return true;
    }
}
