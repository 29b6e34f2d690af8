/*
 * Acts as the avatar grid's adapter and also its layout and click listener. The form's first
 * layout wires the grid to this object. Each tap stores Avatar.values()[position] in the fragment
 * and reruns the Done-button check. Grid positions equal Avatar ordinals throughout, and
 * DoneClickListener relies on that to find the chosen avatar's child view.
 */
package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.pririlin.competitiveexampreparation.widget.AvatarView;

import app.model.Avatar;
import app.quiz2.PlayerSetupFragment;
import app.res.IdRes;
import app.res.LayoutRes;

/**
 * Kind 3: once the sign-in form of the target PlayerSetupFragment is laid out, fills its avatar
 * grid with the avatars and records the tapped one as the selected avatar.
 */
public final class AvatarGridAdapter extends BaseAdapter implements View.OnLayoutChangeListener, AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public AvatarGridAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so the grid is wired only once. Otherwise every later layout pass of the
        // same view would reset the adapter and listener.
        view.removeOnLayoutChangeListener(this);
        PlayerSetupFragment fragment = (PlayerSetupFragment) target;
        fragment.avatarGrid = view.findViewById(IdRes.avatars);
        // Single choice mode keeps at most one avatar checked, so a new tap moves the highlight.
        fragment.avatarGrid.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        fragment.avatarGrid.setAdapter(this);
        fragment.avatarGrid.setOnItemClickListener(this);
        // An avatar the fragment already holds is checked again, so the highlight matches the
        // stored choice.
        if (fragment.selectedAvatar != null) {
            fragment.avatarGrid.setItemChecked(fragment.selectedAvatar.ordinal(), true);
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PlayerSetupFragment fragment = (PlayerSetupFragment) target;
        fragment.selectedAvatar = Avatar.values()[position];
        // A throwaway watcher is used because the Done button also depends on the avatar. Passing
        // null works because afterTextChanged never reads its argument.
        new SignInFormWatcher(4, fragment).afterTextChanged(null);
    }

    @Override
    public final int getCount() {
        return Avatar.values().length;
    }

    @Override
    public final Avatar getItem(int position) {
        return Avatar.values()[position];
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the position, which is also the avatar's ordinal.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes item_avatar's root is an AvatarView. A recycled view is reused and only
        // its drawable is replaced.
        AvatarView view = (AvatarView) (convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_avatar, parent, false));
        view.setAvatar(getItem(position).drawableId);
        return view;
    }
}
