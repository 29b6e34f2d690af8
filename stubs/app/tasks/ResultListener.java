// Stands in for the tasks library's continuation (value in, Task out).
package app.tasks;

public interface ResultListener {
    Task apply(Object obj);
}
