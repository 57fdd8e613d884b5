package com.ralrazo.core;

/**
 * Turns a source of values into a value of another type.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
@FunctionalInterface
public interface Mapper<T, R> {
    /**
     * @param t the input to transform
     * @return the transformed value
     */
    @NonNullValue
    R transform(@NonNullValue Source<T> t);
}
