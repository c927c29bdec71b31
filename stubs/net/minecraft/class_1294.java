// Stand-in for Minecraft's status effect registry.
package net.minecraft;

public final class class_1294 {
    public static final class_1291 field_5906 = new class_1291();
    public static final class_1291 field_5913 = new class_1291();
}
