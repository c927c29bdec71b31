// Stand-in for Minecraft's game client: each field may be null while no world is loaded.
package net.minecraft;

public final class class_310 {
    public class_746 field_1724;
    public class_636 field_1761;
    public class_638 field_1687;
}
