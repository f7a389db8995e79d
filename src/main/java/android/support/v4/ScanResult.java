/*
 * Converts a stored result to and from ContentValues for the scanResult table, using the columns
 * id and state.
 */
package android.support.v4;

import android.content.ContentValues;

/**
 * A stored result with its state.
 */
public class ScanResult {
    public String id;
    public int state;

    public static class Converter implements ContentValuesConverter<ScanResult> {
        @Override
        public ScanResult fromContentValues(ContentValues values) {
            ScanResult result = new ScanResult();
            result.id = values.getAsString("id");
            // getAsInteger returns null when state is missing, and unboxing that null into the int
            // throws, so every row must carry state.
            result.state = values.getAsInteger("state");
            return result;
        }

        @Override
        public String getTableName() {
            return "scanResult";
        }

        @Override
        public ContentValues toContentValues(ScanResult result) {
            ContentValues values = new ContentValues();
            values.put("id", result.id);
            values.put("state", result.state);
            return values;
        }
    }
}
