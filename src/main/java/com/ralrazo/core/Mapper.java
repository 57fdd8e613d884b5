package com.ralrazo.core;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;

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
    @NonNull
    R transform(@NonNull Observable<T> t);
}
