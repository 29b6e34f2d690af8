// Stand-in for the Google ads consent status.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, PERSONALIZED, NON_PERSONALIZED
}
