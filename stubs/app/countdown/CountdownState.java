// Stand-in for the iwgang CountdownView's time fields.
package app.countdown;

public final class CountdownState {
    public int day, hour, minute, second, millisecond;
    public boolean showMillisecond;
}
