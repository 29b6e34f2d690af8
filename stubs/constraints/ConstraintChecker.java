// Stands in for WorkManager's WorkConstraintsTracker (network constraint via ConnectivityManager).
package constraints;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import workspec.WorkSpecEntry;

public class ConstraintChecker {
    public final Context context;
    public final Object taskExecutor;
    public final Object callback;
    public final List<WorkSpecEntry> specs = new ArrayList<>();

    public ConstraintChecker(Context context, Object taskExecutor, Object callback) {
        this.context = context;
        this.taskExecutor = taskExecutor;
        this.callback = callback;
    }

    public void replace(Collection specs) {
        this.specs.clear();
        this.specs.addAll(specs);
    }

    public boolean areAllConstraintsMet(String id) {
        for (WorkSpecEntry spec : this.specs) {
            if (spec.id.equals(id)) {
                // Only network connectivity is checked; WorkManager's tracker also checks battery,
                // charging, storage and idle constraints and the required network type.
                if (!spec.requiresNetwork) {
                    return true;
                }
                NetworkInfo info = ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                return info != null && info.isConnected();
            }
        }
        return false;
    }
}
