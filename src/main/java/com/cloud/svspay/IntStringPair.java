package com.cloud.svspay;

/**
 * Both fields are final and set only in the constructor.
 */
public final class IntStringPair {
    public final String label;
    public final int value;

    public IntStringPair(String label, int value) {
        this.value = value;
        this.label = label;
    }
}
