// Stands in for the library's positioned action base (an int and a float it keeps).
package app.actions;

public class Action {
    public final int i;
    public final float f;

    public Action(int i, float f) {
        this.i = i;
        this.f = f;
    }
}
