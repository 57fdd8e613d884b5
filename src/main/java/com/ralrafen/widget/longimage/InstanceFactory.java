/*
 * Callers get a new T from create and must handle its reflective exceptions.
 */
package com.ralrafen.widget.longimage;

/**
 * Makes new instances of one type.
 */
public interface InstanceFactory<T> {

    T create() throws IllegalAccessException, InstantiationException;
}
