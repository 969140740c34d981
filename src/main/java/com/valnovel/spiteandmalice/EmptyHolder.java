package com.valnovel.spiteandmalice;

/**
 * Empty class without members.
 */
public final class EmptyHolder {
    /**
     * No fields or methods; the constructor has no effect.
     */
    public EmptyHolder() {
    }
}
