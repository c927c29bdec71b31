/*
 * Decides each tick whether a fall is bad enough to clutch. It uses player state, a ray from the
 * eyes and the fall distance. Every early exit yields zero damage and not lethal, which
 * shouldClutch rejects.
 */
package dev.dorvaria.autoclutch.clutch;

import net.minecraft.class_1294;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_746;

/** Predicts fall damage from the fall distance, minus 3 safe blocks and the Jump Boost level. */
public record FallRisk(float predictedDamage, boolean lethal) {
    private static final float MINIMUM_TRIGGER_DAMAGE = 2.0F;

    public static FallRisk assess(class_746 player) {
        if (player.method_7337()
                || player.method_7325()
                || player.method_6101()
                || player.method_5799()
                || player.method_5765()
                || player.method_6059(class_1294.field_5906)
                || player.method_18798().field_1351 >= -0.35) {
            return new FallRisk(0.0F, false);
        }

        // Only clutch when there is ground within five blocks below the eyes.
        if (!landingSurfaceIsReachable(player)) {
            return new FallRisk(0.0F, false);
        }

        // The amplifier is stored one below the level, so amplifier 1 removes 2 more blocks.
        int jumpBoost = player.method_6059(class_1294.field_5913)
                ? player.method_6112(class_1294.field_5913).method_5578() + 1
                : 0;
        // Worked: fall distance 10 with amplifier 1 gives 10 - 3 - 2 = 5 as the argument.
        float rawDamage = class_3532.method_15386(player.field_6017 - 3.0F - jumpBoost);
        if (rawDamage <= 0.0F) {
            return new FallRisk(0.0F, false);
        }

        float healthPool = player.method_6032() + player.method_6067();
        // Lethal when the damage reaches or passes method_6032 plus method_6067.
        return new FallRisk(rawDamage, rawDamage >= healthPool);
    }

    public boolean shouldClutch() {
        // Triggers above 2 damage, or at 2 or less only when that is lethal, for example 2 damage
        // against a pool of 2.
        return predictedDamage > MINIMUM_TRIGGER_DAMAGE || lethal;
    }

    private static boolean landingSurfaceIsReachable(class_746 player) {
        // The ray starts at method_33571, not at ClutchPlanner's start point, so a hit here does
        // not ensure the planner's ray hits too.
        class_243 eyes = player.method_33571();
        class_243 end = eyes.method_1031(0.0, -5.0, 0.0);
        class_239 hit = player.method_37908().method_17742(new class_3959(
                eyes,
                end,
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348,
                player
        ));
        return hit.method_17783() == class_239.class_240.field_1332;
    }
}
