package android.support.v4;

/**
 * The JSON null; oOO00o00 is its one instance.
 */
public final class lq0 extends jq0 {
    public static final lq0 oOO00o00 = new lq0();

    @Override
    public String toString() {
        return "null";
    }
}
