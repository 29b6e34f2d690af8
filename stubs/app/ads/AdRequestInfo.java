// Stands in for the ads SDK's ad request description.
package app.ads;

import android.content.Context;

public class AdRequestInfo {
    public final Context context;
    public final String adSource;
    public final String slotType;

    public AdRequestInfo(Context context, String adSource, String slotType) {
        this.context = context;
        this.adSource = adSource;
        this.slotType = slotType;
    }
}
