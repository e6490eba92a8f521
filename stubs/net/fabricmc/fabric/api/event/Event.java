// Stand-in for Fabric's Event: listeners in order, called through one invoker.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final Function<List<T>, T> invoker;

    public Event(Function<List<T>, T> invoker) { this.invoker = invoker; }

    public void register(T listener) { listeners.add(listener); }
    public T invoker() { return invoker.apply(listeners); }
    /** The host drops the listeners of a mod it starts again. */
    public void clear() { listeners.clear(); }
}
