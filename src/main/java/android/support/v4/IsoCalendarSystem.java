/*
 * Holds one shared ISO calendar system in INSTANCE, built when the class loads.
 */
package android.support.v4;

/**
 * The ISO calendar system; INSTANCE is its one instance.
 */
public final class IsoCalendarSystem extends CalendarSystem {
    public static final IsoCalendarSystem INSTANCE = new IsoCalendarSystem();
}
