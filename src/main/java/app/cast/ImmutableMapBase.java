package app.cast;

import java.util.AbstractMap;

/** A map fixed when it is made. */
public abstract class ImmutableMapBase<K, V> extends AbstractMap<K, V> {
}
