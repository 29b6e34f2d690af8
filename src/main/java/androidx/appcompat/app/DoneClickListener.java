/*
 * Click handler for two screens, chosen by kind. On sign-in it checks the form, stores a new
 * Player through UserPrefs and passes an optional shared-element view to
 * PlayerSetupFragment.startGridActivity. Every other kind treats target as a QuizActivity.
 */
package androidx.appcompat.app;

import android.os.Build;
import android.view.View;

import com.pririlin.competitiveexampreparation.activity.QuizActivity;
import com.pririlin.competitiveexampreparation.model.Player;

import app.prefs.UserPrefs;
import app.quiz2.PlayerSetupFragment;

/**
 * Kind 11: the sign-in Done button (target PlayerSetupFragment) saves the player and opens the exam
 * grid; an empty name or no avatar is refused. Kind 12: the tick of a finished target QuizActivity
 * returns to the category list.
 */
public final class DoneClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DoneClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only 11 is matched explicitly, so 12 and any other kind take the QuizActivity branch. A
        // target of the wrong type throws ClassCastException at the cast.
        switch (kind) {
            case 11: {
                PlayerSetupFragment fragment = (PlayerSetupFragment) target;
                String firstName = fragment.firstNameInput.getText().toString().trim();
                String lastInitial = fragment.lastInitialInput.getText().toString().trim();
                // Both inputs are trimmed first, so a name of only spaces counts as empty and the
                // click is silently ignored.
                if (firstName.isEmpty() || lastInitial.isEmpty() || fragment.selectedAvatar == null) {
                    return;
                }
                fragment.player = new Player(firstName, lastInitial, fragment.selectedAvatar);
                UserPrefs.savePlayer(fragment.getActivity(), fragment.player);
                // Grid children exist only for visible rows, so the index is made relative:
                // ordinal 7 with first visible position 4 gives child 3. An avatar scrolled out of
                // view gives null and no shared element.
                View sharedView = UserPrefs.isAtLeastSdk(Build.VERSION_CODES.LOLLIPOP) && fragment.avatarGrid != null
                        ? fragment.avatarGrid.getChildAt(fragment.selectedAvatar.ordinal() - fragment.avatarGrid.getFirstVisiblePosition()) : null;
                PlayerSetupFragment.startGridActivity(fragment, sharedView);
                break;
            }
            default: {
                QuizActivity activity = (QuizActivity) target;
                // Until the quiz is finished, the tick does nothing.
                if (activity.finished) {
                    if (activity.interstitialAd != null) {
                        activity.interstitialAd.show(activity);
                    }
                    activity.finish();
                }
                break;
            }
        }
    }
}
