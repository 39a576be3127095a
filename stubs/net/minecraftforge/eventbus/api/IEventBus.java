// Stand-in for Forge's IEventBus: hands each event to the listeners of its type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Calls matching listeners in the order they were added; post walks a copy, so a listener added
 * during a post first hears the next event.
 */
public class IEventBus {
    private final List<Object[]> listeners = new ArrayList<>();

    public <E> void addListener(Class<E> type, Consumer<E> listener) { listeners.add(new Object[] {type, listener}); }

    /** Listens with each static @SubscribeEvent method of the class. */
    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
                addListener(method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    public void post(Object event) {
        for (Object[] listener : new ArrayList<>(listeners))
            if (((Class<?>) listener[0]).isInstance(event))
                ((Consumer<Object>) listener[1]).accept(event);
    }
}
