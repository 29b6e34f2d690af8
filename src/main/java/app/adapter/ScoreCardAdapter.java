/*
 * Builds scorecard rows from category.quizzes by position. The row count and the correct count are
 * fixed when the adapter is built, so quizzes added later are not shown.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pririlin.competitiveexampreparation.model.Category;
import com.pririlin.competitiveexampreparation.model.quiz.OptionsQuiz;
import com.pririlin.competitiveexampreparation.model.quiz.Quiz;

import app.res.DrawableResources;
import app.res.IdRes;
import app.res.LayoutRes;

/**
 * The scorecard: each question with its right answer and a tick or cross; counts taken when built.
 */
public final class ScoreCardAdapter extends BaseAdapter {
    public final Category category;
    public final int quizCount;
    public final int correctCount;

    public ScoreCardAdapter(Category category) {
        this.category = category;
        // Example: five quizzes with three flagged correct give quizCount 5 and correctCount 3.
        // Neither changes if a flag changes afterwards.
        this.quizCount = category.quizzes.size();
        int correct = 0;
        for (Quiz quiz : category.quizzes)
            if (quiz.correct)
                correct++;
        this.correctCount = correct;
    }

    @Override
    public final int getCount() {
        // Returns the stored size, not the live list size.
        return quizCount;
    }

    @Override
    public final Quiz getItem(int position) {
        return category.quizzes.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is refilled in place, and rows are inflated only when none is available.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_scorecard, parent, false);
        // The cast requires OptionsQuiz. The answer text is options[answer], so an answer index
        // outside the array throws.
        OptionsQuiz quiz = (OptionsQuiz) getItem(position);
        ((TextView) view.findViewById(IdRes.quiz)).setText(quiz.question);
        ((TextView) view.findViewById(IdRes.answer)).setText(quiz.options[quiz.answer]);
        ((ImageView) view.findViewById(IdRes.solved_state))
                .setImageResource(quiz.correct ? DrawableResources.ic_tick : DrawableResources.ic_cross);
        return view;
    }
}
