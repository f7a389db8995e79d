package android.support.v4;

/**
 * A calendar system.
 */
public abstract class CalendarSystem {
}
