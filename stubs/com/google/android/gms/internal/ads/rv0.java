// Stands in for the ads SDK's handler base: every message goes through the overridable a(Message).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class rv0 extends Handler {
    public rv0(Looper looper, int unused) {
        super(looper);
    }

    @Override
    public void dispatchMessage(Message message) {
        a(message);
    }

    public void a(Message message) {
        super.dispatchMessage(message);
    }
}
