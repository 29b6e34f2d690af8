// Stands in for the ads SDK's ad load request.
package adclient;

public class AdLoadRequest {
    public final AdLoadCallbacks callbacks;

    public AdLoadRequest(AdLoadCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
