// Stands in for the tasks library's completion listener (with the failure, if any).
package app.callbacks;

public interface CompletionListener {
    void onComplete(Exception exception);
}
