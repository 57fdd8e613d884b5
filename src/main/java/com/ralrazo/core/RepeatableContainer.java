/*
 * Annotation for types that holds an array of RepeatableEntry values.
 */
package com.ralrazo.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface RepeatableContainer {
    RepeatableEntry[] value();
}
