package dev.dorvaria.autoclutch.clutch;

import java.util.Optional;

import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_746;

public final class InventoryController {

    /**
     * swapped is true only when a storage item was moved into the hotbar and must be swapped back.
     */
    public record Selection(ClutchPlan plan, int inventoryIndex, int originalHotbarSlot, boolean swapped) {
    }

    public Optional<Selection> select(class_310 client, ClutchPlan plan) {
        class_746 player = client.field_1724;
        if (player == null || client.field_1761 == null) {
            return Optional.empty();
        }

        // Only act while no other container screen is open.
        if (player.field_7512 != player.field_7498) {
            return Optional.empty();
        }

        for (int index = 0; index < 36; index++) {
            class_1799 stack = player.method_31548().method_5438(index);
            if (stack.method_7960() || !stack.method_31574(plan.clutchItem().item())) {
                continue;
            }

            int originalSlot = player.method_31548().field_7545;
            // Hotbar items are selected by slot index alone, with no clicks sent.
            if (index < 9) {
                player.method_31548().field_7545 = index;
                return Optional.of(new Selection(plan, index, originalSlot, false));
            }

            // Swap the item from the storage rows into the currently selected hotbar slot.
            // Swap click with the hotbar slot as button: the storage stack and the selected hotbar
            // slot trade places.
            client.field_1761.method_2906(
                    player.field_7512.field_7763,
                    inventoryIndexToScreenSlot(index),
                    originalSlot,
                    class_1713.field_7791,
                    player
            );
            return Optional.of(new Selection(plan, index, originalSlot, true));
        }

        return Optional.empty();
    }

    public void restore(class_310 client, Selection selection) {
        class_746 player = client.field_1724;
        if (player == null || client.field_1761 == null) {
            return;
        }

        if (selection.swapped()) {
            // Repeats the same swap, which puts both stacks back, provided neither slot changed in
            // between.
            client.field_1761.method_2906(
                    player.field_7512.field_7763,
                    inventoryIndexToScreenSlot(selection.inventoryIndex()),
                    selection.originalHotbarSlot(),
                    class_1713.field_7791,
                    player
            );
        }
        player.method_31548().field_7545 = selection.originalHotbarSlot();
    }

    // Hotbar slots sit at 36..44 in the player screen; storage rows keep their index.
    private static int inventoryIndexToScreenSlot(int inventoryIndex) {
        return inventoryIndex < 9 ? 36 + inventoryIndex : inventoryIndex;
    }
}
