// Stand-in for a Material-style dialog button callback.
package app.dialog;

public interface DialogListener {
    void onClick();
}
