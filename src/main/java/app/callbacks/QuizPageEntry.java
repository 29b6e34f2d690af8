/*
 * Action bound to a QuizActivity and a page position. The constructor passes its int and float
 * arguments to Action in swapped order, int first.
 */
package app.callbacks;

import com.pririlin.competitiveexampreparation.activity.QuizActivity;

import app.actions.Action;

public final class QuizPageEntry extends Action {
    public final QuizActivity activity;
    public final int position;

    public QuizPageEntry(QuizActivity quizActivity, float f, int i, int position) {
        super(i, f);
        this.activity = quizActivity;
        this.position = position;
    }
}
