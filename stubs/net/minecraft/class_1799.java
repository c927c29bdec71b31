// Stand-in for Minecraft's item stack: a null item is the empty stack.
package net.minecraft;

public record class_1799(class_1792 item) {
    public static final class_1799 EMPTY = new class_1799(null);

    public boolean method_7960() {
        return item == null;
    }

    public boolean method_31574(class_1792 other) {
        return item == other;
    }

    @Override
    public String toString() {
        return item == null ? "empty" : item.name();
    }
}
