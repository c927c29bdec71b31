// Stand-in for the game's start: it does the host's part to load the mod and runs one fall, tick by tick.
package net.minecraft.client.main;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;
import org.lwjgl.glfw.GLFW;

/** Arguments: HEIGHT [ITEM@SLOT ...] [v@TICK ...]; one line a tick, with what the stand-ins recorded. */
public final class Main {
    /** The top of the one solid floor block, at (0, 64, 0). */
    public static final double FLOOR_TOP = 65;

    public static void main(String[] args) throws Exception {
        class_310 client = newClient(Double.parseDouble(args[0]));
        class_746 player = client.field_1724;
        class_1661 inventory = player.method_31548();
        Set<Integer> presses = new HashSet<>();
        for (int i = 1; i < args.length; i++) {
            String[] parts = args[i].split("@");
            if (parts[0].equals("v")) {
                presses.add(Integer.parseInt(parts[1]));
            } else {
                inventory.stacks[Integer.parseInt(parts[1])] = new class_1799(item(parts[0]));
            }
        }
        loadEntrypoint().onInitializeClient();
        for (int tick = 1, afterLanding = 3; afterLanding > 0; tick++) {
            tick(client, presses.contains(tick));
            afterLanding -= player.onGround ? 1 : 0;
            System.out.printf("tick %d height %.2f fall %.2f pitch %.0f slot %d holding %s %s%n", tick,
                    player.pos.field_1351 - FLOOR_TOP, player.field_6017, player.pitch, inventory.field_7545,
                    inventory.stacks[inventory.field_7545], player.log);
            player.log.clear();
        }
    }

    /** Reads the client entrypoint from fabric.mod.json and creates it. */
    public static ClientModInitializer loadEntrypoint() throws Exception {
        String json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes(),
                StandardCharsets.UTF_8);
        Matcher client = Pattern.compile("\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(json);
        if (!client.find()) {
            throw new IllegalStateException("fabric.mod.json names no client entrypoint");
        }
        return (ClientModInitializer) Class.forName(client.group(1)).getDeclaredConstructor().newInstance();
    }

    /** A world with one solid floor block and a player height blocks above its top, in its own inventory screen. */
    public static class_310 newClient(double height) {
        class_310 client = new class_310();
        client.field_1687 = new class_638();
        client.field_1687.blocks.put(new class_2338(0, 64, 0), new class_2680(false, true, true));
        client.field_1761 = new class_636();
        client.field_1724 = new class_746();
        client.field_1724.world = client.field_1687;
        client.field_1724.pos = new class_243(0.5, FLOOR_TOP + height, 0.5);
        return client;
    }

    /** One tick: the player falls, a press is queued on the V binding, then the end-of-tick listeners run. */
    public static void tick(class_310 client, boolean press) {
        class_746 player = client.field_1724;
        double velocity = (player.velocity.field_1351 - 0.08) * 0.98;
        if (player.pos.field_1351 + velocity <= FLOOR_TOP) {
            player.pos = new class_243(player.pos.x, FLOOR_TOP, player.pos.z);
            velocity = 0;
            player.field_6017 = 0;
            player.onGround = true;
        } else {
            player.pos = player.pos.method_1031(0, velocity, 0);
            player.field_6017 -= velocity;
        }
        player.velocity = new class_243(0, velocity, 0);
        if (press) {
            KeyBindingHelper.BINDINGS.stream().filter(key -> key.code == GLFW.GLFW_KEY_V).forEach(key -> key.pressed++);
        }
        ClientTickEvents.END_CLIENT_TICK.fire(client);
    }

    private static class_1792 item(String name) throws IllegalAccessException {
        for (Field field : class_1802.class.getFields()) {
            class_1792 item = (class_1792) field.get(null);
            if (item.name().equals(name)) {
                return item;
            }
        }
        throw new IllegalArgumentException("unknown item " + name);
    }
}
