// Stand-in for the AndroidX ActivityOptionsCompat scene-transition factory.
package app.scene;

import android.app.Activity;
import android.app.ActivityOptions;

import app.pair.ViewTransitionPair;
import app.transition.TransitionOptions;

public final class SceneTransitions {
    public static TransitionOptions makeOptions(Activity activity, ViewTransitionPair... pairs) {
        return new TransitionOptions(ActivityOptions.makeSceneTransitionAnimation(activity, pairs));
    }
}
