// Stand-in for Minecraft's GenericContainerScreen (class_476): a chest's screen over its handler.
package net.minecraft;

public class class_476 extends class_437 {
    public final class_1707 handler;

    public class_476(class_1707 handler) { super(class_2561.method_43471("container.chest")); this.handler = handler; }

    @Override public boolean method_25421() { return false; }
}
