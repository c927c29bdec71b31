/*
 * Lists the items the planner may use, each with a Kind that picks its placement rule in
 * ClutchPlanner and its use path in ClutchController.
 */
package dev.dorvaria.autoclutch.clutch;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

/**
 * Clutch items in order of preference, best first.
 */
public record ClutchItem(class_1792 item, Kind kind, int priority) {

    /**
     * ClutchPlanner walks this list front to back and takes the first item that fits, so list
     * order decides which item wins.
     */
    public static final List<ClutchItem> ORDERED = List.of(
            new ClutchItem(class_1802.field_8705, Kind.WATER, 100),
            new ClutchItem(class_1802.field_27876, Kind.POWDER_SNOW, 95),
            new ClutchItem(class_1802.field_8828, Kind.SLIME, 90),
            new ClutchItem(class_1802.field_8786, Kind.COBWEB, 85),
            new ClutchItem(class_1802.field_17528, Kind.HAY, 75),
            new ClutchItem(class_1802.field_16482, Kind.SCAFFOLDING, 60)
    );

    public enum Kind {
        WATER,
        POWDER_SNOW,
        SLIME,
        COBWEB,
        HAY,
        SCAFFOLDING
    }
}
