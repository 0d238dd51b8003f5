package com.renvonix.quadrant.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.renvonix.quadrant.client.AndroidBenchmarkRestClient;
import com.renvonix.quadrant.core.QuadrantBenchmark;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import standin.GlHost;
import standin.GlStandIn;
import standin.ResultServer;
import unnamed.Environment;
import unnamed.InjectedApplication;

/**
 * The host's part of a start under Robolectric: it reports a device with OpenGL ES 2.0, starts
 * the manifest's launcher activity, draws one frame of the GL views the app shows (with the GL
 * stand-in, see stubs/standin) and starts the activities the app asks for. While a benchmark runs
 * it draws the app's views frame by frame; it starts the result server stand-in the app posts to.
 */
public final class AppHost {
    private AppHost() {
    }

    public static Activity startLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        ConfigurationInfo device = new ConfigurationInfo();
        device.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(device);
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Draws the first frame of the GL view the activity shows and runs what it posts. */
    public static void drawFrame(Activity activity, GL10 gl) {
        GlHost.drawOnce(find(activity.findViewById(android.R.id.content), GLSurfaceView.class), GlStandIn.egl(), gl);
        idle();
    }

    /** Starts the activity the given one asked for last. */
    public static Activity startNext(Activity from) {
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** From the launcher through both probes to the main menu. */
    public static Activity startToMainMenu() {
        Activity launcher = startLauncher();
        drawFrame(launcher, GlStandIn.gl());
        drawFrame(launcher, GlStandIn.gl());
        return startNext(launcher);
    }

    /**
     * Plays the host while the activity runs a benchmark: runs what the app posts to the UI
     * thread, draws its views (the 2D scenes draw a frame per draw) and the next frame of its GL
     * view, until done holds or the time is up; returns done's last answer.
     */
    public static boolean runUntil(Activity activity, BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            View root = activity.getWindow().getDecorView();
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
            GLSurfaceView gl = find(root, GLSurfaceView.class);
            if (gl != null) {
                GlHost.drawFrame(gl, GlStandIn.egl(), GlStandIn.gl());
            }
        }
        return true;
    }

    /**
     * Starts the result server stand-in on loopback (port from its setting, any free one by
     * default), scoring with the app's own benchmark tree, and points the app's client at it.
     */
    public static ResultServer startResultServer() throws IOException {
        Environment injector = ((InjectedApplication) RuntimeEnvironment.getApplication()).getInjector();
        ResultServer server = new ResultServer(injector.getService(QuadrantBenchmark.class)).start();
        System.setProperty(AndroidBenchmarkRestClient.BASE_URL_PROPERTY, server.getUrl());
        return server;
    }

    /** The texts the view draws, in drawing order. */
    public static List<String> drawnTexts(View view) {
        List<String> texts = new ArrayList<>();
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
                super.drawText(text, x, y, paint);
            }
        });
        return texts;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
