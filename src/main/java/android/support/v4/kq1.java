package android.support.v4;

import org.joda.time.DateTimeFieldType;

/**
 * A date-time field of a given type (oOO00o00).
 */
public class kq1 implements xo1 {
    public final DateTimeFieldType oOO00o00;

    public kq1(DateTimeFieldType type) {
        this.oOO00o00 = type;
    }
}
