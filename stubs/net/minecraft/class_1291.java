// Stand-in for Minecraft's status effect type.
package net.minecraft;

public final class class_1291 {
}
