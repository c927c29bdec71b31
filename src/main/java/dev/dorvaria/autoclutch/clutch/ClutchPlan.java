/*
 * Pairs the chosen item with the block hit it will be used on.
 */
package dev.dorvaria.autoclutch.clutch;

import net.minecraft.class_3965;

public record ClutchPlan(ClutchItem clutchItem, class_3965 hitResult) {
}
