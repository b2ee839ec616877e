/*
 * Keeps two SQLite tables in a database named "db". The events table holds queued events:
 * insertEvent adds them and pollEvents reads them into request models and then clears the table.
 * The installing_apps table holds package names with timestamps. Most instance methods open the
 * database, do one operation and close it. insertEvent instead writes through a database its
 * caller supplies and leaves it open. Synchronized instance methods lock only their own helper, so
 * callers that each create a new helper are not serialized against one another by those locks.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // At version 2, an existing version-1 database goes through onUpgrade, which adds
        // installing_apps; a fresh install gets both tables from onCreate.
        super(context, "db", null, 2);
    }

    /**
     * Static and synchronized on the class, the lock that pollEvents also holds; a null db is
     * ignored.
     */
    public static synchronized void insertEvent(SQLiteDatabase db, String name, String params) {
        if (db == null)
            return;

        ContentValues contentValues = new ContentValues();
        contentValues.put("event_name", name);
        contentValues.put("params", params);
        db.insert("events", null, contentValues);
    }

    /**
     * Reads every stored event, then deletes the whole table and closes the database, so rows
     * whose name Endpoint.fromPath rejects are lost. It holds the class lock, as insertEvent does,
     * so no event is inserted between the read and the delete.
     */
    public synchronized List<RequestModel> pollEvents() {
        synchronized (DatabaseHelper.class) {
            SQLiteDatabase db = getReadableDatabase();
            List<RequestModel> models = new ArrayList<>();
            // A null database yields an empty list and skips the delete.
            if (db == null) return models;

            Cursor cursor = db.query("events", null, null, null, null, null, null);
            if (cursor != null) {
                int nameIndex = cursor.getColumnIndex("event_name");
                int paramsIndex = cursor.getColumnIndex("params");

                while (cursor.moveToNext()) {
                    Endpoint endpoint = Endpoint.fromPath(cursor.getString(nameIndex));
                    if (endpoint == null) continue;

                    RequestModel model = new RequestModel(endpoint, cursor.getString(paramsIndex));
                    models.add(model);
                }

                cursor.close();
            }
            db.delete("events", null, null);
            db.close();

            return models;
        }
    }

    /**
     * Each call adds a new row, so inserting the same package twice leaves two rows.
     */
    public synchronized void insertInstallingApp(TrackedPackage trackedPackage) {
        SQLiteDatabase db = getWritableDatabase();
        if (db == null) return;

        ContentValues contentValues = new ContentValues();
        contentValues.put("package_name", trackedPackage.getPackageName());
        contentValues.put("timestamp", trackedPackage.getTimestamp());
        db.insert("installing_apps", null, contentValues);
        db.close();
    }

    public synchronized List<TrackedPackage> getInstallingApps() {
        SQLiteDatabase db = getReadableDatabase();
        List<TrackedPackage> installingApps = new ArrayList<>();
        if (db == null)
            return installingApps;

        Cursor cursor = db.query("installing_apps", null, null, null, null, null, null);
        if (cursor != null) {
            int packageNameIndex = cursor.getColumnIndex("package_name");
            int timestampIndex = cursor.getColumnIndex("timestamp");

            while (cursor.moveToNext()) {
                TrackedPackage trackedPackage = new TrackedPackage(cursor.getString(packageNameIndex), cursor.getLong(timestampIndex));
                installingApps.add(trackedPackage);
            }

            cursor.close();
        }
        db.close();
        return installingApps;
    }

    public synchronized void deleteInstallingApp(TrackedPackage trackedPackage) {
        SQLiteDatabase db = getWritableDatabase();
        if (db == null) return;

        // Removes every row with that package name, so duplicates inserted earlier all go at once.
        db.delete("installing_apps", "package_name=?", new String[]{String.valueOf(trackedPackage.getPackageName())});
        db.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // event_name and params hold what insertEvent stores, and pollEvents reads them back in
        // table order.
        db.execSQL("create table events (" +
                "id integer primary key autoincrement," +
                "event_name var(50)," +
                "params text);");

        db.execSQL("create table installing_apps (" +
                "id integer primary key autoincrement," +
                "timestamp long," +
                "package_name var(100));");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Only the step from version 1 to 2 is handled; any other version pair leaves the schema
        // as it is.
        if (oldVersion == 1 && newVersion == 2) {
            sqLiteDatabase.execSQL("create table installing_apps (" +
                    "id integer primary key autoincrement," +
                    "timestamp long," +
                    "package_name var(100));");
        }
    }
}
