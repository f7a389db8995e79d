/*
 * Defines the day-of-week date-time field with values 1 to 7. It reads instants through the given
 * chronology and converts between numbers and locale text through LocaleSymbols.
 */
package android.support.v4;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.field.PreciseDurationDateTimeField;

public final class DayOfWeekField extends PreciseDurationDateTimeField {
    public final BasicChronology chronology;

    public DayOfWeekField(BasicChronology chronology, DurationField days) {
        super(DateTimeFieldType.dayOfWeek(), days);
        this.chronology = chronology;
    }

    @Override
    public int convertText(String text, Locale locale) {
        // The text is looked up in the locale's dayOfWeekValues map; a name missing from that map
        // gives null and falls through to the IllegalFieldValueException below.
        Integer day = LocaleSymbols.forLocale(locale).dayOfWeekValues.get(text);
        if (day != null) {
            return day.intValue();
        }
        throw new IllegalFieldValueException(DateTimeFieldType.dayOfWeek(), text);
    }

    @Override
    public String getAsShortText(int value, Locale locale) {
        // The value is used directly as the array index, so with values 1 to 7 the name arrays
        // need at least eight entries.
        return LocaleSymbols.forLocale(locale).shortDayOfWeekNames[value];
    }

    @Override
    public String getAsText(int value, Locale locale) {
        return LocaleSymbols.forLocale(locale).dayOfWeekNames[value];
    }

    @Override
    public int getMaximumTextLength(Locale locale) {
        return LocaleSymbols.forLocale(locale).maxDayOfWeekLength;
    }

    @Override
    public int getMaximumValue() {
        return 7;
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public DurationField getRangeDurationField() {
        // Days repeat within weeks, so the range field is the chronology's weeks duration field.
        return this.chronology.weeks;
    }

    @Override
    public int get(long instant) {
        return this.chronology.getDayOfWeek(instant);
    }
}
