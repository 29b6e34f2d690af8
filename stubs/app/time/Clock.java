// Stands in for the transport library's clock (milliseconds).
package app.time;

public interface Clock {
    long getTime();
}
