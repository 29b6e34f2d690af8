/*
 * Only afterTextChanged does work; the other two callbacks are empty. It recomputes whether the
 * form is complete and shows or hides Done. AvatarGridAdapter also calls it directly, with null,
 * after an avatar tap.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.quiz2.PlayerSetupFragment;

/**
 * Kind 4: shows the sign-in Done button of the target PlayerSetupFragment only while first name,
 * last initial and avatar are all given.
 */
public final class SignInFormWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public SignInFormWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        PlayerSetupFragment fragment = (PlayerSetupFragment) target;
        // A null doneButton skips the update entirely.
        if (fragment.doneButton != null) {
            // Lengths are not trimmed here. A name of only spaces therefore shows the button, but
            // DoneClickListener then refuses the click.
            boolean complete = fragment.firstNameInput.length() > 0 && fragment.lastInitialInput.length() > 0 && fragment.selectedAvatar != null;
            fragment.doneButton.setVisibility(complete ? View.VISIBLE : View.GONE);
        }
    }
}
