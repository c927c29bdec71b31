// Stand-in for Minecraft's client world: block states by position, air elsewhere.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_638 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public class_2874 dimension = new class_2874(false);

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2680.AIR);
    }

    public class_2874 method_8597() {
        return dimension;
    }

    /** Casts straight down only: the first block with a collision shape, hit on its UP side. */
    public class_3965 method_17742(class_3959 context) {
        int x = (int) Math.floor(context.start.x);
        int z = (int) Math.floor(context.start.z);
        for (int y = (int) Math.floor(context.start.field_1351); y >= Math.floor(context.end.field_1351); y--) {
            class_2338 pos = new class_2338(x, y, z);
            if (!method_8320(pos).method_26220(this, pos).method_1110()) {
                return new class_3965(class_239.class_240.field_1332, class_2350.field_11036, pos);
            }
        }
        return new class_3965(class_239.class_240.field_1333, class_2350.field_11036, null);
    }
}
