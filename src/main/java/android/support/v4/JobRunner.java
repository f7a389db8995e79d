package android.support.v4;

/**
 * Handed to a running job by its runner; the jobs here call none of its members.
 */
public interface JobRunner {
}
