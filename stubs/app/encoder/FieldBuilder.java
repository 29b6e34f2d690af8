// Stands in for the encoder library's field descriptor builder (name plus empty property map).
package app.encoder;

import java.util.HashMap;
import java.util.Map;

public final class FieldBuilder {
    public final int kind;
    public final String name;
    public final Map properties = new HashMap();

    public FieldBuilder(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }
}
