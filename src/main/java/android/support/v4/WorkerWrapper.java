/*
 * Groups a unit of work's spec, its worker and the future of its run in public mutable fields. The
 * worker's startWork returns a raw ListenableFuture, so the result type goes unchecked.
 */
package android.support.v4;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * One unit of work: what it is (workSpec), the worker that does it, and the future of its run once
 * started.
 */
public class WorkerWrapper {
    public static final String TAG = "WorkerWrapper";

    public WorkSpec workSpec;
    public ListenableWorker worker;
    public ListenableFuture innerFuture;

    public static class WorkSpec {
        public String workerClassName;
    }

    /**
     * The app's worker: starting it gives the future of its result.
     */
    public interface ListenableWorker {
        ListenableFuture startWork();
    }
}
