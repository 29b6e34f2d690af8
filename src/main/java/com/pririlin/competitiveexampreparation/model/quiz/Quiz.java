package com.pririlin.competitiveexampreparation.model.quiz;

/**
 * One question. index is its 0-based position in the whole category (the storage key).
 */
public abstract class Quiz {
    public final String question;
    public final String type;
    public final int index;
    public boolean solved;
    public boolean correct;

    public Quiz(String question, String type, int index) {
        this.question = question;
        this.type = type;
        this.index = index;
    }
}
