// Stand-in for Identifier.
package net.minecraft;

public record class_2960(String namespace, String path) {
    /**
     * Unchecked here; the game throws on invalid characters.
     */
    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
    public static class_2960 method_12829(String id) {
        if (!id.matches("([a-z0-9_.-]+:)?[a-z0-9/._-]+")) return null;
        String[] parts = id.contains(":") ? id.split(":") : new String[] {"minecraft", id};
        return new class_2960(parts[0], parts[1]);
    }
    public String toString() { return namespace + ":" + path; }
}
