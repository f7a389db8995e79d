/*
 * submit adds the request to a dispatcher's pending list and copies its sequence number into the
 * one static Sequence, both while holding that Sequence's lock, so submits to any dispatcher
 * happen one at a time. The value is overwritten, never compared, so it holds whatever the last
 * submit carried.
 */
package android.support.v4;

import java.util.ArrayList;

/**
 * Queues requests for sending, numbered in sequence; the sending is the server's side and not
 * done here.
 */
public class Dispatcher {
    public static final Sequence sequence = new Sequence();
    public final ArrayList<QueuedRequest> pending = new ArrayList<>();

    /**
     * Queues request; its sequence number becomes the last one given.
     */
    public static void submit(Dispatcher dispatcher, QueuedRequest request) {
        synchronized (sequence) {
            dispatcher.pending.add(request);
            sequence.value = request.sequence;
        }
    }

    public static final class Sequence {
        public int value;
    }
}
