/*
 * Two rendering modes, each carrying the lowercase string that toString returns.
 */
package android.support.v4;

public enum RenderMode {
    HTML("html"),
    NATIVE("native");

    public final String value;

    RenderMode(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }

}
