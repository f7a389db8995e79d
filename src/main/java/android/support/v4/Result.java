package android.support.v4;

/** What a request ends with. */
public interface Result {
}
