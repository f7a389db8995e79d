/*
 * Maps an int pair to the text it covers: {2, 5} on "abcdefg" gives "cde".
 */
package android.support.v4;

import java.util.function.Function;

/**
 * The part of the text that a range {start, end (exclusive)} covers.
 */
public final class RangeText implements Function<int[], String> {
    public final CharSequence text;

    public RangeText(CharSequence text) {
        this.text = text;
    }

    @Override
    public String apply(int[] range) {
        // subSequence throws IndexOutOfBoundsException when the end comes before the start or lies
        // past the text.
        return text.subSequence(range[0], range[1]).toString();
    }
}
