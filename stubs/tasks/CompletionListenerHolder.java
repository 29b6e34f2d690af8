// Stands in for the tasks library's completion listener holder.
package tasks;

public class CompletionListenerHolder {
    public final Object lock = new Object();
    public Object listener;
}
