/*
 * Builds the weekday names from DateFormatSymbols, renumbered Monday-first, once per locale, and
 * caches them in a concurrent map. It also keeps a case-insensitive lookup from a long or short
 * name back to the day number, and the length of the longest long name.
 */
package android.support.v4;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A locale's day-of-week names, indexed 1 (Monday) to 7 (Sunday), and their values by long or
 * short name in any case.
 */
public final class LocaleSymbols {
    private static final Map<Locale, LocaleSymbols> CACHE = new ConcurrentHashMap<>();

    /**
     * Size 8 so that the day number indexes the array directly; slot 0 stays null.
     */
    public final String[] dayOfWeekNames = new String[8];
    public final String[] shortDayOfWeekNames = new String[8];
    public final Map<String, Integer> dayOfWeekValues = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public final int maxDayOfWeekLength;

    private LocaleSymbols(Locale locale) {
        DateFormatSymbols symbols = DateFormatSymbols.getInstance(locale);
        int max = 0;
        for (int day = 1; day <= 7; day++) {
            // Calendar counts from Sunday (1), so Monday (1) is its 2 and Sunday (7) its 1.
            int calendarDay = day % 7 + 1;
            dayOfWeekNames[day] = symbols.getWeekdays()[calendarDay];
            shortDayOfWeekNames[day] = symbols.getShortWeekdays()[calendarDay];
            // Long and short names share one case-insensitive map, so in an English locale
            // "MONDAY" and "mon" both give 1.
            dayOfWeekValues.put(dayOfWeekNames[day], day);
            dayOfWeekValues.put(shortDayOfWeekNames[day], day);
            // Only the long names count toward maxDayOfWeekLength.
            max = Math.max(max, dayOfWeekNames[day].length());
        }
        maxDayOfWeekLength = max;
    }

    /**
     * A null locale is the default one.
     */
    public static LocaleSymbols forLocale(Locale locale) {
        // The default locale is looked up at call time, so a later change of default gets its own
        // cache entry; each key is built at most once.
        return CACHE.computeIfAbsent(locale == null ? Locale.getDefault() : locale, LocaleSymbols::new);
    }
}
