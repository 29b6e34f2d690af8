// Stands in for WorkManager's Result.failure().
package work;

public class FailureResult extends WorkResult {
}
