// Stand-in for a library ease-in-out interpolator: the framework's accelerate-decelerate curve.
package app.interpolator;

import android.view.animation.AccelerateDecelerateInterpolator;

public final class SmoothInterpolator extends AccelerateDecelerateInterpolator {
}
