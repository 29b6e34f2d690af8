// Stands in for the injection library's dependency provider.
package app.inject;

public interface Provider {
    Object get();
}
