// Stands in for the tasks library's Tasks helper.
package app.taskutil;

import app.tasks.Task;

public final class Tasks {
    public static Task forResult(Object result) {
        Task task = new Task();
        task.set(result, null);
        return task;
    }
}
