package app.stats;

/**
 * Question counts of the selected exam for the progress report.
 */
public final class ProgressCounts {
    public final int total;
    public final int solved;
    public final int notSolved;
    public final int correct;

    public ProgressCounts(int total, int solved, int correct) {
        this.total = total;
        this.solved = solved;
        this.notSolved = total - solved;
        this.correct = correct;
    }
}
