/*
 * Keeps ad models in a SQLite database named ads.db, creating every table from SCHEMA when the
 * database is first opened. Each model class maps to a ContentValuesConverter that names its table
 * and converts rows; query and save look the converter up by class. The load methods and
 * enqueueTask run on a single-thread executor, so those tasks run one at a time in submission
 * order. The static loadAll and save use the database directly on the caller's thread.
 */
package android.support.v4;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The ad service's store: each model in its SQLite table, through the model's
 * ContentValuesConverter. The loaders' reads and writes run on executor, one at a time; views of
 * ads are rows of vision_data.
 */
public class AdRepository implements Repository {
    /**
     * Column names must match the keys the converters read and write. vision_data has no primary
     * key and no converter.
     */
    private static final String[] SCHEMA = {
            "CREATE TABLE placement (id TEXT PRIMARY KEY, type INTEGER, snooze_until INTEGER, sleeping INTEGER)",
            "CREATE TABLE advertisement (id TEXT PRIMARY KEY, placement_id TEXT, status INTEGER, ad_size TEXT)",
            "CREATE TABLE adAsset (id TEXT PRIMARY KEY, ad_id TEXT, file_type INTEGER, local_path TEXT, server_path TEXT, file_size INTEGER)",
            "CREATE TABLE cookie (id TEXT PRIMARY KEY, json TEXT)",
            "CREATE TABLE scanResult (id TEXT PRIMARY KEY, state INTEGER)",
            "CREATE TABLE vision_data (timestamp INTEGER, creative TEXT, campaign TEXT, advertiser TEXT)"};

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final SQLiteDatabase db;
    private final Map<Class<?>, ContentValuesConverter> converters = new HashMap<>();

    public AdRepository(Context context) {
        // getWritableDatabase opens the database on the constructing thread. With version 1,
        // onCreate runs only when the file is new, and onUpgrade is empty, so a changed SCHEMA
        // never reaches an existing database.
        db = new SQLiteOpenHelper(context, "ads.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String statement : SCHEMA) {
                    db.execSQL(statement);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        // Only these classes have converters. query or save with any other class gets a null
        // converter and throws NullPointerException.
        converters.put(Placement.class, new Placement.Converter());
        converters.put(Advertisement.class, new Advertisement.Converter());
        converters.put(AdAsset.class, new AdAsset.Converter());
        converters.put(Cookie.class, new Cookie.Converter());
        converters.put(ScanResult.class, new ScanResult.Converter());
    }

    /** The result of a task on the store; null when the task failed. */
    public static class FutureResult<T> {
        private final Future<T> future;

        public FutureResult(Future<T> future) {
            this.future = future;
        }

        /**
         * Blocks until the task ends. Interruption or a failure inside the task is logged and
         * returned as null, so callers must check for null.
         */
        public T get() {
            try {
                return future.get();
            } catch (InterruptedException | ExecutionException e) {
                Log.e("AdRepository", "task failed", e);
                return null;
            }
        }
    }

    public <T> FutureResult<T> load(String id, Class<T> type) {
        // first returns the first matching row, or null when none matches. id is the primary key,
        // so at most one row can match.
        return new FutureResult<>(executor.submit(() -> first(query(type, "id = ?", id))));
    }

    /** The stored ad of a placement. */
    public FutureResult<Advertisement> getAdvertisement(String placementId) {
        // Several ads may share a placement. Without an ORDER BY, whichever matching row SQLite
        // returns first is chosen.
        return new FutureResult<>(executor.submit(() -> first(query(Advertisement.class, "placement_id = ?", placementId))));
    }

    public FutureResult<List<AdAsset>> loadAllAdAssets(String adId) {
        return new FutureResult<>(executor.submit(() -> query(AdAsset.class, "ad_id = ?", adId)));
    }

    /** Deletes an ad and its assets. */
    public void deleteAdvertisement(String id) throws RepositoryException {
        // Both deletes run in one executor task but not in a transaction. If the second delete
        // throws, the ad row is already gone.
        enqueueTask(() -> {
            db.delete("advertisement", "id = ?", new String[]{id});
            return db.delete("adAsset", "ad_id = ?", new String[]{id});
        });
    }

    /** Runs task on executor and waits for it; its failure is thrown as a RepositoryException. */
    public void enqueueTask(Callable<?> task) throws RepositoryException {
        try {
            // Waiting on get makes this call synchronous. It must not be called from a task
            // already on this executor, because the single thread would be busy and the call would
            // never return.
            executor.submit(task).get();
        } catch (InterruptedException | ExecutionException e) {
            // Keeps the cause, so the underlying SQLException, task error or interruption can be
            // read from the thrown exception.
            throw new RepositoryException(e);
        }
    }

    /** Every stored item of type, on the caller's thread. */
    public static List loadAll(AdRepository repository, Class<?> type) {
        // A null where clause selects every row of the type's table.
        return repository.query(type, null);
    }

    /** Inserts item, or replaces the row with its id, on the caller's thread. */
    public static void save(AdRepository repository, Object item) throws RepositoryException {
        ContentValuesConverter converter = repository.converters.get(item.getClass());
        try {
            // replaceOrThrow deletes any row whose primary key clashes and inserts the new values.
            // A failure surfaces as SQLException and is wrapped.
            repository.db.replaceOrThrow(converter.getTableName(), null, converter.toContentValues(item));
        } catch (SQLException e) {
            throw new RepositoryException(e);
        }
    }

    private <T> List<T> query(Class<T> type, String where, String... args) {
        ContentValuesConverter<T> converter = converters.get(type);
        List<T> items = new ArrayList<>();
        // Null columns selects all columns. The cursor is closed even if a converter throws.
        try (Cursor cursor = db.query(converter.getTableName(), null, where, args, null, null, null)) {
            while (cursor.moveToNext()) {
                ContentValues values = new ContentValues();
                // Copies the current row into values keyed by column name, which is the form
                // fromContentValues reads.
                DatabaseUtils.cursorRowToContentValues(cursor, values);
                items.add(converter.fromContentValues(values));
            }
        }
        return items;
    }

    private static <T> T first(List<T> items) {
        return items.isEmpty() ? null : items.get(0);
    }
}
