package com.ralrazo.core;

/**
 * A functional interface (callback) that computes a boolean value of its argument, possibly
 * throwing an exception.
 * @param <T> the first argument type
 */
@FunctionalInterface
public interface ThrowingPredicate<T> {

    /**
     * Test the given input value and return a boolean.
     * @param t the value
     * @return the boolean result
     * @throws Throwable on error
     */
    boolean test(T t) throws Throwable;
}
