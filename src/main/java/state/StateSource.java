package state;

/** Where a factory's states come from. */
public interface StateSource {
}
