package work;

import java.util.logging.Logger;

/** Runs work queues; its logger records what they do. */
public final class WorkRunner {
    public static final Logger logger = Logger.getLogger(WorkRunner.class.getName());
}
