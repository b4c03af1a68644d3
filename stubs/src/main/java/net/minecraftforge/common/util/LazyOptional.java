// Stand-in for Forge's LazyOptional (not the real class): a plain holder of a value that may be absent, resolved once on first use.
package net.minecraftforge.common.util;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.Nullable;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

	@Nullable
	private Supplier<T> supplier;
	@Nullable
	private T value;
	private boolean resolved;

	private LazyOptional(@Nullable Supplier<T> supplier) {
		this.supplier = supplier;
		this.resolved = supplier == null;
	}

	public static <T> LazyOptional<T> of(@Nullable Supplier<T> supplier) {
		return supplier == null ? empty() : new LazyOptional<>(supplier);
	}

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() {
		return (LazyOptional<T>) EMPTY;
	}

	@Nullable
	private T getValue() {
		if (!resolved) {
			resolved = true;
			// A supplier that returns null leaves this holder empty here; Forge's LazyOptional
			// throws IllegalStateException instead.
			value = supplier.get();
			supplier = null;
		}
		return value;
	}

	public void ifPresent(Consumer<? super T> consumer) {
		Objects.requireNonNull(consumer);
		T val = getValue();
		if (val != null)
			consumer.accept(val);
	}

	public T orElse(T other) {
		T val = getValue();
		return val != null ? val : other;
	}

	public Optional<T> resolve() {
		return Optional.ofNullable(getValue());
	}
}
