/*
 * Reports the name of whichever thread is running the caller.
 */
package android.support.v4;

/**
 * Where code runs.
 */
public final class Executors {
    /**
     * The running thread's name.
     */
    public static String current() {
        return Thread.currentThread().getName();
    }
}
