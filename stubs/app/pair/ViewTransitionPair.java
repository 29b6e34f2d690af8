// Stand-in for the AndroidX Pair of a shared view and its transition name.
package app.pair;

import android.util.Pair;
import android.view.View;

public final class ViewTransitionPair extends Pair<View, String> {
    public ViewTransitionPair(View view, String transitionName) {
        super(view, transitionName);
    }
}
