package com.pririlin.competitiveexampreparation.model.quiz;

/**
 * A question answered by picking one option; answer is the 0-based index of the right one.
 */
public final class OptionsQuiz extends Quiz {
    public final String[] options;
    public final int answer;

    public OptionsQuiz(String question, String type, int index, String[] options, int answer) {
        super(question, type, index);
        this.options = options;
        this.answer = answer;
    }

    public final boolean isAnswerCorrect(int selected) {
        return selected == answer;
    }
}
