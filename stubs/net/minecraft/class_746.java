// Stand-in for Minecraft's client player: plain state, and a log of what was shown, used and clicked.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_746 {
    public final List<String> log = new ArrayList<>();
    public final Map<class_1291, class_1293> effects = new HashMap<>();
    public final class_1661 inventory = new class_1661();
    public class_1703 field_7498 = new class_1703(0);
    public class_1703 field_7512 = field_7498;
    public boolean creative, spectator, climbing, touchingWater, riding, onGround;
    public class_243 velocity = new class_243(0, 0, 0);
    public class_243 pos;
    public float field_6017;
    public float health = 20;
    public float absorption;
    public float pitch;
    public class_638 world;

    /**
     * Logs the key instead of showing the text.
     */
    public void method_7353(class_2561 text, boolean overlay) {
        log.add("message " + text.key());
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public boolean method_7337() {
        return creative;
    }

    public boolean method_7325() {
        return spectator;
    }

    public boolean method_6101() {
        return climbing;
    }

    public boolean method_5799() {
        return touchingWater;
    }

    public boolean method_5765() {
        return riding;
    }

    public boolean method_24828() {
        return onGround;
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public class_243 method_19538() {
        return pos;
    }

    /**
     * Eye height is fixed at 1.62; Minecraft's changes with pose, such as sneaking.
     */
    public class_243 method_33571() {
        return pos.method_1031(0, 1.62, 0);
    }

    public float method_6032() {
        return health;
    }

    public float method_6067() {
        return absorption;
    }

    public class_638 method_37908() {
        return world;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    /**
     * Only logs; Minecraft's client also animates the arm and tells the server.
     */
    public void method_6104(class_1268 hand) {
        log.add("swing");
    }
}
