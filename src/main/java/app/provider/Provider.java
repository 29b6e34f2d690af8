/*
 * Exposes one Task through getHolder, for classes that can supply it.
 */
package app.provider;

import app.tasks.Task;

public interface Provider {

    public Task getHolder();
}
