/*
 * Fills the base container with a single-choice GridView of the quiz's options and uses the
 * checked position as the answer. Tapping an option enables submit unless the quiz is already
 * solved. getUserInput and setUserInput carry that position under "ANSWER" so a selection can be
 * restored. isAnswerCorrect compares it with the OptionsQuiz answer index.
 */
package com.pririlin.competitiveexampreparation.widget.quiz;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.pririlin.competitiveexampreparation.model.Category;
import com.pririlin.competitiveexampreparation.model.quiz.OptionsQuiz;

import app.res.LayoutRes;

/**
 * Options to pick one from: a 2x2 grid for "four-quarter", a single column for "single-select"
 * and "single-select-item".
 */
public final class OptionsQuizView extends AbsQuizView implements AdapterView.OnItemClickListener {
    public final GridView options;

    public OptionsQuizView(Context context, Category category, OptionsQuiz quiz) {
        super(context, category, quiz);
        // Any type other than "four-quarter" gets one column and the start-aligned item layout.
        boolean quarters = quiz.type.equals("four-quarter");
        options = new GridView(context);
        options.setNumColumns(quarters ? 2 : 1);
        options.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        options.setAdapter(new ArrayAdapter<>(context, quarters ? LayoutRes.item_answer : LayoutRes.item_answer_start, quiz.options));
        options.setOnItemClickListener(this);
        container.addView(options);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        submit.setEnabled(!quiz.solved);
    }

    @Override
    public final Bundle getUserInput() {
        Bundle input = new Bundle();
        input.putInt("ANSWER", options.getCheckedItemPosition());
        return input;
    }

    @Override
    public final void setUserInput(Bundle input) {
        // A null bundle or a missing key gives -1, which restores nothing and leaves submit
        // disabled. A saved 2, for example, re-checks the third option.
        int answer = input == null ? -1 : input.getInt("ANSWER", -1);
        if (answer >= 0) {
            options.setItemChecked(answer, true);
            submit.setEnabled(!quiz.solved);
        }
    }

    @Override
    protected final boolean isAnswerCorrect() {
        return ((OptionsQuiz) quiz).isAnswerCorrect(options.getCheckedItemPosition());
    }
}
