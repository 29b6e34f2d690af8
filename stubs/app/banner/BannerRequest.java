// Stand-in for the Google Mobile Ads ad request.
package app.banner;

import android.os.Bundle;

import app.common.RequestBuilder;

public final class BannerRequest {
    public final Bundle extras;

    public BannerRequest(RequestBuilder builder) {
        extras = builder.extras;
    }
}
