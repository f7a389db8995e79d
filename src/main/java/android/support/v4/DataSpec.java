package android.support.v4;

/**
 * Names what a data source transfers.
 */
public final class DataSpec {
}
