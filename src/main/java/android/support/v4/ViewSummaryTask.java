/*
 * Counts the vision_data rows at or after since in one aggregate query. It returns that total
 * together with the creative of the latest row.
 */
package android.support.v4;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Sums the views since a time.
 */
public class ViewSummaryTask implements Callable<ViewSummary> {
    public final AdRepository repository;
    public final long since;

    public ViewSummaryTask(AdRepository repository, long since) {
        this.repository = repository;
        this.since = since;
    }

    @Override
    public ViewSummary call() {
        // With MAX, SQLite takes the creative from the latest row.
        try (Cursor cursor = repository.db.rawQuery("SELECT creative, COUNT(*), MAX(timestamp) FROM vision_data WHERE timestamp >= ?", new String[]{String.valueOf(since)})) {
            // An aggregate query without GROUP BY always returns exactly one row, so moveToFirst
            // succeeds. With no matching rows the count is 0 and the creative column is NULL,
            // which getString returns as null.
            cursor.moveToFirst();
            return new ViewSummary(cursor.getString(0), cursor.getInt(1));
        }
    }
}
