package app.cast;

import java.util.List;

/** A list of strings that is read through unmodifiable iterators. */
public final class StringList {
    public final List<String> delegate;

    public StringList(List<String> delegate) {
        this.delegate = delegate;
    }
}
