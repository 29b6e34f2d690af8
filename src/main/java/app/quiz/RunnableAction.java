package app.quiz;

/**
 * Adapts a Runnable to an Action: perform runs it on the calling thread.
 */
public final class RunnableAction extends Action {

    public final Runnable runnable;

    @Override
    public final void perform() {

        this.runnable.run();
    }

    public RunnableAction(Runnable runnable) {

        this.runnable = runnable;
    }
}
