/*
 * Abstract base for tasks run through a single execute method.
 */
package android.support.v4;

public abstract class TaskBase {
    public abstract void execute();
}
