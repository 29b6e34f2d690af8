// Stands in for the ads SDK's deferred task.
package adtask;

public interface AdTask {
    void execute();
}
