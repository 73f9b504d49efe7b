package resume;

/** A suspended call that a result resumes. */
public interface Resumable {
}
