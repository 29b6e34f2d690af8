/*
 * Fails only if building the activity, laying it out, drawing or writing the file throws; nothing
 * is asserted. GraphicsMode NATIVE makes Robolectric draw real pixels into the bitmap. The decor
 * view is measured and laid out by hand at 480x800, so both the text walk and the drawing see real
 * sizes.
 */
package com.pririlin.competitiveexampreparation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The start: creates the manifest's launcher activity, prints the screen's visible text and saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> c = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(c, launch).setup().get();
        View root = a.getWindow().getDecorView();
        // EXACTLY specs force 480 by 800 whatever the content wants, matching the bitmap size
        // below.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        StringBuilder text = new StringBuilder();
        collect(root, text);
        Dialog d = ShadowDialog.getLatestDialog();
        // Dialog text is appended after a [dialog] marker, and only while that dialog is showing.
        // The dialog's window is not drawn into the PNG, because only root is drawn.
        if (d != null && d.isShowing()) collect(d.getWindow().getDecorView(), text.append("[dialog]\n"));
        System.out.println("started " + c.getName() + "\n" + text);
        Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        // The path is relative to the working directory; if no target folder exists there, opening
        // the stream throws.
        try (FileOutputStream o = new FileOutputStream("target/screen.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    /**
     * Depth-first walk that prunes any view not VISIBLE together with its whole subtree. A
     * TextView, including an EditText, adds its text, or its hint in brackets when the text is
     * empty.
     */
    static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence h = ((TextView) v).getHint();
            if (t.length() > 0) out.append(t).append('\n');
            else if (h != null) out.append('[').append(h).append("]\n");
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
