// Stand-in for the host (Forge), made for this mod's calls.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Holds listeners and calls each of them, in order, with every event posted. */
public class EventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    /** Subscribes each static @SubscribeEvent method of the class, private classes too. */
    public void register(Class<?> type) {
        for (Method method : type.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers()))
                continue;
            method.setAccessible(true);
            addListener(event -> {
                if (!method.getParameterTypes()[0].isInstance(event))
                    return;
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }

    public void addListener(Consumer<Event> listener) {
        listeners.add(listener);
    }

    public void post(Event event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
