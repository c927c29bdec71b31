/*
 * Chooses which clutch item to use and where. It casts a short ray below the player, then walks
 * ClutchItem.ORDERED and returns the first carried item that may go on the hit block. Hay is
 * deferred whenever its reduced damage would still kill. It is empty when there is no player,
 * world or hit, or when no item fits.
 */
package dev.dorvaria.autoclutch.clutch;

import java.util.Optional;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_746;

public final class ClutchPlanner {

    public Optional<ClutchPlan> choose(class_310 client, FallRisk risk) {
        class_746 player = client.field_1724;
        if (player == null || client.field_1687 == null) {
            return Optional.empty();
        }

        // Without a block hit below there is nothing to place on, so no item is checked.
        class_3965 hitResult = findLanding(player);
        if (hitResult == null) {
            return Optional.empty();
        }

        ClutchPlan hayFallback = null;
        for (ClutchItem clutch : ClutchItem.ORDERED) {
            if (!hasItem(player, clutch) || !isValid(client, clutch, hitResult)) {
                continue;
            }

            ClutchPlan plan = new ClutchPlan(clutch, hitResult);
            if (clutch.kind() == ClutchItem.Kind.HAY && hayWouldStillBeLethal(player, risk)) {
                // Hay only reduces the damage; keep it as a last resort if nothing later fits.
                hayFallback = plan;
                continue;
            }
            return Optional.of(plan);
        }

        // Empty when nothing fit and no hay plan was deferred.
        return Optional.ofNullable(hayFallback);
    }

    private static class_3965 findLanding(class_746 player) {
        // The ray starts 0.2 above the position and ends 4.8 below it, so ground further down
        // gives no plan.
        class_243 start = player.method_19538().method_1031(0.0, 0.2, 0.0);
        class_243 end = start.method_1031(0.0, -5.0, 0.0);
        class_3965 hit = player.method_37908().method_17742(new class_3959(
                start,
                end,
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348,
                player
        ));
        // Any result type other than a block hit becomes null.
        return hit.method_17783() == class_239.class_240.field_1332 ? hit : null;
    }

    private static boolean hasItem(class_746 player, ClutchItem clutch) {
        // Main inventory: hotbar plus the three storage rows.
        for (int index = 0; index < 36; index++) {
            class_1799 stack = player.method_31548().method_5438(index);
            if (!stack.method_7960() && stack.method_31574(clutch.item())) {
                return true;
            }
        }
        return false;
    }

    private static boolean isValid(class_310 client, ClutchItem clutch, class_3965 hit) {
        // Only hits on the field_11036 face count; the item goes in the block from method_10084
        // above the hit block.
        if (hit.method_17780() != class_2350.field_11036) {
            return false;
        }

        class_2338 supportPos = hit.method_17777();
        class_2338 placePos = supportPos.method_10084();
        class_2680 support = client.field_1687.method_8320(supportPos);
        class_2680 target = client.field_1687.method_8320(placePos);

        // Only place into a replaceable block that rests on something with a collision shape.
        if (!target.method_45474() || support.method_26220(client.field_1687, supportPos).method_1110()) {
            return false;
        }

        return switch (clutch.kind()) {
            // Water is rejected whenever the dimension's comp_644 returns true.
            case WATER -> !client.field_1687.method_8597().comp_644();
            case POWDER_SNOW, SLIME, COBWEB, HAY -> true;
            // Scaffolding also needs method_26212 to hold for the support block, beyond the
            // collision check above.
            case SCAFFOLDING -> support.method_26212(client.field_1687, supportPos);
        };
    }

    private static boolean hayWouldStillBeLethal(class_746 player, FallRisk risk) {
        // Worked: predicted damage 30 becomes 6. With method_6032 plus method_6067 at 5, 6 is at
        // least 5 so hay is deferred; at 10 it is chosen.
        float reducedDamage = risk.predictedDamage() * 0.2F;
        return reducedDamage >= player.method_6032() + player.method_6067();
    }
}
