package app.common;

/**
 * Ad settings: the least time between two ads on the category list.
 */
public class AppConfig {
    public static int showGapMillis = 60000;
}
