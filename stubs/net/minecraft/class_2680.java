// Stand-in for Minecraft's block state: three flags instead of a block.
package net.minecraft;

public record class_2680(boolean method_45474, boolean collides, boolean solid) {
    public static final class_2680 AIR = new class_2680(true, false, false);

    public class_265 method_26220(class_638 world, class_2338 pos) {
        return new class_265(!collides);
    }

    public boolean method_26212(class_638 world, class_2338 pos) {
        return solid;
    }
}
