// Stand-in for Minecraft's block hit result.
package net.minecraft;

public final class class_3965 extends class_239 {
    private final class_2350 side;
    private final class_2338 pos;

    /**
     * Lacks Minecraft's hit position and inside-block flag.
     */
    public class_3965(class_240 type, class_2350 side, class_2338 pos) {
        super(type);
        this.side = side;
        this.pos = pos;
    }

    public class_2350 method_17780() {
        return side;
    }

    public class_2338 method_17777() {
        return pos;
    }
}
