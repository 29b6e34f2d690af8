/*
 * Writes the current player into the avatar and title views found under the root by id.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import com.pririlin.competitiveexampreparation.model.Player;
import com.pririlin.competitiveexampreparation.widget.AvatarView;

import app.res.IdRes;

/**
 * Shows the player's avatar and "First L" name in the toolbar of activity_grid_view.
 */
public class ActivityGridViewBindingImpl extends ActivityGridViewBinding {
    public Player mPlayer;
    public long mDirtyFlags;

    public ActivityGridViewBindingImpl(View root) {
        super(root);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With no player set, the flags are still cleared but both views keep their old content.
        // Otherwise the title is the first name, a space and the last initial, for example "Asha
        // K".
        if (mPlayer != null) {
            ((AvatarView) mRoot.findViewById(IdRes.avatar)).setAvatar(mPlayer.avatar.drawableId);
            ((TextView) mRoot.findViewById(IdRes.title)).setText(mPlayer.firstName + " " + mPlayer.lastInitial);
        }
    }
}
