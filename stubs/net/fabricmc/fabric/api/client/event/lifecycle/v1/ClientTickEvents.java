// Stand-in for Fabric's client tick events: the host fires the end-of-tick listeners.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_310;

public final class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    public static final class Event {
        private final List<Consumer<class_310>> listeners = new ArrayList<>();

        public void register(Consumer<class_310> listener) {
            listeners.add(listener);
        }

        /**
         * Fabric calls listeners through invoker(); this loops over them directly.
         */
        public void fire(class_310 client) {
            listeners.forEach(listener -> listener.accept(client));
        }
    }
}
