/*
 * Wraps category.quizzes so that positions are question indices, and item ids equal positions. The
 * count is read from the list on each call.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pririlin.competitiveexampreparation.model.Category;
import com.pririlin.competitiveexampreparation.model.quiz.OptionsQuiz;
import com.pririlin.competitiveexampreparation.model.quiz.Quiz;
import com.pririlin.competitiveexampreparation.widget.quiz.OptionsQuizView;

/**
 * One quiz view per question of the category; a new view on every call.
 */
public final class QuizAdapter extends BaseAdapter {
    public final Context context;
    public final Category category;

    public QuizAdapter(Context context, Category category) {
        this.context = context;
        this.category = category;
    }

    @Override
    public final int getCount() {
        return category.quizzes.size();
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
        // The cast requires every quiz in the category to be an OptionsQuiz. convertView is never
        // reused, so no view is ever shared by two questions.
        return new OptionsQuizView(context, category, (OptionsQuiz) getItem(position));
    }
}
