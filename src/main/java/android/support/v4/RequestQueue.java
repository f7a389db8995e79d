/*
 * Keeps requests in an unbounded, thread-safe FIFO queue that producers and consumers can share
 * across threads.
 */
package android.support.v4;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The requests waiting to be sent.
 */
public class RequestQueue {
    public final BlockingQueue<Request> queue = new LinkedBlockingQueue<>();
}
