package android.support.v4;

// Puts a request into the queue of the given request queue.
public class QueueInsertTask implements Runnable {
    public final RequestQueue queue;
    public final Request request;

    public QueueInsertTask(RequestQueue queue, Request request) {
        this.queue = queue;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            queue.queue.put(request);
        } catch (InterruptedException e) {
            // Restores the interrupt flag for callers. The request is not queued when the put is
            // interrupted.
            Thread.currentThread().interrupt();
        }
    }
}
