// Stands in for the tasks library's no-argument completion callback.
package tasks;

public interface CompletionCallback {
    void onComplete();
}
