// Stand-in for Minecraft's item: it holds its name.
package net.minecraft;

public record class_1792(String name) {
}
