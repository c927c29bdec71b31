// Stand-in for Minecraft's key binding: the host queues presses, method_1436 drains one a call.
package net.minecraft;

public final class class_304 {
    public final int code;
    public int pressed;

    public class_304(String key, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    public boolean method_1436() {
        if (pressed == 0) {
            return false;
        }
        pressed--;
        return true;
    }
}
