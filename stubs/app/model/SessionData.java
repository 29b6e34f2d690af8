// Stands in for the crash library's session data holder.
package app.model;

public class SessionData {
}
