package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the names database of the database benchmarks; the NAMES table is created by the
 * benchmark when the database file is new.
 */
public class NamesDbHelper extends SQLiteOpenHelper {
    static final String DATABASE_NAME = "quadrant_names.db";
    static final int DATABASE_VERSION = 1;

    private final NamesDatabaseBenchmark benchmark;

    public NamesDbHelper(NamesDatabaseBenchmark benchmark, Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.benchmark = benchmark;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        benchmark.createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS NAMES");
        onCreate(db);
    }
}
