package work;

/** A named piece of work. */
public final class WorkItem {
    public final String name;

    public WorkItem(String name) {
        this.name = name;
    }
}
