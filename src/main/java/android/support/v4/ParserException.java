/*
 * A checked IOException that carries a message and a cause for media data that can't be parsed.
 */
package android.support.v4;

import java.io.IOException;

/**
 * Thrown when media data can't be parsed.
 */
public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
