/*
 * Dialog click handler tied to a CategorySelectionActivity and a mode fixed when it is built.
 * Modes 0 and 1 do nothing.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.pririlin.competitiveexampreparation.activity.CategorySelectionActivity;

public final class CategorySelectionClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final CategorySelectionActivity activity;

    public CategorySelectionClickListener(CategorySelectionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The pressed button index i is never read, so only the constructor's mode decides what a
        // click does.
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                // Any other mode starts the remove-ads purchase flow
                activity.launchRemoveAdsPurchase(activity.removeAdsProductId);
                break;
        }
    }
}
