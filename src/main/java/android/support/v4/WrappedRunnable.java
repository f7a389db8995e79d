/*
 * Runnable that calls execute on the given task; the owner argument is not kept.
 */
package android.support.v4;

public final class WrappedRunnable implements Runnable {
    public final TaskBase task;

    public WrappedRunnable(AdOverlayView owner, TaskBase task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.execute();
    }
}
