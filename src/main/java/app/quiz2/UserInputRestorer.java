/*
 * One-shot layout listener that puts a saved answer back into the quiz view after the quiz
 * container lays out. It unregisters itself, then goes down two levels to the first child of the
 * first child. If that view is an AbsQuizView, it passes it the "USER_INPUT" bundle from the saved
 * state.
 */
package app.quiz2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pririlin.competitiveexampreparation.widget.quiz.AbsQuizView;

public final class UserInputRestorer
  implements View.OnLayoutChangeListener {
    public final QuizFragment fragment;
    public final Bundle savedState;

    public UserInputRestorer(final QuizFragment fragment, final Bundle savedState) {
        this.fragment = fragment;
        this.savedState = savedState;
    }

    @Override
    public final void onLayoutChange(
      final View v,
      final int left,
      final int top,
      final int right,
      final int bottom,
      final int oldLeft,
      final int oldTop,
      final int oldRight,
      final int oldBottom) {
        this.fragment.quizView.removeOnLayoutChangeListener(this);
        final View child = this.fragment.quizView.getChildAt(0);
        // Any other view structure is skipped silently, and nothing is restored.
        if (child instanceof ViewGroup) {
            final View quizChild = ((ViewGroup) child).getChildAt(0);
            if (quizChild instanceof AbsQuizView) {
                final Bundle userInput = this.savedState.getBundle("USER_INPUT");
                ((AbsQuizView) quizChild).setUserInput(userInput);
            }
        }
    }
}
