package app.startup;

/**
 * Start mode of the category screen; 0 is the normal start.
 */
public class StartupState {
    public static int mode;
}
