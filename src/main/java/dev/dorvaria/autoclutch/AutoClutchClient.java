package dev.dorvaria.autoclutch;

import dev.dorvaria.autoclutch.clutch.ClutchController;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

/**
 * Toggles on the bound key and, while enabled, runs the clutch controller once at the end of every
 * client tick.
 */
public final class AutoClutchClient implements ClientModInitializer {
    private static final ClutchController CONTROLLER = new ClutchController();
    private static boolean enabled = true;

    @Override
    public void onInitializeClient() {
        class_304 toggle = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.autoclutch.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_V,
                "category.autoclutch"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loop drains every press queued since the last tick, so two quick presses toggle
            // twice. Each press also resets, so a pending swap and pitch change are undone before
            // the message shows.
            while (toggle.method_1436()) {
                enabled = !enabled;
                CONTROLLER.reset(client);
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43471(enabled
                            ? "message.autoclutch.enabled"
                            : "message.autoclutch.disabled"), true);
                }
            }

            // While disabled the controller is never ticked; the reset above has already released
            // any selection.
            if (enabled) {
                CONTROLLER.tick(client);
            }
        });
    }
}
