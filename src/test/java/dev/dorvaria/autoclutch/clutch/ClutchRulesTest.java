/*
 * Checks each clutch part on its own, without the entrypoint: FallRisk judges a fall,
 * ClutchPlanner picks an item for a given risk, InventoryController brings that item into the
 * hand, and ClutchController runs them tick by tick. ClutchController is ticked without Main.tick,
 * so the player never moves.
 */
package dev.dorvaria.autoclutch.clutch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2874;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

/** The rules the clutch rests on, a group a class. */
class ClutchRulesTest {
    private static final class_2338 FLOOR = new class_2338(0, 64, 0);

    /** Height above the floor, falling 1 block a tick with 10 blocks fallen, items in the storage rows. */
    private static class_310 falling(double height, class_1792... items) {
        class_310 client = Main.newClient(height);
        client.field_1724.velocity = new class_243(0, -1, 0);
        client.field_1724.field_6017 = 10;
        for (int i = 0; i < items.length; i++) {
            // Items start at slot 9, the first storage slot, which leaves the hotbar empty.
            client.field_1724.inventory.stacks[9 + i] = new class_1799(items[i]);
        }
        return client;
    }

    private static Optional<class_1792> plan(class_310 client, float damage) {
        // FallRisk is built straight from the given damage, so the planner tests skip assess; only
        // the chosen item is kept.
        return new ClutchPlanner().choose(client, new FallRisk(damage, false)).map(p -> p.clutchItem().item());
    }

    @Test
    void fallRisk() {
        class_746 player = falling(3).field_1724;
        assertEquals(7, FallRisk.assess(player).predictedDamage());
        // Each state alone, on a fresh player, must stop the clutch: game modes, climbing, water,
        // riding, an effect at amplifier 0, a slower drop of 0.35 a tick, or starting half a block
        // higher.
        List<Consumer<class_746>> safe = List.of(p -> p.creative = true, p -> p.spectator = true,
                p -> p.climbing = true, p -> p.touchingWater = true, p -> p.riding = true,
                p -> p.effects.put(class_1294.field_5906, new class_1293(0)),
                p -> p.velocity = new class_243(0, -0.35, 0), p -> p.pos = p.pos.method_1031(0, 0.5, 0));
        for (Consumer<class_746> state : safe) {
            player = falling(3).field_1724;
            state.accept(player);
            assertFalse(FallRisk.assess(player).shouldClutch());
        }
        player = falling(3).field_1724;
        // An effect at amplifier 1 lowers the same fall from 7 predicted damage to 5.
        player.effects.put(class_1294.field_5913, new class_1293(1));
        assertEquals(5, FallRisk.assess(player).predictedDamage());
        // With fall distance cut to 7, the fall is not worth a clutch at 20 health, but the same
        // fall is worth one at 2 health.
        player.field_6017 = 7;
        assertFalse(FallRisk.assess(player).shouldClutch());
        player.health = 2;
        assertTrue(FallRisk.assess(player).shouldClutch());
    }

    @Test
    void plannerPrefersWaterButNotWhereUltrawarm() {
        // Slots 9 to 11 hold scaffolding, hay and water; water wins though it comes last, and in
        // an ultrawarm dimension hay beats scaffolding.
        class_310 client = falling(1, class_1802.field_16482, class_1802.field_17528, class_1802.field_8705);
        assertEquals(class_1802.field_8705, plan(client, 7).orElseThrow());
        client.field_1687.dimension = new class_2874(true);
        assertEquals(class_1802.field_17528, plan(client, 7).orElseThrow());
    }

    @Test
    void plannerKeepsLethalHayAsFallback() {
        // At 100 damage, scaffolding in slot 10 wins over hay in slot 9; with slot 10 emptied, hay
        // is still chosen.
        class_310 client = falling(1, class_1802.field_17528, class_1802.field_16482);
        assertEquals(class_1802.field_16482, plan(client, 100).orElseThrow());
        client.field_1724.inventory.stacks[10] = class_1799.EMPTY;
        assertEquals(class_1802.field_17528, plan(client, 100).orElseThrow());
    }

    @Test
    void plannerNeedsSolidSupportForScaffoldingAndAReplaceableTarget() {
        class_310 client = falling(1, class_1802.field_16482);
        // The floor becomes a block that collides but is not solid, which leaves scaffolding no
        // plan.
        client.field_1687.blocks.put(FLOOR, new class_2680(false, true, false));
        assertEquals(Optional.empty(), plan(client, 7));
        client = falling(1, class_1802.field_8705);
        // A block with all three flags false above the floor leaves the water bucket no plan.
        client.field_1687.blocks.put(FLOOR.method_10084(), new class_2680(false, false, false));
        assertEquals(Optional.empty(), plan(client, 7));
    }

    @Test
    void inventoryPicksHotbarWithoutClickAndNothingInAnotherContainer() {
        class_310 client = Main.newClient(1);
        class_746 player = client.field_1724;
        player.inventory.stacks[5] = new class_1799(class_1802.field_8828);
        // The plan names no second part, yet select finds the item in hotbar slot 5.
        ClutchPlan plan = new ClutchPlan(ClutchItem.ORDERED.get(2), null);
        assertFalse(new InventoryController().select(client, plan).orElseThrow().swapped());
        assertEquals(5, player.inventory.field_7545);
        assertEquals(List.of(), player.log);
        // An open screen other than the player's own inventory (sync id 1 against 0) makes select
        // give nothing.
        player.field_7512 = new class_1703(1);
        assertEquals(Optional.empty(), new InventoryController().select(client, plan));
    }

    @Test
    void controllerHoldsFourTicksWithoutReplanning() {
        class_310 client = falling(2, class_1802.field_8705);
        class_746 player = client.field_1724;
        ClutchController controller = new ClutchController();
        controller.tick(client);
        player.log.clear();
        // Ticks two to four log nothing and keep pitch 90 though the player is still mid-fall; the
        // fifth swaps slot 9 back.
        for (int tick = 1; tick < 4; tick++) {
            controller.tick(client);
            assertEquals(List.of(), player.log);
            assertEquals(90, player.pitch);
        }
        controller.tick(client);
        assertEquals(List.of("click 9 button 0"), player.log);
        assertEquals(0, player.pitch);
    }

    @Test
    void controllerRestoresOnEnteringWater() {
        class_310 client = falling(2, class_1802.field_8705);
        ClutchController controller = new ClutchController();
        controller.tick(client);
        // Water on the very next tick restores pitch 0 without waiting out the four-tick hold.
        client.field_1724.touchingWater = true;
        controller.tick(client);
        assertEquals(0, client.field_1724.pitch);
    }
}
