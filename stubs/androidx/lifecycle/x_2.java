// Stands in for androidx LiveData (posted-value slot and current value).
package androidx.lifecycle;

public class x_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public Object f = k;
    public Object value;

    public void e(Object value) {
        this.value = value;
    }
}
