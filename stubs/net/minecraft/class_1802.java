// Stand-in for Minecraft's item registry: the clutch items alone.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8705 = new class_1792("water_bucket");
    public static final class_1792 field_27876 = new class_1792("powder_snow_bucket");
    public static final class_1792 field_8828 = new class_1792("slime_block");
    public static final class_1792 field_8786 = new class_1792("cobweb");
    public static final class_1792 field_17528 = new class_1792("hay_block");
    public static final class_1792 field_16482 = new class_1792("scaffolding");
}
