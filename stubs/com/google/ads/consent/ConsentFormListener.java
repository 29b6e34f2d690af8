// Stand-in for the Google ads consent-form listener (a = closed, b = error, c = loaded, d = opened).
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public void a(ConsentStatus status, Boolean userPrefersAdFree) {
    }

    public void b(String error) {
    }

    public void c() {
    }

    public void d() {
    }
}
