// Stand-in for Minecraft's interaction manager: it records what it is asked in the player's log.
package net.minecraft;

public final class class_636 {
    /** SWAP on the player's own screen trades screen slot (36-44 hotbar, 9-35 storage) with hotbar slot button. */
    public void method_2906(int syncId, int slot, int button, class_1713 action, class_746 player) {
        player.log.add("click " + slot + " button " + button);
        class_1799[] stacks = player.method_31548().stacks;
        if (action == class_1713.field_7791 && syncId == player.field_7498.field_7763) {
            int index = slot >= 36 ? slot - 36 : slot;
            class_1799 moved = stacks[index];
            stacks[index] = stacks[button];
            stacks[button] = moved;
        }
    }

    public void method_2896(class_746 player, class_1268 hand, class_3965 hit) {
        class_1661 inventory = player.method_31548();
        player.log.add("use " + inventory.stacks[inventory.field_7545] + " on " + hit.method_17777()
                + " " + hit.method_17780());
    }

    public void method_2919(class_746 player, class_1268 hand) {
        class_1661 inventory = player.method_31548();
        player.log.add("use " + inventory.stacks[inventory.field_7545]);
    }
}
