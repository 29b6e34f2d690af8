/*
 * Builds the player sign-in form, or skips it when a player is already stored. In onViewCreated
 * the player is read from UserPrefs and the "EDIT" argument is checked: a stored player outside
 * edit mode goes straight to GridViewActivity, and the host activity is finished. Otherwise the
 * form is shown, its two text fields share one watcher, and the done button gets its click
 * listener. The chosen avatar survives recreation as a grid position that onSaveInstanceState
 * writes and onCreate reads back. startGridActivity is the shared way to leave for the grid
 * screen, with or without a shared-element transition.
 */
package app.quiz2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.app.DoneClickListener;
import androidx.appcompat.widget.SignInFormWatcher;
import androidx.appcompat.widget.AvatarGridAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FinishOnTransitionEnd;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pririlin.competitiveexampreparation.activity.GridViewActivity;
import com.pririlin.competitiveexampreparation.model.Player;

import app.content.ActivityLauncher;
import app.model.Avatar;
import app.pair.ViewTransitionPair;
import app.res.ColorResources;
import app.res.IdRes;
import app.res.LayoutRes;
import app.res.StringRes;
import app.scene.SceneTransitions;
import app.transition.TransitionOptions;
import app.prefs.UserPrefs;

public class PlayerSetupFragment extends Fragment {

  public FloatingActionButton doneButton;
  public GridView avatarGrid;
  public View emptyStateView;
  public EditText firstNameInput, lastInitialInput;
  public static final int noSelection = 0;
  /**
   * Set either from the saved grid position in onCreate or from the stored player's avatar; a
   * restored value takes precedence over the stored one.
   */
  public Avatar selectedAvatar;
  public Player player;
  /**
   * True only when the fragment arguments carry "EDIT" set to true; it keeps the form open even
   * though a player already exists.
   */
  public boolean editMode;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {

        View view = inflater.inflate(LayoutRes.fragment_sign_in, parent, false);
        view.addOnLayoutChangeListener(new AvatarGridAdapter(3, this));

        return view;
    }

    @Override
    public final void onViewCreated(View view) {

        // A player assigned before the view exists is kept; only a missing one is loaded from
        // preferences.
        if (this.player == null) {
            this.player = UserPrefs.getPlayer(getActivity());
        }

        // With no arguments bundle the fragment is never in edit mode.
        this.editMode = (this.mArguments == null) ? false : this.mArguments.getBoolean("EDIT", false);

        // A stored player outside edit mode means sign-in is already done, so the form is never
        // shown.
        if (this.player != null && !this.editMode) {

            FragmentActivity activity = this.getActivity();
            Player player = this.player;
            Intent intent = new Intent(activity, GridViewActivity.class);
            intent.putExtra("player", player);
            activity.startActivity(intent);
            // Finishing the host removes the sign-in screen from the back stack, so Back from the
            // grid does not return here.
            activity.finish();

        } else {

            // Swaps the empty placeholder for the form content only on the path where the form is
            // really needed.
            view.findViewById(IdRes.empty).setVisibility(View.GONE);

            view.findViewById(IdRes.content).setVisibility(View.VISIBLE);

            // One watcher instance is registered on both inputs, so an edit to either field
            // reaches the same handler.
            SignInFormWatcher inputWatcher = new SignInFormWatcher(4, this);
            firstNameInput = view.findViewById(IdRes.first_name);
            firstNameInput.addTextChangedListener(inputWatcher);
            lastInitialInput = view.findViewById(IdRes.last_initial);
            lastInitialInput.addTextChangedListener(inputWatcher);

            doneButton = view.findViewById(IdRes.done);
            doneButton.setOnClickListener(new DoneClickListener(11, this));

            if (this.player == null) {
                this.player = UserPrefs.getPlayer(getActivity());
            }

            // When editing, the form is prefilled from the stored player, avatar included unless
            // one was restored from saved state.
            if (this.player != null) {
                firstNameInput.setText(this.player.firstName);
                lastInitialInput.setText(this.player.lastInitial);
                // If onCreate restored an avatar from saved state, it is not overwritten by the
                // stored player's avatar.
                if (selectedAvatar == null) selectedAvatar = this.player.avatar;
            }


            // The dialog is shown under the "changelog" tag each time this branch runs, that is,
            // whenever the form is displayed.
            AboutDialogFragment dialog = AboutDialogFragment.newInstance(ColorResources.accent, 0);
            dialog.show(getActivity().getSupportFragmentManager(), "changelog");

        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The saved bundle is read before super.onCreate, so selectedAvatar is already set when
        // the view is later built.
        if (savedInstanceState != null) {
            int index = savedInstanceState.getInt("selectedAvatarIndex");
            // -1 is the marker written when there was no grid or no checked item, so it leaves
            // selectedAvatar unchanged.
            if (index != -1) {
                selectedAvatar = Avatar.values()[index];
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // getCheckedItemPosition returns -1 when nothing is checked, which matches the -1 written
        // for a missing grid; for example, checking the third avatar saves 2.
        int saveIndex = avatarGrid != null ? avatarGrid.getCheckedItemPosition() : -1;
        outState.putInt("selectedAvatarIndex", saveIndex);
    }


    /**
     * Starts GridViewActivity with the fragment's player as the "player" extra.
     */
    public static void startGridActivity(PlayerSetupFragment fragment, View sharedView) {
        FragmentActivity activity = fragment.getActivity();
        if (sharedView != null) {
            if (UserPrefs.isAtLeastSdk(Build.VERSION_CODES.LOLLIPOP)) {
                // On Lollipop and later the activity finishes only when the shared-element exit
                // transition ends, so the avatar animation can play first.
                activity.getWindow().getSharedElementExitTransition().addListener(new FinishOnTransitionEnd(activity));
                // The shared view is paired with the transition_avatar name, and the receiving
                // screen can match on that name to animate the avatar across.
                TransitionOptions activityOptions = SceneTransitions.makeOptions(activity, UserPrefs.transitionPairs(activity, true, new ViewTransitionPair(sharedView,
                        activity.getString(StringRes.transition_avatar))));
                Player player = fragment.player;
                Intent intent = new Intent(activity, GridViewActivity.class);
                intent.putExtra("player", player);
                Bundle options = activityOptions.options.toBundle();
                ActivityLauncher.start(activity, intent, options);
            }
        } else {
            // With no shared view there is no transition to wait for, so the activity finishes
            // right after the launch.
            Player player = fragment.player;
            Intent intent = new Intent(activity, GridViewActivity.class);
            intent.putExtra("player", player);
            activity.startActivity(intent);
            activity.finish();
        }
    }

}
