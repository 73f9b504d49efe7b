package work;

import java.util.logging.Logger;

/** Runs work queues; its logger records what they do. */
public final class WorkRunner {
    public static final Companion Companion = new Companion();
    public static final Logger logger = Logger.getLogger(WorkRunner.class.getName());

    public static final class Companion {
    }
}
