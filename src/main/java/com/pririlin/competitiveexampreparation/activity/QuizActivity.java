/*
 * Runs one quiz page of a category. onCreate reads the page number and category id from the
 * intent, loads that page's questions with their stored answers, and either reattaches a result
 * handler to a restored QuizFragment or creates a new one. onQuizAnswered is the host callback
 * after each answer: it moves the fragment to the next unanswered question or, past the last one,
 * shows the scorecard and passes the result on through the fragment's completionListener. The page
 * number sits in the static QuizFragment.quizNumber, which showQuiz reads.
 */
package com.pririlin.competitiveexampreparation.activity;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.DoneClickListener;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import com.pririlin.competitiveexampreparation.model.Category;
import com.pririlin.competitiveexampreparation.widget.quiz.AbsQuizView;

import app.ads.Interstitial;
import app.banner.BannerRequest;
import app.callbacks.QuizAdLoadCallback;
import app.common.RequestBuilder;
import app.interpolator.SmoothInterpolator;
import app.progress.ProgressRepository;
import app.quiz.QuizResultHandler;
import app.quiz2.QuizFragment;
import app.res.IdRes;
import app.res.LayoutRes;

/**
 * Hosts QuizFragment for the quiz page "QuizId" of the category "Category". After the last answer
 * the tick icon appears; tapping it returns the result to the category list.
 */
public class QuizActivity extends AppCompatActivity implements AbsQuizView.Host {
    public Category category;
    public Animator animator;
    public ImageView iconView;
    public Interpolator interpolator;
    public Interstitial interstitialAd;
    public boolean finished;

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Page 0 when the intent carries no QuizId; set before loading because the page bounds are
        // derived from it.
        QuizFragment.quizNumber = getIntent().getIntExtra("QuizId", 0);
        category = ProgressRepository.loadQuizProgress(QuizFragment.quizNumber, this, getIntent().getStringExtra("Category"));
        setContentView(LayoutRes.activity_quiz);
        interpolator = new SmoothInterpolator();
        iconView = findViewById(IdRes.fab_quiz);
        iconView.setOnClickListener(new DoneClickListener(12, this));
        // The interstitial is loaded unless the removeadvertisements value in "mysettings" equals
        // 1.
        if (getSharedPreferences("mysettings", Context.MODE_PRIVATE).getInt("removeadvertisements", 0) != 1) {
            Interstitial.load(this, "ca-app-pub-0000000000000000/0000000000", new BannerRequest(new RequestBuilder(14)), new QuizAdLoadCallback(this));
        }
        // A QuizFragment restored with the recreated activity stays; it only needs this activity's listener.
        Fragment restored = getSupportFragmentManager().findFragmentById(IdRes.quiz_fragment_container);
        if (restored instanceof QuizFragment) {
            ((QuizFragment) restored).completionListener = new QuizResultHandler(0, this);
        } else {
            showQuiz();
        }
    }

    /** Puts a fresh QuizFragment for the intent's category and page into the container. */
    public final void showQuiz() {
        QuizFragment fragment = new QuizFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Category", category.id);
        // Category id and page go into the arguments, which are kept when the fragment is
        // recreated.
        bundle.putInt("QuizId", QuizFragment.quizNumber);
        fragment.setArguments(bundle);
        fragment.completionListener = new QuizResultHandler(0, this);
        BackStackRecord fragmentTransaction = new BackStackRecord(getSupportFragmentManager());
        fragmentTransaction.replace(IdRes.quiz_fragment_container, fragment, null);
        fragmentTransaction.commitInternal(false);
    }

    @Override
    public final void onQuizAnswered(AbsQuizView view, boolean correct) {
        QuizFragment fragment = (QuizFragment) getSupportFragmentManager().findFragmentById(IdRes.quiz_fragment_container);
        // With 10 questions, an answer to question 6 and questions 7 and 8 already solved, next
        // stops at 9; if 9 is solved as well, next reaches 10 and the page finishes.
        int next = fragment.selectedQuestion + 1;
        // Questions answered on an earlier visit (a page left after a timeout) are passed over.
        while (next < fragment.questionCount && fragment.quizAdapter.getItem(next).solved) {
            next++;
        }
        if (next < fragment.questionCount) {
            fragment.quizView.setDisplayedChild(next);
            fragment.showQuestion(next);
        } else {
            // On this path next equals questionCount.
            fragment.showQuestion(next);
            fragment.showScorecard();
            fragment.completionListener.finishWithResult();
        }
    }
}
