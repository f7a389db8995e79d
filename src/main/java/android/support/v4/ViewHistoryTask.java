/*
 * When called, runs a grouped count over vision_data. It returns one ViewRecord for each distinct
 * value of the chosen column among rows at or after since.
 */
package android.support.v4;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The views since a time per value of one column (creative, campaign or advertiser), latest
 * first; a limit of 0 takes them all.
 */
public class ViewHistoryTask implements Callable<List<ViewRecord>> {
    public final AdRepository repository;
    public final String column;
    public final int limit;
    public final long since;

    public ViewHistoryTask(AdRepository repository, String column, int limit, long since) {
        this.repository = repository;
        this.column = column;
        this.limit = limit;
        this.since = since;
    }

    @Override
    public List<ViewRecord> call() {
        List<ViewRecord> records = new ArrayList<>();
        // column is pasted into the SQL text, so it must name a column of vision_data; since and
        // limit go through ? placeholders. ORDER BY 3 sorts on MAX(timestamp), and LIMIT is added
        // only for a positive limit.
        String sql = "SELECT " + column + ", COUNT(*), MAX(timestamp) FROM vision_data WHERE timestamp >= ? GROUP BY " + column + " ORDER BY 3 DESC" + (limit > 0 ? " LIMIT ?" : "");
        // The argument order follows the placeholders: since first, then limit when it is present.
        String[] args = limit > 0 ? new String[]{String.valueOf(since), String.valueOf(limit)} : new String[]{String.valueOf(since)};
        // try-with-resources closes the cursor even if reading a row throws.
        try (Cursor cursor = repository.db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                // Cursor indexes 0 to 2 follow the SELECT list; with no matching rows the list
                // comes back empty.
                records.add(new ViewRecord(cursor.getString(0), cursor.getInt(1), cursor.getLong(2)));
            }
        }
        return records;
    }
}
