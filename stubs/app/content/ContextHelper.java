// Stand-in for the AndroidX ContextCompat lock object.
package app.content;

public final class ContextHelper {
    public static final Object lock = new Object();
}
