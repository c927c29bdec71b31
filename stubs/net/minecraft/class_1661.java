// Stand-in for Minecraft's player inventory: 0-8 hotbar, 9-35 storage rows.
package net.minecraft;

import java.util.Arrays;

public final class class_1661 {
    public final class_1799[] stacks = new class_1799[36];
    public int field_7545;

    public class_1661() {
        Arrays.fill(stacks, class_1799.EMPTY);
    }

    public class_1799 method_5438(int index) {
        return stacks[index];
    }
}
