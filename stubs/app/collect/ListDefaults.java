// Stand-in for a bundled collections library's default-capacity constant.
package app.collect;

public final class ListDefaults {
    public static int capacity = 1;
}
