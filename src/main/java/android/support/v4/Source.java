/*
 * Abstract base holding a listener and a BandwidthMeter; it defines no behavior.
 */
package android.support.v4;

public abstract class Source {
    public Listener listener;
    public BandwidthMeter holder;

    public interface Listener {
    }
}
