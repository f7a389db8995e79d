/*
 * Converter maps each field to and from a ContentValues row of the placement table, one column per
 * field, under snake_case names.
 */
package android.support.v4;

import android.content.ContentValues;

/**
 * An ad placement: type 1 takes banners, type 0 other sizes; no ad is loaded for it before
 * snoozeUntil.
 */
public class Placement {
    public String id;
    public int type;
    public long snoozeUntil;
    public boolean sleeping;

    public boolean isSleeping() {
        return sleeping;
    }

    public static class Converter implements ContentValuesConverter<Placement> {
        @Override
        public Placement fromContentValues(ContentValues values) {
            Placement placement = new Placement();
            placement.id = values.getAsString("id");
            // getAsInteger gives null for a missing column, and unboxing into the int then throws
            // NullPointerException; the same holds for snooze_until.
            placement.type = values.getAsInteger("type");
            placement.snoozeUntil = values.getAsLong("snooze_until");
            placement.sleeping = Helpers.getAsBoolean(values, "sleeping");
            return placement;
        }

        @Override
        public String getTableName() {
            return "placement";
        }

        @Override
        public ContentValues toContentValues(Placement placement) {
            ContentValues values = new ContentValues();
            values.put("id", placement.id);
            values.put("type", placement.type);
            values.put("snooze_until", placement.snoozeUntil);
            // Stored as a boolean value and read back through Helpers.getAsBoolean in
            // fromContentValues.
            values.put("sleeping", placement.sleeping);
            return values;
        }
    }
}
