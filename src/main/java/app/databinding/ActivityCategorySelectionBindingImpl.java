/*
 * Fills the category screen's avatar and title views from the player field each time
 * executeBindings runs. hasPendingBindings and executeBindings share dirtyFlags under this
 * object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.pririlin.competitiveexampreparation.model.Player;
import com.pririlin.competitiveexampreparation.widget.AvatarView;

import app.res.IdRes;

/**
 * Shows the player's avatar and "First L" name in the toolbar of activity_category_selection.
 */
public class ActivityCategorySelectionBindingImpl extends ActivityCategorySelectionBinding {
    public Player player;
    /**
     * Nonzero means a rebind is pending; read and cleared only while holding this object's lock.
     */
    public long dirtyFlags;

    public ActivityCategorySelectionBindingImpl(View root) {
        super(root);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // With no player the views keep what they already show; first name A and initial B give
        // the title "A B".
        if (player != null) {
            ((AvatarView) mRoot.findViewById(IdRes.avatar)).setAvatar(player.avatar.drawableId);
            ((TextView) mRoot.findViewById(IdRes.title)).setText(player.firstName + " " + player.lastInitial);
        }
    }
}
