// Stands in for the ads SDK's handler base: every message goes through the overridable onDispatchMessage(Message).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DispatchHookHandler extends Handler {
    public DispatchHookHandler(Looper looper, int unused) {
        super(looper);
    }

    @Override
    public void dispatchMessage(Message message) {
        onDispatchMessage(message);
    }

    public void onDispatchMessage(Message message) {
        super.dispatchMessage(message);
    }
}
