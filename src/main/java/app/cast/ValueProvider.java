package app.cast;

import java.util.List;

/** The list type of a repeated message field. */
public interface ValueProvider<E> extends List<E> {
}
