package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.WindowManager;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The loggers behind Logging.log(): one Android logger per class, tags cut to Android's 23
 * characters, each outcome at its own level; and the system services the injector hands out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoggingTest {
    public static class LoggingOwnerWithAVeryLongName implements Logging {
        private ResultObserver observer;

        LoggingOwnerWithAVeryLongName() {
            LoggingSupport.init(this);
        }

        @Override
        public ResultObserver log() {
            if (observer == null) {
                observer = LoggingSupport.createLogger(this);
            }
            return observer;
        }
    }

    private static Filter<String> message(String text) {
        return new Callable2<String>() {
            @Override
            public String apply() {
                return text;
            }
        };
    }

    @Before
    public void clearLog() {
        ShadowLog.clear();
    }

    @Test
    public void loggerIsNamedAfterTheClassWithinTheTagLimit() {
        AppLogger logger = new LoggingOwnerWithAVeryLongName().log().getSource();
        assertEquals("u*.LoggingTest$LoggingOwnerWithAVeryLongName".substring(0, 22) + "*", logger.getName());
        assertTrue(logger.getName().length() <= 23);
        assertSame(logger, LogProvider.getLogger(LoggingOwnerWithAVeryLongName.class));
    }

    @Test
    public void eachOutcomeLogsAtItsLevel() {
        ResultObserver log = new LoggingOwnerWithAVeryLongName().log();
        String tag = log.getSource().getName();
        ShadowLog.setLoggable(tag, Log.VERBOSE);
        RuntimeException cause = new RuntimeException("cause");

        log.onFailure(message("info"));
        log.onSuccess(message("debug"));
        log.onCancel(message("trace"));
        log.onSuccessError(message("error"), cause);

        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
        assertEquals(4, items.size());
        assertEquals(Log.INFO, items.get(0).type);
        assertEquals("info", items.get(0).msg);
        assertEquals(Log.DEBUG, items.get(1).type);
        assertEquals(Log.VERBOSE, items.get(2).type);
        assertEquals(Log.ERROR, items.get(3).type);
        assertSame(cause, items.get(3).throwable);
    }

    @Test
    public void argumentsFillThePlaceholders() {
        AppLogger logger = LogProvider.getLogger("Loader");
        logger.info("Loaded {} in {} ms", "f512.jpg", 25L);
        assertEquals("Loaded f512.jpg in 25 ms", ShadowLog.getLogsForTag("Loader").get(0).msg);
    }

    @Test
    public void disabledLevelDoesNotBuildTheMessage() {
        ResultObserver log = new LoggingOwnerWithAVeryLongName().log();
        ShadowLog.setLoggable(log.getSource().getName(), Log.INFO);
        boolean[] built = {false};
        log.onSuccess(new Callable2<String>() {
            @Override
            public String apply() {
                built[0] = true;
                return "debug";
            }
        });
        assertEquals(false, built[0]);
        assertTrue(ShadowLog.getLogsForTag(log.getSource().getName()).isEmpty());
    }

    @Test
    public void systemServicesComeFromTheContext() {
        Injector injector = new Injector(RuntimeEnvironment.getApplication(), Collections.<InjectionModule>emptyList());
        SensorManager sensors = injector.getService(SensorManager.class);
        assertNotNull(sensors);
        assertSame(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class), sensors);
        assertNotNull(injector.getService(WindowManager.class));
    }
}
