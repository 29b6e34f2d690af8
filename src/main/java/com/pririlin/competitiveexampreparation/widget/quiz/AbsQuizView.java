/*
 * Builds the frame shared by question views and records the answer when submit is pressed. The
 * constructor stacks the inflated question text, a weighted container that the subclass fills with
 * its input, and a submit button that starts disabled. Subclasses enable submit, hand their input
 * over as a Bundle for saving and restoring, and judge whether it is correct. onClick then saves
 * progress, marks the Quiz as solved, and notifies a Host found up the context chain.
 */
package com.pririlin.competitiveexampreparation.widget.quiz;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririlin.competitiveexampreparation.model.Category;
import com.pririlin.competitiveexampreparation.model.quiz.Quiz;

import app.prefs.UserPrefs;
import app.progress.ProgressRepository;
import app.res.IdRes;
import app.res.LayoutRes;

/**
 * One question: its text, the answer input (added by the subclass to the container) and a submit
 * button. Submitting stores the answer, then tells the Host found in the context chain.
 */
public abstract class AbsQuizView extends LinearLayout implements View.OnClickListener {
    public final Category category;
    public final Quiz quiz;
    public final FrameLayout container;
    public final Button submit;

    public interface Host {
        void onQuizAnswered(AbsQuizView view, boolean correct);
    }

    public AbsQuizView(Context context, Category category, Quiz quiz) {
        super(context);
        this.category = category;
        this.quiz = quiz;
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        TextView question = (TextView) inflater.inflate(LayoutRes.question, this, false);
        question.setText(quiz.question);
        addView(question);
        container = new FrameLayout(context);
        container.setId(IdRes.absQuizViewContainer);
        // Height 0 with weight 1 lets the container take whatever vertical space the question and
        // the button leave.
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        submit = (Button) inflater.inflate(LayoutRes.answer_submit, this, false);
        // Submit stays disabled until a subclass enables it, so nothing can be submitted before an
        // input has been chosen.
        submit.setEnabled(false);
        submit.setOnClickListener(this);
        addView(submit);
    }

    public abstract Bundle getUserInput();

    public abstract void setUserInput(Bundle input);

    protected abstract boolean isAnswerCorrect();

    @Override
    public final void onClick(View view) {
        boolean correct = isAnswerCorrect();
        ProgressRepository.saveAnswer(getContext(), category.id, quiz.index, correct);
        UserPrefs.setLastCategory(getContext(), category.id);
        quiz.solved = true;
        quiz.correct = correct;
        // Disabling submit again stops a second press from saving the same question twice.
        submit.setEnabled(false);
        Context context = getContext();
        // Unwraps ContextWrapper layers until a Host is found. If none turns up, the loop ends at
        // a non-wrapper context, and the answer is saved but nobody is told.
        while (!(context instanceof Host) && context instanceof ContextWrapper)
            context = ((ContextWrapper) context).getBaseContext();
        if (context instanceof Host)
            ((Host) context).onQuizAnswered(this, correct);
    }
}
