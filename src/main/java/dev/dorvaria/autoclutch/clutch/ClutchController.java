/*
 * Runs at most one clutch attempt at a time. With none open, tick asks FallRisk whether to act,
 * ClutchPlanner for an item and a hit, and InventoryController to put that item in hand, then uses
 * it. The selection, the saved pitch and a tick countdown stay in fields until restore undoes the
 * pitch and inventory change and clears them.
 */
package dev.dorvaria.autoclutch.clutch;

import net.minecraft.class_1268;
import net.minecraft.class_310;
import net.minecraft.class_746;

public final class ClutchController {
    private static final int RESTORE_DELAY_TICKS = 4;

    private final InventoryController inventory = new InventoryController();
    private final ClutchPlanner planner = new ClutchPlanner();

    /**
     * Non-null exactly while an attempt is open, and tick checks it before any new planning, so
     * attempts never overlap.
     */
    private InventoryController.Selection activeSelection;
    private int restoreInTicks;
    private float originalPitch;

    public void tick(class_310 client) {
        class_746 player = client.field_1724;
        // A missing player, world or interaction manager ends any open attempt rather than leaving
        // it held.
        if (player == null || client.field_1687 == null || client.field_1761 == null) {
            reset(client);
            return;
        }

        if (activeSelection != null) {
            // Pre-decrement: with the delay of 4, restore runs on the fourth tick after execute
            // unless method_24828 or method_5799 returns true sooner.
            if (--restoreInTicks <= 0 || player.method_24828() || player.method_5799()) {
                restore(client);
            }
            return;
        }

        FallRisk risk = FallRisk.assess(player);
        if (!risk.shouldClutch()) {
            return;
        }

        planner.choose(client, risk)
                .flatMap(plan -> inventory.select(client, plan))
                .ifPresent(selection -> execute(client, selection));
    }

    public void reset(class_310 client) {
        if (activeSelection != null) {
            restore(client);
        }
    }

    private void execute(class_310 client, InventoryController.Selection selection) {
        class_746 player = client.field_1724;
        if (player == null || client.field_1761 == null) {
            return;
        }

        activeSelection = selection;
        // Pitch is saved before being forced to 90 so restore can put it back.
        originalPitch = player.method_36455();
        player.method_36457(90.0F);
        // A water bucket acts only through item use; the other items are placed on the block hit.
        if (selection.plan().clutchItem().kind() == ClutchItem.Kind.WATER) {
            client.field_1761.method_2919(player, class_1268.field_5808);
        } else {
            client.field_1761.method_2896(player, class_1268.field_5808, selection.plan().hitResult());
        }
        player.method_6104(class_1268.field_5808);
        // The countdown starts only after the item is used, so the next tick sees an open attempt
        // and skips planning.
        restoreInTicks = RESTORE_DELAY_TICKS;
    }

    private void restore(class_310 client) {
        if (client.field_1724 != null) {
            client.field_1724.method_36457(originalPitch);
        }
        inventory.restore(client, activeSelection);
        // Clearing the selection lets the next tick plan a new attempt.
        activeSelection = null;
        restoreInTicks = 0;
    }
}
