/*
 * Wraps a Joda-Time DateTimeFieldType as a DateTimeField, storing the type and adding no behavior.
 */
package android.support.v4;

import org.joda.time.DateTimeFieldType;

/**
 * A date-time field of a given type (type).
 */
public class TypedDateTimeField implements DateTimeField {
    public final DateTimeFieldType type;

    public TypedDateTimeField(DateTimeFieldType type) {
        this.type = type;
    }
}
