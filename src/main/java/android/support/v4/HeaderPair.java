/*
 * Immutable name and value pair for one header, with the name's case left as received.
 */
package android.support.v4;

/**
 * One HTTP header as received.
 */
public final class HeaderPair {
    public final String name;
    public final String value;

    public HeaderPair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
