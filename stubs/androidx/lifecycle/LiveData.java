// Stands in for androidx LiveData (posted-value slot and current value).
package androidx.lifecycle;

public class LiveData {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public Object pendingData = NOT_SET;
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
