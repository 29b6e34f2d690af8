// Stand-in for the Google Mobile Ads ad request builder.
package app.common;

import android.os.Bundle;

public final class RequestBuilder {
    public Bundle extras;

    public RequestBuilder(int kind) {
    }

    public final RequestBuilder addNetworkExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }
}
