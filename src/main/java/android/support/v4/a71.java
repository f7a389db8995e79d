package android.support.v4;

/**
 * Holds a wy0 of the same type; the field stays reassignable.
 */
public abstract class a71<T> {
    public wy0<T> oOO00o00;

    public a71(wy0<T> value) {
        this.oOO00o00 = value;
    }
}
