// Stands in for the crash library's native component (no native code: keeps the last prepared session).
package app.nativecomponent;

import app.model.SessionData;

public class NativeComponentImpl implements NativeComponent {
    public String sessionId;
    public String generator;
    public long startedAt;
    public SessionData sessionData;

    public void prepareSession(String sessionId, String generator, long startedAt, SessionData sessionData) {
        this.sessionId = sessionId;
        this.generator = generator;
        this.startedAt = startedAt;
        this.sessionData = sessionData;
    }
}
