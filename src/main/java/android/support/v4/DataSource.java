/*
 * Factory makes new sources, and addTransferListener registers a listener on a single source.
 */
package android.support.v4;

/**
 * Reads media data; it tells its transfer listeners of each transfer.
 */
public interface DataSource {
    /** Makes data sources. */
    interface Factory {
        DataSource createDataSource();
    }

    void addTransferListener(TransferListener listener);
}
