package android.support.v4;

/**
 * The ISO calendar system; o0Ooo0o0 is its one instance.
 */
public final class hr1 extends ar1 {
    public static final hr1 o0Ooo0o0 = new hr1();
}
