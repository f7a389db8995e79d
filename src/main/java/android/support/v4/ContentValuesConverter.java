/*
 * Maps items of type T to and from ContentValues rows of one named table.
 */
package android.support.v4;

import android.content.ContentValues;

public interface ContentValuesConverter<T> {
    T fromContentValues(ContentValues contentValues);

    String getTableName();

    ContentValues toContentValues(T item);
}
