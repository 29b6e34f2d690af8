// Stands in for the tasks library's task completion source.
package app.tasks;

public class ResultSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        if (!this.task.set(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (!this.task.set(null, e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
