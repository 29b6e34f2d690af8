package com.pririlin.competitiveexampreparation.model;

import com.pririlin.competitiveexampreparation.model.quiz.Quiz;

import java.util.List;

/**
 * A category of one exam with the questions in scope (the whole category or one quiz page) and
 * their stored state. scores holds one point per question answered correctly.
 */
public final class Category {
    public final String id;
    public final String name;
    public final Theme theme;
    public final int iconId;
    public final List<Quiz> quizzes;
    public final List<Quiz> categoryProgress;
    public boolean solved;
    public int[] scores;

    public Category(String id, String name, Theme theme, int iconId, List<Quiz> quizzes) {
        this.id = id;
        this.name = name;
        this.theme = theme;
        this.iconId = iconId;
        this.quizzes = quizzes;
        this.categoryProgress = quizzes;
        this.scores = new int[quizzes.size()];
        for (int i = 0; i < scores.length; i++)
            scores[i] = quizzes.get(i).correct ? 1 : 0;
        this.solved = firstUnsolvedIndex() == quizzes.size();
    }

    public final int firstUnsolvedIndex() {
        for (int i = 0; i < quizzes.size(); i++)
            if (!quizzes.get(i).solved)
                return i;
        return quizzes.size();
    }

    public final int solvedCount() {
        int count = 0;
        for (Quiz quiz : categoryProgress)
            if (quiz.solved)
                count++;
        return count;
    }
}
