// Stands in for the ads SDK's ad load callbacks holder.
package adclient;

public class AdLoadCallbacks {
    public AdLoadListener listener;
}
