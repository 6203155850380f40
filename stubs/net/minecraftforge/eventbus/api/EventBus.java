// Stand-in for Forge's event bus: register() subscribes an object's @SubscribeEvent methods, post() calls those that take the event.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBus {
	private final List<Consumer<Object>> listeners = new ArrayList<>();

	public void register(Object target) {
		for (Method method : target.getClass().getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				method.setAccessible(true);
				listeners.add(event -> {
					try {
						if (method.getParameterTypes()[0].isInstance(event))
							method.invoke(target, event);
					} catch (ReflectiveOperationException e) {
						// Wraps reflective failures; Forge's bus would not invoke listeners by
						// reflection per event like this.
						throw new IllegalStateException(e);
					}
				});
			}
	}

	/**
	 * Runs every listener in registration order and returns nothing, unlike Forge's post, which
	 * orders by priority and returns whether the event was cancelled.
	 */
	public void post(Object event) {
		listeners.forEach(listener -> listener.accept(event));
	}
}
