// Stands in for the ads SDK's ad configuration registry (in-memory set of source/slot pairs).
package app.config;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class AdConfigChecker {
    public final Set<String> configured = new HashSet<>();

    public boolean isConfigured(Context context, String adSource, String slotType) {
        return this.configured.contains(adSource + "/" + slotType);
    }

    public void configure(Context context, String adSource, String slotType) {
        this.configured.add(adSource + "/" + slotType);
    }
}
