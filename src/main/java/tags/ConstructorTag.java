package tags;

/** Marks a constructor that callers pick by this parameter's type. */
public final class ConstructorTag {
}
