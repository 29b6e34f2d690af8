// Stands in for androidx.core's ViewCompat animator registry (only the map e_2 reads).
package viewcompat;

import java.util.WeakHashMap;

public final class ViewAnimatorCompat {
    public static final WeakHashMap animatorMap = new WeakHashMap();
}
