/*
 * Mutable holder for three public strings, all set by the constructor.
 */
package android.support.v4;

public class StringTriple {
    public String key;
    public String value;
    public String extra;

    public StringTriple(String key, String value, String extra) {
        this.key = key;
        this.value = value;
        this.extra = extra;
    }
}
