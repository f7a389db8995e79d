/*
 * Runnable that starts a WorkerWrapper's worker and links the given SettableFuture to the future
 * returned by startWork, or fails it with any Throwable that is thrown.
 */
package android.support.v4;

import com.google.common.util.concurrent.SettableFuture;

public class WorkerRunnable implements Runnable {
    public final WorkerWrapper wrapper;
    public final SettableFuture future;

    public WorkerRunnable(WorkerWrapper wrapper, SettableFuture future) {
        this.wrapper = wrapper;
        this.future = future;
    }

    @Override
    public void run() {
        try {
            Logger.get().debug(WorkerWrapper.TAG, String.format("Starting work for %s", this.wrapper.workSpec.workerClassName));
            // The inner future is stored on the wrapper before the outer future is linked to it.
            this.wrapper.innerFuture = this.wrapper.worker.startWork();
            this.future.setFuture(this.wrapper.innerFuture);
        } catch (Throwable throwable) {
            this.future.setException(throwable);
        }
    }
}
