/*
 * Holds a field name and a raw property map in final fields, and compares, hashes and prints by
 * value over both. of gives a descriptor with no properties, while withName hands the name to a
 * FieldBuilder instead of building a descriptor directly.
 */
package app.descriptor;

import java.util.Collections;
import java.util.Map;

import app.encoder.FieldBuilder;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FieldDescriptor)) {
            return false;
        } else {
            FieldDescriptor that = (FieldDescriptor) o;

            // Both name and properties must be non-null, since each is dereferenced here and in
            // hashCode.
            return this.name.equals(that.name) && this.properties.equals(that.properties);
        }
    }

    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode();
        return nameHash * 31 + this.properties.hashCode();
    }

    @Override
    public final String toString() {
        // Only the map's values are printed, so property keys do not appear in the text.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }

    public static FieldBuilder withName(String name) {
        return new FieldBuilder(9, name);
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }
}
