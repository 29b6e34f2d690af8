// Stands in for the crash library's native component interface.
package app.nativecomponent;

public interface NativeComponent {
}
