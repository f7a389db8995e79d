/*
 * A Joda-Time IllegalFieldValueException built from the field type, the rejected value and its
 * bounds; verifyValueBounds in Helpers throws it.
 */
package android.support.v4;

import org.joda.time.DateTimeFieldType;
import org.joda.time.IllegalFieldValueException;

/**
 * A field value outside its bounds.
 */
public class FieldValueOutOfBoundsException extends IllegalFieldValueException {
    public FieldValueOutOfBoundsException(DateTimeFieldType type, Number value, Number lowerBound, Number upperBound) {
        super(type, value, lowerBound, upperBound);
    }
}
