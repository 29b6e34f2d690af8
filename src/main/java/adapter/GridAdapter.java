/*
 * Feeds a grid view twelve exam entries from three parallel resource arrays that share one index.
 * keys gives the string that getItem returns, labels gives the shown text and getLabel, and icons
 * gives the picture. getView fills each cell for its position.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.DrawableResources;
import app.res.IdRes;
import app.res.LayoutRes;
import app.res.StringRes;

/**
 * The exam grid: each item is an exam key (the exam id in quizzes.json) with its label and icon.
 */
public final class GridAdapter extends BaseAdapter {
    public final Context context;
    /**
     * keys, labels and icons must keep the same length and order. getCount reads only keys, so a
     * shorter labels or icons array would throw in getView.
     */
    private final int[] keys = {StringRes.dbaiimsmbbs, StringRes.dbcacpt, StringRes.dbcat, StringRes.dbcep,
            StringRes.dbclatug, StringRes.dbgate, StringRes.dbgk, StringRes.dbjeemain, StringRes.dblanguage,
            StringRes.dbmhtcet, StringRes.dbndana, StringRes.dbneet};
    private final int[] labels = {StringRes.aiimsmbbs, StringRes.cacpt, StringRes.cat, StringRes.cep,
            StringRes.clatug, StringRes.gate, StringRes.gk, StringRes.jeemain, StringRes.language,
            StringRes.mhtcet, StringRes.ndana, StringRes.neet};
    private final int[] icons = {DrawableResources.ic_aiimsmdbs, DrawableResources.cacpt_ic_fa, DrawableResources.ic_cat,
            DrawableResources.ic_gep, DrawableResources.ic_clat, DrawableResources.ic_gate, DrawableResources.ic_gk,
            DrawableResources.ic_jee, DrawableResources.ic_language, DrawableResources.ic_mhtcet,
            DrawableResources.ic_ndana, DrawableResources.ic_neet};

    public GridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        return keys.length;
    }

    @Override
    public final String getItem(int position) {
        // Returns the resolved key string, not the resource id.
        return context.getString(keys[position]);
    }

    public final String getLabel(int position) {
        return context.getString(labels[position]);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id because the list never changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is. Otherwise grid_item is inflated with attachToRoot
        // false, so the grid adds the view itself while the parent still supplies layout params.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(LayoutRes.grid_item, parent, false);
        ((ImageView) view.findViewById(IdRes.picture)).setImageResource(icons[position]);
        ((TextView) view.findViewById(IdRes.text)).setText(labels[position]);
        return view;
    }
}
