/*
 * Five shared FIFO queues of untyped entries; the fields are final, so only the contents change,
 * and ArrayDeque rejects null entries and is not synchronized.
 */
package android.support.v4;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The engine's five queues of entries.
 */
public class TaskQueues {
    public final Queue<Object> firstQueue = new ArrayDeque<>();
    public final Queue<Object> secondQueue = new ArrayDeque<>();
    public final Queue<Object> thirdQueue = new ArrayDeque<>();
    public final Queue<Object> fourthQueue = new ArrayDeque<>();
    public final Queue<Object> fifthQueue = new ArrayDeque<>();
}
