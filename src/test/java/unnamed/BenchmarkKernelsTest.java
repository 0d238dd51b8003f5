package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvonix.quadrant.core.AndroidExecutionContext;
import com.renvonix.quadrant.core.BenchmarkBase;
import com.renvonix.quadrant.core.BenchmarkNode;
import com.renvonix.quadrant.core.ImageBenchmarkTask;
import com.renvonix.quadrant.core.IoBenchmarkTask;
import com.renvonix.quadrant.core.MathBenchmarkTask;
import com.renvonix.quadrant.core.TextBenchmarkTask;
import com.renvonix.quadrant.core.TimedResult;
import com.renvonix.quadrant.core.WeightedTask1635;
import com.renvonix.quadrant.core.WeightedTask1658;
import com.renvonix.quadrant.core.WeightedTask1703;
import com.renvonix.quadrant.core.WeightedTask2303;
import com.renvonix.quadrant.core.WeightedTask2714;
import com.renvonix.quadrant.core.WeightedTask3855;
import com.renvonix.quadrant.core.WeightedTask4781;
import com.renvonix.quadrant.core.WeightedTask6166;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The CPU and I/O benchmarks of the profile: each runs its real work and gives a time; the I/O ones
 * hand their data on in the profile's order (database write, database read, file write, file read)
 * and the last of each pair cleans up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BenchmarkKernelsTest {
    static final class Context1 implements AndroidExecutionContext {
        private final Context app;
        private int iterations;
        private int completed;

        Context1(Context app) {
            this.app = app;
        }

        @Override public void setIterationCount(int count) { iterations = count; }
        @Override public void onSetUp(BenchmarkNode<?, ?, ?> bm) { }
        @Override public void setCompletedCount(int counter) { completed = counter; }
        @Override public void onWarmUpStarted(BenchmarkNode<?, ?, ?> bm) { }
        @Override public void onWarmUpFinished(BenchmarkNode<?, ?, ?> bm) { }
        @Override public int getIterationCount() { return iterations; }
        @Override public void onMeasureStarted(BenchmarkNode<?, ?, ?> bm) { }
        @Override public int getCompletedCount() { return completed; }
        @Override public void onMeasureFinished(BenchmarkNode<?, ?, ?> bm) { }
        @Override public void onTearDown(BenchmarkNode<?, ?, ?> bm) { }
        @Override public boolean isStopped() { return false; }
        @Override public File getDataDir() { return app.getFilesDir(); }
        @Override public Context getAppContext() { return app; }
    }

    private static int rowCount(Context app) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(NamesDbHelper.DATABASE_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try {
            Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM NAMES", null);
            try {
                cursor.moveToFirst();
                return cursor.getInt(0);
            } finally {
                cursor.close();
            }
        } finally {
            db.close();
        }
    }

    private static void assertKey(Context app, BenchmarkNode<?, ?, ?> node) {
        assertNotEquals(node.getName(), 0, app.getResources().getIdentifier(node.getName(), "string", app.getPackageName()));
    }

    @Test
    public void ioBenchmarksPassTheirDataOnAndCleanUp() {
        Application app = RuntimeEnvironment.getApplication();
        Context1 context = new Context1(app);
        File tmp = new File(app.getFilesDir(), "_quadrant_.tmp");

        WeightedTask4781 dbWrite = new WeightedTask4781(null);
        WeightedTask3855 dbRead = new WeightedTask3855(null);
        WeightedTask6166 fsWrite = new WeightedTask6166(null);
        IoBenchmarkTask fsRead = new IoBenchmarkTask(null);
        assertEquals("benchmark_io_db_write", dbWrite.getName());
        assertEquals("benchmark_io_db_read", dbRead.getName());
        assertEquals("benchmark_io_fs_write", fsWrite.getName());
        assertEquals("benchmark_io_fs_read", fsRead.getName());

        assertTrue(((TimedResult) dbWrite.run(context)).getElapsedTime() >= 0);
        assertEquals(DatabaseWriteBenchmark.ROW_COUNT, rowCount(app));
        assertTrue(((TimedResult) dbRead.run(context)).getElapsedTime() >= 0);
        assertEquals(0, rowCount(app));

        assertTrue(((TimedResult) fsWrite.run(context)).getElapsedTime() >= 0);
        assertEquals(128 * 8192, tmp.length());
        assertTrue(((TimedResult) fsRead.run(context)).getElapsedTime() >= 0);
        assertFalse(tmp.exists());

        for (BenchmarkNode<?, ?, ?> node : new BenchmarkNode<?, ?, ?>[] {dbWrite, dbRead, fsWrite, fsRead}) {
            assertKey(app, node);
        }
    }

    @Test
    public void cpuBenchmarksRunOnThreads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Context1 context = new Context1(app);
        BenchmarkNode<?, ?, ?>[] nodes = {
                new ImageBenchmarkTask(null).scaleBy(64), new WeightedTask1635(null).scaleBy(64),
                new WeightedTask1703(null).scaleBy(64), new MathBenchmarkTask(null).scaleBy(64),
                new WeightedTask1658(null).scaleBy(64), new WeightedTask2303(null).scaleBy(64),
                new WeightedTask2714(null).scaleBy(64), new TextBenchmarkTask(null).scaleBy(64)};
        String[] names = {"benchmark_cpu_branching_logic", "benchmark_cpu_matrix_int", "benchmark_cpu_matrix_long",
                "benchmark_cpu_matrix_short", "benchmark_cpu_matrix_byte", "benchmark_cpu_matrix_float",
                "benchmark_cpu_matrix_double", "benchmark_cpu_checksum"};
        ExecutorService executor = Executors.newFixedThreadPool(2);
        try {
            for (int i = 0; i < nodes.length; i++) {
                assertEquals(names[i], nodes[i].getName());
                assertKey(app, nodes[i]);
                Object result = ((BenchmarkBase<AndroidExecutionContext, ?, ?>) nodes[i]).execute(context, executor, 2, 1);
                assertTrue(((TimedResult) result).getElapsedTime() >= 0);
            }
        } finally {
            executor.shutdown();
        }
        assertEquals(nodes.length, context.getCompletedCount());
    }

    @Test
    public void prefixTreeFindsInsertedWordsOnly() {
        PrefixTree tree = new PrefixTree();
        tree.insert("house");
        tree.insert("hospital");
        tree.insert("householdership");
        assertTrue(tree.contains("house"));
        assertTrue(tree.contains("hospital"));
        assertTrue(tree.contains("householdership"));
        assertFalse(tree.contains("hospita"));
        assertFalse(tree.contains("householderships"));
        assertFalse(tree.contains("hose"));
    }
}
