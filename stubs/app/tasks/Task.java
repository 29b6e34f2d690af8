// Stands in for the tasks library's Task: completes once with a result or an exception.
package app.tasks;

public class Task {
    public boolean complete;
    public Object result;
    public Exception exception;

    public synchronized boolean set(Object result, Exception exception) {
        if (this.complete) {
            return false;
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
        return true;
    }
}
