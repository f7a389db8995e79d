package android.support.v4;

import java.io.IOException;

/**
 * Thrown when media data can't be parsed.
 */
public class e3 extends IOException {
    public e3(String message, Throwable cause) {
        super(message, cause);
    }
}
