package com.bradevio.sdfas3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradevio.sdfas3.room.DataBase;
import com.bradevio.sdfas3.room.MediaDataService;
import com.bradevio.sdfas3.tools.BP_Connect;
import com.bradevio.sdfas3.tools.CountDownTimerUtil;
import com.bradevio.sdfas3.tools.Interface;
import com.bradevio.sdfas3.tools.SPUtil;
import com.bradevio.sdfas3.ui.LaunchActivity;
import com.bradevio.sdfas3.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Runs the app under Robolectric against the stand-in API server on this machine (stubs/hosts
 * points the app's server names here). Each test gets a fresh server from the catalogue, which a
 * test may change first through {@link #catalogue}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected static final int PORT = 8843;
    protected Application app;
    protected JsonObject catalogue;
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        catalogue = ApiServer.readCatalogue(Paths.get("stubs/catalogue.json"));
        catalogue(catalogue);
        server = new ApiServer(catalogue);
        server.start(PORT);
    }

    /** Lets a test change the catalogue before the server starts. */
    protected void catalogue(JsonObject catalogue) {
    }

    @After
    public void reset() throws Exception {
        if (server != null) server.stop();
        settle(); // no answer of this test may reach the next one
        // The app's singletons live in statics, which outlast a Robolectric test.
        CountDownTimerUtil.StopCountDown();
        BP_Connect.getInstance().setErrorListener(null);
        setStatic(BP_Connect.class, "netErrorCount", 0);
        setStatic(MediaDataService.class, "instance", null);
        setStatic(DataBase.class, "instance", null);
        setStatic(SPUtil.class, "instance", null);
        Interface.HOST = "http://api1.example:8843/";
        // BaseApplication installs CrashHandlers again for the next test, over nothing.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Waits until no server call is running or waiting to be handled. */
    protected static void settle() {
        Dispatcher calls = ((OkHttpClient) staticField(BP_Connect.class, "client")).dispatcher();
        do waitFor(() -> calls.runningCallsCount() == 0); while (calls.runningCallsCount() > 0);
    }

    protected static Object staticField(Class<?> c, String name) {
        try {
            return field(c, name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    protected static void setStatic(Class<?> c, String name, Object value) throws Exception {
        field(c, name).set(null, value);
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Runs the main looper until the condition holds: server answers come on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for the next activity the app starts and returns its intent. The system's permission
     * screens (BaseActivity asks on each resume) are passed over.
     */
    protected Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction()));
        return next[0];
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** Starts the app as a user does: LaunchActivity, which hands on to MainActivity. */
    protected MainActivity launch() {
        start(LaunchActivity.class, null);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return start(MainActivity.class, main);
    }

    /** The texts the user sees under a view. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
