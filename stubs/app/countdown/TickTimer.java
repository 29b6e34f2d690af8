// Stand-in for the iwgang CountdownView's timer: a framework CountDownTimer.
package app.countdown;

import android.os.CountDownTimer;

import cn.iwgang.countdownview.CountdownView;

public final class TickTimer {
    private final CountDownTimer timer;

    public TickTimer(CountdownView view, long millisInFuture, long interval) {
        timer = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.updateShow(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                view.timer = null;
                view.updateShow(0L);
                if (view.endListener != null) view.endListener.onEnd(view);
            }
        };
    }

    public final void start() {
        timer.start();
    }

    public final void stop() {
        timer.cancel();
    }
}
