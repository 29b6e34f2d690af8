// Stands in for WorkManager's Result.retry().
package work;

public class RetryResult extends WorkResult {
}
