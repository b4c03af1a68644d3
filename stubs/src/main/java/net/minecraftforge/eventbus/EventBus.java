// Stand-in for Forge's EventBus implementation (not the real class): a plain in-process bus with reflection-found listeners.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Forge's bus also offers unregister, shutdown and start; this stub only registers and posts.
 */
public class EventBus implements IEventBus {
	private final String name;
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();
	private long sequence;

	/**
	 * Forge builds its buses through BusBuilder; here a name is the only setting, and only
	 * toString uses it.
	 */
	public EventBus(String name) {
		this.name = name;
	}

	private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> eventType, Consumer<Event> invoker, long order) {
	}

	/** By priority (HIGHEST first), then in registration order. */
	private static final Comparator<Listener> ORDER = Comparator.<Listener>comparingInt(l -> l.priority.ordinal()).thenComparingLong(l -> l.order);

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : collectMethods(type)) {
			SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
			if (annotation == null) {
				continue;
			}
			boolean isStatic = Modifier.isStatic(method.getModifiers());
			if (isClass && !isStatic) {
				throw new IllegalArgumentException("Expected @SubscribeEvent method " + method + " to be static because register() was called with a class type."
						+ " Either make the method static, or call register() with an instance of " + type.getName() + ".");
			}
			if (!isClass && isStatic) {
				throw new IllegalArgumentException("Expected @SubscribeEvent method " + method + " to NOT be static because register() was called with an instance type."
						+ " Either make the method non-static, or call register(" + type.getName() + ".class).");
			}
			Class<?>[] params = method.getParameterTypes();
			if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
				throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent annotation, but takes " + params.length
						+ " arguments or an argument that is not an Event subtype");
			}
			method.setAccessible(true);
			Object receiver = isClass ? null : target;
			Consumer<Event> invoker = event -> invoke(method, receiver, event);
			add(annotation.priority(), annotation.receiveCanceled(), params[0], invoker);
		}
	}

	/** Like Forge: the public methods of the type (declared or inherited). */
	private static List<Method> collectMethods(Class<?> type) {
		List<Method> result = new ArrayList<>();
		for (Method m : type.getMethods()) {
			if (!m.isBridge() && !m.isSynthetic()) {
				result.add(m);
			}
		}
		return result;
	}

	/**
	 * Listener exceptions come out unwrapped, and checked ones come inside a RuntimeException;
	 * Forge's bus also hands them to its exception handler, which logs them by default.
	 */
	private static void invoke(Method method, Object receiver, Event event) {
		try {
			method.invoke(receiver, event);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException re) {
				throw re;
			}
			if (cause instanceof Error err) {
				throw err;
			}
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private synchronized void add(EventPriority priority, boolean receiveCanceled, Class<?> eventType, Consumer<Event> invoker) {
		listeners.add(new Listener(priority, receiveCanceled, eventType, invoker, sequence++));
		listeners.sort(ORDER);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
		add(priority, receiveCanceled, eventType, event -> ((Consumer<Event>) consumer).accept(event));
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : listeners) {
			if (listener.eventType.isInstance(event) && (listener.receiveCanceled || !event.isCanceled())) {
				listener.invoker.accept(event);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}

	@Override
	public String toString() {
		return "EventBus[" + name + "]";
	}
}
