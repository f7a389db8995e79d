package android.support.v4;

/**
 * A date-time field.
 */
public interface DateTimeField {
}
