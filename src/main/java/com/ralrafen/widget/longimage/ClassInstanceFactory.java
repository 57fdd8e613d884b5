/*
 * Creates a new instance of one fixed class through its reflective no-argument constructor. It
 * throws when that constructor cannot be accessed or the class cannot be instantiated.
 */
package com.ralrafen.widget.longimage;

import androidx.annotation.NonNull;

public class ClassInstanceFactory<T> implements InstanceFactory<T> {

    private Class<? extends T> clazz;

    public ClassInstanceFactory(@NonNull Class<? extends T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T create() throws IllegalAccessException, InstantiationException {
        return clazz.newInstance();
    }
}
