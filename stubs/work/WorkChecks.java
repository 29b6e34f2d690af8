// Stands in for WorkManager's precondition checks.
package work;

public final class WorkChecks {
    public static void checkNotNull(Object o) {
        if (o == null) {
            throw new NullPointerException();
        }
    }
}
