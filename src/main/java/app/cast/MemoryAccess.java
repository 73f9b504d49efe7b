/*
 * Exposes the libcore Memory class and a default offset of zero.
 */
package app.cast;

import libcore.io.Memory;

public final class MemoryAccess {
    public static final int DEFAULT_OFFSET;

    static {
        DEFAULT_OFFSET = 0;
    }

    public static Class<?> memoryClass() {
        return Memory.class;
    }
}
