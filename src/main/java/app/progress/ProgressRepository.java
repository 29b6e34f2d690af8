/*
 * Serves quiz questions from the bundled quizzes.json asset and keeps one answer row per question
 * in an SQLite table. The asset is parsed once into a static JSONArray; build() joins a category's
 * JSON questions with that category's stored rows to make a Category whose quizzes carry solved
 * and correct flags. saveAnswer and resetQuiz write rows keyed by category id and absolute
 * question position, and getProgressCounts totals them per exam. All access goes through static
 * methods that share one helper instance via db().
 */
package app.progress;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.SparseIntArray;

import com.pririlin.competitiveexampreparation.model.Category;
import com.pririlin.competitiveexampreparation.model.Theme;
import com.pririlin.competitiveexampreparation.model.quiz.OptionsQuiz;
import com.pririlin.competitiveexampreparation.model.quiz.Quiz;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.prefs.UserPrefs;
import app.stats.ProgressCounts;

/**
 * Questions from the asset quizzes.json; answers per question in the SQLite file progress.db
 * (a row exists once the question is answered).
 */
public final class ProgressRepository extends SQLiteOpenHelper {
    /**
     * Questions per quiz page; page p covers positions p*10 through p*10+9, both when loading a
     * page and when resetting it.
     */
    public static final int QUIZ_SIZE = 10;

    /**
     * Parsed asset, cached for the process once exams() succeeds.
     */
    private static JSONArray exams;
    /**
     * The single open helper, tied to the application context it was built with.
     */
    private static ProgressRepository store;
    private final Context app;

    private ProgressRepository(Context app) {
        super(app, "progress.db", null, 1);
        this.app = app;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // The primary key on category and position allows one row per question; the exam column
        // lets counts filter by exam without the JSON.
        db.execSQL("CREATE TABLE progress (exam TEXT NOT NULL, category_id TEXT NOT NULL, position INTEGER NOT NULL,"
                + " correct INTEGER NOT NULL, PRIMARY KEY (category_id, position))");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Synchronized so concurrent callers share one helper; a different application context closes
     * the old helper and opens a new one. getWritableDatabase runs onCreate to make the table on
     * first use.
     */
    private static synchronized SQLiteDatabase db(Context context) {
        Context app = context.getApplicationContext();
        if (store == null || store.app != app) {
            if (store != null)
                store.close();
            store = new ProgressRepository(app);
        }
        return store.getWritableDatabase();
    }

    /** The exams of quizzes.json, read once; each category also gets its exam id under "exam". */
    private static synchronized JSONArray exams(Context context) {
        // If the read fails, exams stays null, so the next call tries again.
        if (exams == null) {
            try (InputStream in = context.getAssets().open("quizzes.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies chunks until read signals the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; )
                    out.write(buffer, 0, n);
                JSONArray all = new JSONObject(out.toString("UTF-8")).getJSONArray("exams");
                for (int i = 0; i < all.length(); i++) {
                    JSONArray categories = all.getJSONObject(i).getJSONArray("categories");
                    // Tags every category with its exam id so saveAnswer can fill the exam column
                    // from the category alone.
                    for (int j = 0; j < categories.length(); j++)
                        categories.getJSONObject(j).put("exam", all.getJSONObject(i).getString("id"));
                }
                exams = all;
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Cannot read quizzes.json", e);
            }
        }
        return exams;
    }

    private static JSONArray categoriesOf(Context context, String exam) {
        JSONArray all = exams(context);
        for (int i = 0; i < all.length(); i++)
            if (all.optJSONObject(i).optString("id").equals(exam))
                return all.optJSONObject(i).optJSONArray("categories");
        // An unknown exam id yields an empty array, so loadCategories returns an empty list and
        // the counts total 0.
        return new JSONArray();
    }

    private static JSONObject find(Context context, String categoryId) {
        JSONArray all = exams(context);
        for (int i = 0; i < all.length(); i++) {
            JSONArray categories = all.optJSONObject(i).optJSONArray("categories");
            for (int j = 0; j < categories.length(); j++)
                if (categories.optJSONObject(j).optString("id").equals(categoryId))
                    return categories.optJSONObject(j);
        }
        // loadQuizProgress and saveAnswer therefore throw for an id absent from the asset.
        throw new IllegalArgumentException("Unknown category " + categoryId);
    }

    /** Builds the category with its questions [from, to) and their stored answers. */
    private static Category build(Context context, JSONObject category, int from, int to) {
        try {
            String id = category.getString("id");
            // Maps position to the stored correct flag; a position without a row reads -1 below
            // and counts as unsolved.
            SparseIntArray answers = new SparseIntArray();
            Cursor cursor = db(context).query("progress", new String[]{"position", "correct"}, "category_id = ?",
                    new String[]{id}, null, null, null);
            try {
                while (cursor.moveToNext())
                    answers.put(cursor.getInt(0), cursor.getInt(1));
            } finally {
                cursor.close();
            }
            JSONArray questions = category.getJSONArray("quizzes");
            List<Quiz> quizzes = new ArrayList<>();
            // from and to are absolute positions, with to clamped to the question count: page 2 of
            // a 25-question category asks for 20 to 30 and builds positions 20 to 24.
            for (int i = from; i < Math.min(to, questions.length()); i++) {
                JSONObject q = questions.getJSONObject(i);
                String type = q.getString("type");
                // Only these three types are accepted; any other type aborts the whole load.
                if (!type.equals("four-quarter") && !type.equals("single-select") && !type.equals("single-select-item"))
                    throw new IllegalArgumentException("Unknown quiz type " + type);
                JSONArray o = q.getJSONArray("options");
                String[] options = new String[o.length()];
                for (int j = 0; j < options.length; j++)
                    options[j] = o.getString(j);
                // The quiz keeps its absolute position i, the same key saveAnswer stores.
                OptionsQuiz quiz = new OptionsQuiz(q.getString("question"), type, i, options, q.getInt("answer"));
                int answer = answers.get(i, -1);
                quiz.solved = answer != -1;
                quiz.correct = answer == 1;
                quizzes.add(quiz);
            }
            // getIdentifier returns 0 when the icon name matches no drawable.
            int iconId = context.getResources().getIdentifier(category.optString("icon"), "drawable", context.getPackageName());
            return new Category(id, category.getString("name"), Theme.valueOf(category.getString("theme")), iconId, quizzes);
        } catch (JSONException e) {
            throw new IllegalStateException("Bad category in quizzes.json", e);
        }
    }

    /** The categories of the exam chosen on the grid, with all their questions. */
    public static List<Category> loadCategories(Context context, boolean refresh) {
        JSONArray categories = categoriesOf(context, UserPrefs.getSelectedExam(context));
        List<Category> list = new ArrayList<>();
        for (int i = 0; i < categories.length(); i++)
            list.add(build(context, categories.optJSONObject(i), 0, Integer.MAX_VALUE));
        return list;
    }

    /** The category limited to quiz page `page` (QUIZ_SIZE questions). */
    public static Category loadQuizProgress(int page, Context context, String categoryId) {
        return build(context, find(context, categoryId), page * QUIZ_SIZE, page * QUIZ_SIZE + QUIZ_SIZE);
    }

    public static void saveAnswer(Context context, String categoryId, int index, boolean correct) {
        ContentValues values = new ContentValues();
        values.put("exam", find(context, categoryId).optString("exam"));
        values.put("category_id", categoryId);
        values.put("position", index);
        values.put("correct", correct ? 1 : 0);
        // CONFLICT_REPLACE overwrites an earlier answer at the same position, so answering again
        // replaces the stored result instead of adding a row.
        db(context).insertWithOnConflict("progress", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void resetQuiz(Context context, String categoryId, int page) {
        // Removes only one page's answers, so its questions load unsolved again while other pages
        // keep theirs.
        db(context).delete("progress", "category_id = ? AND position >= ? AND position < ?",
                new String[]{categoryId, String.valueOf(page * QUIZ_SIZE), String.valueOf(page * QUIZ_SIZE + QUIZ_SIZE)});
    }

    public static void clear(Context context) {
        // Deletes every answer of every exam.
        db(context).delete("progress", null, null);
    }

    /** Counts over the selected exam: its questions, answered ones and correct ones. */
    public static ProgressCounts getProgressCounts(Context context) {
        String exam = UserPrefs.getSelectedExam(context);
        JSONArray categories = categoriesOf(context, exam);
        int total = 0;
        for (int i = 0; i < categories.length(); i++)
            total += categories.optJSONObject(i).optJSONArray("quizzes").length();
        // COALESCE turns the SUM over no rows, which is NULL, into 0.
        Cursor cursor = db(context).rawQuery("SELECT COUNT(*), COALESCE(SUM(correct), 0) FROM progress WHERE exam = ?",
                new String[]{exam});
        try {
            cursor.moveToFirst();
            return new ProgressCounts(total, cursor.getInt(0), cursor.getInt(1));
        } finally {
            cursor.close();
        }
    }
}
