/*
 * Splits text into index ranges lying between delimiter matches, all computed at once into a list
 * that the returned sequence iterates over each time.
 */
package android.support.v4;

import java.util.ArrayList;
import java.util.List;

/**
 * Text helpers.
 */
public final class TextRanges {

    /**
     * The ranges {start, end (exclusive)} of text between the delimiters, from startIndex on; an
     * empty delimiter matches between every two characters. A limit above 0 caps the number of
     * ranges. The mask marks the arguments left to their defaults: 2 startIndex (0), 4 ignoreCase
     * (false), 8 limit (0).
     */
    public static Sequence<int[]> rangesDelimitedBy(CharSequence text, String[] delimiters, int startIndex, boolean ignoreCase,
            int limit, int mask) {
        // Each set mask bit replaces whatever value was passed for that argument with its default,
        // so a caller can pass anything there.
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        if ((mask & 8) != 0) {
            limit = 0;
        }
        String string = text.toString();
        List<int[]> ranges = new ArrayList<>();
        int start = startIndex;
        int searchFrom = startIndex;
        match:
        while (limit <= 0 || ranges.size() < limit - 1) {
            for (int i = searchFrom; i <= string.length(); i++) {
                // At each position the delimiters are tried in array order and the first match
                // wins, so a delimiter that is a prefix of a later one hides it there.
                for (String delimiter : delimiters) {
                    if (string.regionMatches(ignoreCase, i, delimiter, 0, delimiter.length())) {
                        ranges.add(new int[]{start, i});
                        start = i + delimiter.length();
                        // After an empty match the search moves one past it, or it would match at
                        // the same spot forever; "ab" with "" gives {0,0}, {0,1}, {1,2}, {2,2}.
                        searchFrom = delimiter.isEmpty() ? start + 1 : start;
                        continue match;
                    }
                }
            }
            break;
        }
        // The tail range is always added, so text with no match gives one range from startIndex to
        // the end.
        ranges.add(new int[]{start, string.length()});
        return ranges::iterator;
    }
}
