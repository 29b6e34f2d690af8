/*
 * Lists quiz categories in a RecyclerView and refreshes one row when a quiz screen reports a
 * category as solved. The adapter is kept in a public field because QuizListTask reads category
 * data through the fragment held by the click listener. A one-shot pre-draw listener triggers the
 * ad display when the list first draws.
 */
package app.quiz2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.media.CategoryScreenListener;
import androidx.recyclerview.widget.RecyclerView;


import app.adapter.CategoryAdapter;
import app.progress.ProgressRepository;
import app.res.DimenResources;
import app.res.IdRes;
import app.res.LayoutRes;
import app.widget.SpacingDecoration;

public class CategoriesFragment extends Fragment {
    public CategoryAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_categories, container, false);
    }

    @Override
    public final void onViewCreated(View view) {
        final RecyclerView recyclerView = view.findViewById(IdRes.categories);
        recyclerView.addItemDecoration(
        new SpacingDecoration(this.requireContext().getResources().getDimensionPixelSize(DimenResources.spacing_nano)));

        // The adapter must be stored before any click can fire, because QuizListTask reaches the
        // category list through this fragment's adapter field.
        CategoryAdapter adapter = new CategoryAdapter(getActivity());
        this.adapter = adapter;
        adapter.clickListener = new CategoryScreenListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.getViewTreeObserver().addOnPreDrawListener(new CategoryPreDrawListener(this, recyclerView));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 8960) {
            if (resultCode == IdRes.solved) {
                CategoryAdapter adapter = this.adapter;
                final String id = data.getStringExtra("id");
                // Categories are reloaded from ProgressRepository so the row shows the newly saved
                // progress, and the row is then matched by the id the result carries.
                adapter.categories = ProgressRepository.loadCategories(adapter.context, true);
                int index = -1;
                for (int i = 0; i < adapter.categories.size(); i++) {
                    if (adapter.categories.get(i).id.equals(id)) {
                        index = i;
                        break;
                    }
                }
                // If no category has that id, index stays -1 and that value is passed on.
                adapter.mObservable.notifyItemChanged(index);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
