// Stand-in for the iwgang CountdownView: draws the remaining time that its TickTimer counts down.
package cn.iwgang.countdownview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Locale;

import app.countdown.CountdownState;
import app.countdown.TickTimer;

public class CountdownView extends View {
    public final CountdownState state = new CountdownState();
    public TickTimer timer;
    public OnCountdownEndListener endListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    // Shows ms as the remaining time.
    public void updateShow(long ms) {
        state.day = (int) (ms / 86400000L);
        state.hour = (int) (ms % 86400000L / 3600000L);
        state.minute = (int) (ms % 3600000L / 60000L);
        state.second = (int) (ms % 60000L / 1000L);
        state.millisecond = (int) (ms % 1000L);
        invalidate();
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        // The listener is only stored, and nothing in this view calls onEnd; the iwgang view calls
        // it itself when its own countdown runs out.
        endListener = listener;
    }

    private String text() {
        String time = String.format(Locale.US, "%02d:%02d:%02d", state.day * 24 + state.hour, state.minute, state.second);
        return state.showMillisecond ? time + String.format(Locale.US, ".%03d", state.millisecond) : time;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(resolveSize((int) paint.measureText(text()) + 1, widthSpec),
                resolveSize((int) (paint.getFontSpacing() + 1), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawText(text(), 0, -paint.ascent(), paint);
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView view);
    }
}
