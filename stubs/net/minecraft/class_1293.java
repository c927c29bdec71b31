// Stand-in for Minecraft's status effect instance.
package net.minecraft;

public record class_1293(int method_5578) {
}
