/*
 * Final class with a private constructor, so it cannot be instantiated.
 */
package com.ralrazo.core;

public final class UtilityHolder {
    private UtilityHolder() {
        // No instances.
    }
}
