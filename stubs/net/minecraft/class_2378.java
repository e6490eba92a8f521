// Stand-in for Minecraft's Registry (class_2378): ids to things; the stand-in makes a thing the first time its id is asked for.
package net.minecraft;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Function;

public class class_2378<T> {
    private final Map<String, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final Function<String, T> factory;

    public class_2378(Function<String, T> factory) { this.factory = factory; }

    public class_2960 method_10221(T value) { return ids.get(value); }

    /** The thing with this id (host side). */
    public T get(String id) {
        class_2960 key = class_2960.of(id);
        T value = byId.get(key.path());
        if (value == null) {
            value = factory.apply(key.path());
            byId.put(key.path(), value);
            ids.put(value, key);
        }
        return value;
    }
}
