/*
 * Marks a SampleStreamWrapper's tracks as ended and then asks it to finish preparing; the flag is
 * set first so that check sees it.
 */
package android.support.v4;

public final class ReadyRunnable implements Runnable {
    public final SampleStreamWrapper target;

    @Override // java.lang.Runnable
    public void run() {
        SampleStreamWrapper wrapper = this.target;
        wrapper.tracksEnded = true;
        wrapper.maybeFinishPrepare();
    }

    public ReadyRunnable(SampleStreamWrapper wrapper) {
        this.target = wrapper;
    }
}
