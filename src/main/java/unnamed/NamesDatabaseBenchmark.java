/*
 * Base for Android benchmarks that use a NAMES table through a NamesDbHelper. setUp creates the
 * helper from the app context, and tearDown closes it and sets it to null. resetDatabase and
 * anything else that uses dbHelper must therefore run between the two.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.renvonix.quadrant.api.BenchmarkException;

public abstract class NamesDatabaseBenchmark extends
		com.renvonix.quadrant.core.BenchmarkSuiteBase<com.renvonix.quadrant.core.AndroidExecutionContext> {
	static final AppLogger LOG = LogProvider.getLogger(NamesDatabaseBenchmark.class);

	protected NamesDbHelper dbHelper;

	protected NamesDatabaseBenchmark(String name, int runsPer10Seconds,
			int maxRuns) {
		super(name, runsPer10Seconds, maxRuns);
	}

	protected void resetDatabase() {
		// The finally closes the database even if the delete throws.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		try {
			clearNamesTable(db);
		} finally {
			db.close();
		}
	}

	void createTables(SQLiteDatabase db) {
		long startTime = Clock.now();
		db.execSQL("CREATE TABLE NAMES (ID PRIMARY KEY, FNAME TEXT, LNAME TEXT)");
		LOG.info("DB tables created in " + (Clock.now() - startTime) + " ms");
	}

	@Override
	protected void setUp(
			com.renvonix.quadrant.core.AndroidExecutionContext context)
			throws BenchmarkException {
		super.setUp(context);
		dbHelper = new NamesDbHelper(this, context.getAppContext());
	}

	protected void clearNamesTable(SQLiteDatabase db) {
		// Success is marked only after the delete runs, so endTransaction rolls back a delete that
		// fails.
		db.beginTransaction();
		try {
			db.execSQL("DELETE FROM NAMES");
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	@Override
	protected void tearDown(
			com.renvonix.quadrant.core.AndroidExecutionContext context)
			throws InterruptedException {
		try {
			dbHelper.close();
		} finally {
			dbHelper = null;
			super.tearDown(context);
		}
	}

}
