// Stand-in for AndroidX SupportMenu constants.
package androidx.core.internal.view;

public interface SupportMenu {
    int CATEGORY_MASK = android.view.Menu.CATEGORY_MASK;
}
