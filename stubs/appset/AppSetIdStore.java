// Stands in for the app-set-id library's store (prefs "app_set_id_storage").
package appset;

import android.content.Context;

public class AppSetIdStore {
    public final Context context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }
}
