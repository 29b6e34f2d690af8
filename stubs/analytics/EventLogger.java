// Stands in for the analytics SDK's event logger (keeps events, logs via android.util.Log).
package analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    public final List<Object[]> events = new ArrayList<>();

    public void logEvent(long timestampMs, Bundle params, String origin, String name) {
        this.events.add(new Object[] {timestampMs, params, origin, name});
        Log.d("Analytics", "Event " + origin + "/" + name + " at " + timestampMs);
    }
}
