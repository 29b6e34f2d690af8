/*
 * Loads the category list once in the constructor and binds each Holder to its index. Clicks go by
 * index to clickListener, which is assigned from outside and must be set before any row is tapped.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media.CategoryScreenListener;
import androidx.recyclerview.widget.RecyclerView;

import com.pririlin.competitiveexampreparation.model.Category;

import java.util.List;

import app.progress.ProgressRepository;
import app.res.IdRes;
import app.res.LayoutRes;

/**
 * Rows of the selected exam's categories in their theme colours; a row click goes to clickListener.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public List<Category> categories;
    public final Context context;
    public CategoryScreenListener clickListener;

    public CategoryAdapter(Context context) {
        this.context = context;
        // Loaded once with false. The rows change only if categories is replaced and the adapter
        // notified.
        this.categories = ProgressRepository.loadCategories(context, false);
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(LayoutRes.item_category, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        Category category = categories.get(position);
        // The index is stored for the click handler, and rebinding a recycled holder overwrites
        // it.
        holder.position = position;
        holder.title.setText(category.name);
        // Both theme fields are passed to getColor, so they must be colour resource ids, not
        // colour values.
        holder.title.setTextColor(context.getColor(category.theme.textPrimaryColor));
        holder.itemView.setBackgroundColor(context.getColor(category.theme.primaryColor));
        holder.icon.setImageResource(category.iconId);
    }

    public final class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView icon;
        public final TextView title;
        public int position;

        public Holder(View view) {
            super(view);
            icon = view.findViewById(IdRes.category_icon);
            title = view.findViewById(IdRes.category_title);
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Holder is an inner class, so it reads the adapter's current clickListener. If that
            // is still null, this throws NullPointerException.
            clickListener.onCategoryClick(view, position);
        }
    }
}
