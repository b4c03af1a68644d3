// Stand-in for Forge's EventBus implementation (not the real class): a plain in-process bus with reflection-found listeners.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final String name;
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();
	private long sequence;

	public EventBus(String name) {
		this.name = name;
	}

	private static final class Listener {
		final Object owner;
		final EventPriority priority;
		final boolean receiveCanceled;
		final Class<?> eventType;
		final Consumer<Event> invoker;
		final long order;
		/** For listeners whose event type is unknown (lambdas): event classes they were found not to accept. */
		final Set<Class<?>> rejected = ConcurrentHashMap.newKeySet();

		Listener(Object owner, EventPriority priority, boolean receiveCanceled, Class<?> eventType, Consumer<Event> invoker, long order) {
			this.owner = owner;
			this.priority = priority;
			this.receiveCanceled = receiveCanceled;
			this.eventType = eventType;
			this.invoker = invoker;
			this.order = order;
		}
	}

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
			add(target, annotation.priority(), annotation.receiveCanceled(), params[0], invoker);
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

	private synchronized void add(Object owner, EventPriority priority, boolean receiveCanceled, Class<?> eventType, Consumer<Event> invoker) {
		listeners.add(new Listener(owner, priority, receiveCanceled, eventType, invoker, sequence++));
		List<Listener> sorted = new ArrayList<>(listeners);
		sorted.sort(Comparator.<Listener>comparingInt(l -> l.priority.ordinal()).thenComparingLong(l -> l.order));
		listeners.clear();
		listeners.addAll(sorted);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
		add(consumer, priority, receiveCanceled, eventType, event -> ((Consumer<Event>) consumer).accept(event));
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : listeners) {
			if (listener.eventType != null) {
				if (!listener.eventType.isInstance(event)) {
					continue;
				}
			} else if (listener.rejected.contains(event.getClass())) {
				continue;
			}
			if (event.isCanceled() && !listener.receiveCanceled) {
				continue;
			}
			if (listener.eventType != null) {
				listener.invoker.accept(event);
			} else {
				invokeUntyped(listener, event);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}

	/** A lambda listener of unknown type: a ClassCastException raised by the lambda's own parameter cast means "not my event". */
	private static void invokeUntyped(Listener listener, Event event) {
		try {
			listener.invoker.accept(event);
		} catch (ClassCastException e) {
			StackTraceElement[] trace = e.getStackTrace();
			boolean fromCast = false;
			for (StackTraceElement element : trace) {
				String cls = element.getClassName();
				if (cls.contains("$$Lambda")) {
					continue;
				}
				fromCast = cls.equals(EventBus.class.getName());
				break;
			}
			if (!fromCast) {
				throw e;
			}
			listener.rejected.add(event.getClass());
		}
	}

	/** Stand-in only: how many listeners are registered (for tests). */
	public int listenerCount() {
		return listeners.size();
	}

	@Override
	public String toString() {
		return "EventBus[" + name + "]";
	}
}
