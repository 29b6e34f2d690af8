/*
 * Two-stage Runnable that builds the quiz picker for one category. Stage 0 counts the category's
 * quizzes and labels each one as solved or not from saved progress. It then posts a stage-1 copy
 * of itself through the given Handler, carrying those labels. Stage 1 dismisses the passed dialog
 * and shows a titled list dialog whose selection goes to an AttemptIncrementTask. The data field
 * holds the Handler in stage 0 and the String[] of labels in stage 1.
 */
package app.quiz2;

import android.os.Handler;
import android.view.View;

import androidx.media.CategoryScreenListener;

import app.background.AttemptIncrementTask;

import com.pririlin.competitiveexampreparation.model.Category;

import java.util.ArrayList;
import java.util.Collections;

import app.dialog.MaterialDialog;
import app.dialog.DialogBuilder;
import app.progress.ProgressRepository;

public final class QuizListTask implements Runnable {
    public final int stage;
    public final CategoryScreenListener owner;
    public final Object data;
    public final MaterialDialog dialog;
    public final View view;
    public final int position;

    public QuizListTask(CategoryScreenListener owner, MaterialDialog dialog, String[] data, View view, int position) {
        stage = 1;
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
        this.view = view;
        this.position = position;
    }

    public QuizListTask(CategoryScreenListener owner, int position, Handler data, MaterialDialog dialog, View view) {
        stage = 0;
        this.owner = owner;
        this.position = position;
        this.data = data;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void run() {
        switch (stage) {
            case 0: {
                final int position = this.position;
                final Handler handler = (Handler) this.data;
                final MaterialDialog dialog = this.dialog;
                final View view = this.view;
                // One quiz per ten entries of the category.
                int pages = (int) Math.ceil(((CategoriesFragment)owner.target).adapter.categories.get(position).categoryProgress.size() / 10.);
                String[] items = new String[pages];
                for (int page = 0; page < pages; page++) {
                    final Category progress = ProgressRepository.loadQuizProgress(page, ((CategoriesFragment)owner.target).getActivity(), ((CategoriesFragment)owner.target).adapter.categories.get(position).id);
                    // A quiz counts as solved only when every entry in its saved progress is
                    // solved.
                    if (progress.categoryProgress.size() == progress.solvedCount()) {
                        items[page] = "Quiz : " + (page + 1) + " (Solved)";
                    } else items[page] = "Quiz : " + (page + 1);
                }
                // Posting hands stage 1 to the Handler's thread, and the position, dialog and row
                // view pass through unchanged.
                handler.post(new QuizListTask(owner, dialog, items, view, position));
                break;
            }
            case 1: {
                final String[] quizzes = (String[]) this.data;

                // getClass acts as a null check on owner before any dialog work starts.
                owner.getClass();
                dialog.dismiss();
                final DialogBuilder builder = new DialogBuilder(((CategoriesFragment)owner.target).getActivity());
                builder.title = "Select Quiz";
                if (builder.customView != null) {
                    throw new IllegalStateException(
                            "You cannot set items() when you're using a custom view.");
                }
                Collections.addAll(builder.items = new ArrayList<>(), quizzes);

                builder.selectedIndex = -1;
                // The chosen item is handled by an AttemptIncrementTask that gets the same
                // position, owner and row view this task carried.
                builder.itemsCallback = new AttemptIncrementTask(this.position, owner, this.view);
                builder.show();
                break;
            }
        }
    }
}
