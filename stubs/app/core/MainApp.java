// Stands in for the ads SDK's global singleton (error handler, ad config).
package app.core;

import app.config.AdConfigChecker;
import app.crash.ExceptionReporter;

public class MainApp {
    public static final MainApp instance = new MainApp();
    public final ExceptionReporter errorHandler = new ExceptionReporter();
    public final AdConfigChecker adConfigChecker = new AdConfigChecker();
}
