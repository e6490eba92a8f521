// Stand-in for Minecraft's Identifier (class_2960).
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static class_2960 of(String id) {
        // Invalid characters are accepted here; the game throws.
        int i = id.indexOf(':');
        return i < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, i), id.substring(i + 1));
    }
    public String method_12832() { return path; }
    @Override public String toString() { return namespace + ":" + path; }
}
