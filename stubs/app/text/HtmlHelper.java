// Stand-in for AndroidX HtmlCompat.fromHtml.
package app.text;

import android.text.Html;
import android.text.Spanned;

public final class HtmlHelper {
    public static Spanned fromHtml(String source) {
        // Always uses legacy mode, whereas HtmlCompat takes the mode flags as an argument.
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}
