/*
 * Declares a single transform from a value to one of the same type.
 */
package com.dalnebex.presentation.cards;

public interface Mapper<T> {
	public abstract T transform(T value);
}
