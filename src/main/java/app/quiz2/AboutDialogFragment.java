/*
 * Shows one of three bundled HTML pages in a themed dialog whose custom view holds a WebView.
 * newInstance packs the theme flag, accent color and page index into the arguments. onCreateDialog
 * reads them back to pick the dialog setup and the asset file name, and index 1 also adds a "Rate
 * Us!" positive button. The chosen page is then loaded into the WebView, and any failure on the
 * way shows an inline error page instead.
 */
package app.quiz2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.MultiCallback;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.dialog.MaterialDialog;
import app.dialog.DialogBuilder;
import app.res.IdRes;
import app.res.LayoutRes;

public class AboutDialogFragment extends DialogFragment {
    public static AboutDialogFragment newInstance(int accentColor, int position) {
        final AboutDialogFragment fragment = new AboutDialogFragment();
        Bundle bundle = new Bundle();
        // darkTheme is fixed at false here, so every dialog built from these arguments gets theme
        // 1 rather than 2.
        boolean darkTheme = false;
        bundle.putBoolean("dark_theme", darkTheme);
        bundle.putInt("accent_color", accentColor);
        bundle.putInt("loadfile_index", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final Dialog onCreateDialog() {
        View view;
        try {
            view = LayoutInflater.from(getActivity()).inflate(LayoutRes.aboutus, null);
        } catch (InflateException e) {
            // An inflation failure is rethrown as an unchecked exception, so no dialog is returned
            // in that case.
            throw new IllegalStateException("This device does not support Web Views.");
        }

        String filename = "";
        MaterialDialog dialog = null;
        // Only indexes 0, 1 and 2 are handled; any other value leaves dialog null and filename
        // empty, and null is returned at the end.
        switch (mArguments.getInt("loadfile_index")) {
            case 0:
                    DialogBuilder builder = new DialogBuilder(getActivity());
                    builder.theme = mArguments.getBoolean("dark_theme") ? 2 : 1;
                    builder.setCustomView(view);
                    builder.prepare();
                    dialog = new MaterialDialog(builder);
                    filename = "aboutapp.html";
                    break;
            case 1:
                    builder = new DialogBuilder(getActivity());
                    builder.theme = mArguments.getBoolean("dark_theme") ? 2 : 1;
                    builder.setCustomView(view);
                    builder.prepare();
                    builder.positiveText = "Rate Us!";
                    builder.positiveCallback = new MultiCallback(8, this);
                    dialog = new MaterialDialog(builder);
                    filename = "rateus.html";
                break;
            case 2:
                    builder = new DialogBuilder(getActivity());
                    builder.theme = mArguments.getBoolean("dark_theme") ? 2 : 1;
                    builder.setCustomView(view);
                    builder.prepare();
                    dialog = new MaterialDialog(builder);
                    filename = "aboutGATE.html";
                break;
        }

        final WebView webView = view.findViewById(IdRes.webview);

        try {
            // Reads the bundled page once; any failure shows the error page instead.
            InputStream stream = getActivity().getAssets().open("aboutapp.html");
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));

            while (reader.readLine() != null) {
            }

            reader.close();
            mArguments.getInt("accent_color");
            webView.loadUrl("file:///android_asset/" + filename);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.setLayerType(1, null);
            webView.getSettings().setDisplayZoomControls(false);
            // This second call leaves the final layer type at 2, View.LAYER_TYPE_HARDWARE,
            // replacing the software type set just above.
            webView.setLayerType(2, null);
            // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so the page is not served from the
            // WebView cache.
            webView.getSettings().setCacheMode(2);
        } catch (Throwable e) {
            // The error page is a minimal HTML body that carries the caught throwable's localized
            // message.
            webView.loadData(
            "<h1>Unable to load</h1><p>" + e.getLocalizedMessage() + "</p>", "text/html", "UTF-8");
        }

        return dialog;
    }
}
