package app.provider;

import app.task.Task;

/**
 * Exposes a Task through getHolder; no null rule is fixed here.
 */
public interface Provider {

    public Task getHolder();
}
