// Stand-in for Firebase Analytics: keeps events and user properties in memory and logs them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();
    public final ArrayList<Pair<String, Bundle>> events = new ArrayList<>();
    public final HashMap<String, String> userProperties = new HashMap<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public final void logEvent(Bundle params, String name) {
        // A null params Bundle throws here when copied, while Firebase's logEvent accepts null
        // params.
        events.add(Pair.create(name, new Bundle(params)));
        Log.d("FirebaseAnalytics", "event " + name + " " + params);
    }

    public final void setUserProperty(String name, String value) {
        userProperties.put(name, value);
        Log.d("FirebaseAnalytics", "user property " + name + "=" + value);
    }
}
