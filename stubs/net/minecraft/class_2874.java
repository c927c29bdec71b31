// Stand-in for Minecraft's dimension type: comp_644 is ultrawarm.
package net.minecraft;

public record class_2874(boolean comp_644) {
}
