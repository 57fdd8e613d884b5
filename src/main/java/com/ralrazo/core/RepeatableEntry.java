package com.ralrazo.core;

/**
 * One entry of {@link RepeatableContainer}.
 */
public @interface RepeatableEntry {
}
