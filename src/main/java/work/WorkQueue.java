package work;

/** A named queue of work items. */
public final class WorkQueue {
    public final String name;

    public WorkQueue(String name) {
        this.name = name;
    }
}
