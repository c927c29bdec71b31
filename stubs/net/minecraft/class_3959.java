// Stand-in for Minecraft's raycast context.
package net.minecraft;

public final class class_3959 {
    public final class_243 start;
    public final class_243 end;

    /**
     * Ignores shape, fluid and player, unlike Minecraft.
     */
    public class_3959(class_243 start, class_243 end, class_3960 shape, class_242 fluid, class_746 player) {
        this.start = start;
        this.end = end;
    }

    public enum class_3960 {
        field_17558
    }

    public enum class_242 {
        field_1348
    }
}
