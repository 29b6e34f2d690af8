// Stands in for the injection library's deferred-dependency handler.
package app.inject;

public interface DeferredHandler {
    void handle(Provider provider);
}
