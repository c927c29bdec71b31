// Stand-in for Minecraft's collision shape.
package net.minecraft;

public record class_265(boolean method_1110) {
}
