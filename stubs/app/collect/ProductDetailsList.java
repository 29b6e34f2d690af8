// Stand-in for the Play Billing one-element immutable list of product parameters.
package app.collect;

import com.android.billingclient.api.g_2;

import java.util.AbstractList;

public final class ProductDetailsList extends AbstractList<g_2> {
    private final g_2 only;

    public ProductDetailsList(g_2 only) {
        this.only = only;
    }

    @Override
    public final g_2 get(int index) {
        if (index != 0) throw new IndexOutOfBoundsException("Index: " + index + ", size: 1");
        return only;
    }

    @Override
    public final int size() {
        return 1;
    }
}
