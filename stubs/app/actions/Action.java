// Stands in for the library's positioned action base (an int and a float it keeps).
package app.actions;

public class Action {
    public final int intValue;
    public final float floatValue;

    public Action(int i, float f) {
        this.intValue = i;
        this.floatValue = f;
    }
}
