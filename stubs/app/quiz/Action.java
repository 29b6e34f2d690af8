// Stands in for the library's runnable action base.
package app.quiz;

public abstract class Action {
    public Action() {
    }

    public abstract void perform();
}
