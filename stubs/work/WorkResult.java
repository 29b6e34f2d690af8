// Stands in for WorkManager's ListenableWorker.Result.
package work;

public abstract class WorkResult {
}
