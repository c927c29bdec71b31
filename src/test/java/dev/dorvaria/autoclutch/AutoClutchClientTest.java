/*
 * Drives the mod through its real entrypoint: the class named in fabric.mod.json is initialized,
 * and each Main.tick moves the falling player, queues V presses and fires the end-of-tick
 * listeners. Each test builds its own client and checks the player's log of clicks, uses, swings
 * and messages.
 */
package dev.dorvaria.autoclutch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** The jobs, through the entrypoint as the host loads it; it keeps static state, so it loads once. */
class AutoClutchClientTest {
    @BeforeAll
    static void load() throws Exception {
        Main.loadEntrypoint().onInitializeClient();
    }

    /** A fall of 20 blocks with a water bucket in storage slot 14; ticks until that pitch or landing. */
    private static class_310 fallWithStoredBucket(float pitch) {
        class_310 client = Main.newClient(20);
        client.field_1724.inventory.stacks[14] = new class_1799(class_1802.field_8705);
        // Pitch starts at 0, so a target of 0 returns before any tick, while 90 stops on the tick
        // the clutch looks down.
        while (client.field_1724.pitch != pitch && !client.field_1724.onGround) {
            Main.tick(client, false);
        }
        // Drops what was logged on the way down, so the assertions see only later ticks.
        client.field_1724.log.clear();
        return client;
    }

    @Test
    void registersTheToggleKey() {
        assertEquals(GLFW.GLFW_KEY_V, KeyBindingHelper.BINDINGS.get(0).code);
    }

    @Test
    void toggleUndoesTheHeldClutchAndTurnsItOffThenOn() {
        class_310 client = fallWithStoredBucket(90);
        // A press while the clutch holds swaps slot 14 back with hotbar slot 0, restores pitch 0
        // and turns the mod off.
        Main.tick(client, true);
        assertEquals(List.of("click 14 button 0", "message message.autoclutch.disabled"), client.field_1724.log);
        assertEquals(0, client.field_1724.pitch);
        client.field_1724.log.clear();
        Main.tick(client, true);
        assertEquals(List.of("message message.autoclutch.enabled"), client.field_1724.log);
    }

    @Test
    void clutchesWithAStoredWaterBucketAndRestoresOnLanding() {
        class_310 client = fallWithStoredBucket(0);
        List<String> ticks = new ArrayList<>();
        while (!client.field_1724.onGround) {
            Main.tick(client, false);
            if (!client.field_1724.log.isEmpty()) {
                ticks.add(client.field_1724.pitch + " " + client.field_1724.log);
            }
            client.field_1724.log.clear();
        }
        // One tick at pitch 90 swaps the bucket in, uses it and swings; landing swaps it back at
        // pitch 0.
        assertEquals(List.of(
                "90.0 [click 14 button 0, use water_bucket, swing]",
                "0.0 [click 14 button 0]"), ticks);
        // Using an item only logs here, so the full bucket returns to slot 14.
        assertEquals(class_1802.field_8705, client.field_1724.inventory.stacks[14].item());
        assertEquals(0, client.field_1724.inventory.field_7545);
    }
}
