// Stands in for the library's load state (busy flag).
package app.quiz;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoadState {
    public final AtomicBoolean busy = new AtomicBoolean();
}
