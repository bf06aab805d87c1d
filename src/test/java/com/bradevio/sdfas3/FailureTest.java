/*
 * Drives the app's failure paths under Robolectric: loss of the API server, refused permissions,
 * uncaught exceptions, and the order of stored server addresses. The network tests stop the
 * server, then run five failing getVersion calls one main-looper task at a time with step. They
 * then check the dialogs, Interface.HOST, and the yjx values that yjx() reads straight from the
 * netaddress table. Each test relies on AppTestSupport for a fresh server and reset statics.
 */
package com.bradevio.sdfas3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.bradevio.sdfas3.log.CrashHandlers;
import com.bradevio.sdfas3.room.DataBase;
import com.bradevio.sdfas3.room.MediaDataService;
import com.bradevio.sdfas3.tools.BP_Connect;
import com.bradevio.sdfas3.tools.Interface;
import com.bradevio.sdfas3.tools.SPUtil;
import com.bradevio.sdfas3.ui.LaunchActivity;
import com.bradevio.sdfas3.ui.MainActivity;
import com.bradevio.sdfas3.ui.base.LoadingDialog;
import com.bradevio.sdfas3.ui.home.MsgActivity;
import com.cd1369.android.sights.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;


public class FailureTest extends AppTestSupport {

    @Test
    public void whenEveryAddressFailsTheUserIsToldAndTheAppCloses() throws Exception {
        MainActivity main = launch();
        settle();
        // A snapshot taken before any failure, so each address's yjx can later be compared with
        // its own earlier value.
        Map<String, Long> before = yjx();
        // With the server stopped, every later call fails.
        server.stop();
        LoadingDialog loading = failFiveCalls(main);
        // The alert comes only after the check has gone through the remaining addresses.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        settle();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("网络连接失败", shadowOf(alert).getMessage().toString());
        // Exactly one alert means the check does not raise one for each address it tried.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count());
        // Each stored address was moved behind the others in turn, and tried.
        Map<String, Long> after = yjx();
        // Each url's yjx must differ from its earlier value, which shows that every row was moved
        // once during the check.
        for (String url : before.keySet()) assertNotEquals(url, before.get(url), after.get(url));
        // The loading dialog that was shown during the check is closed by the time the alert
        // appears.
        assertFalse(loading.isShowing());

        // A later check goes through the stored addresses again.
        main.netWorkCheck(0);
        waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count() == 2);

        // The click goes to the first alert's positive button.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true); // the dialog runs its button listener as a posted message
        assertTrue(main.isFinishing()); // ActivityManager.exit
    }

    @Test
    public void whenTheServerComesBackOnALaterAddressTheAppStartsAgain() throws Exception {
        MainActivity main = launch();
        settle();
        // The host in use before the failures; the test later requires that it has changed.
        String first = Interface.HOST;
        server.stop();
        failFiveCalls(main);
        // Restarting on the same port while the check is still under way lets one of its later
        // attempts succeed.
        server.start(PORT);
        // Success restarts the app from LaunchActivity and finishes the current MainActivity.
        assertEquals(LaunchActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNotEquals(first, Interface.HOST);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        settle(); // the checks still running
    }

    /** Four failed calls change nothing; the fifth starts the check on the next address. */
    private LoadingDialog failFiveCalls(MainActivity main) throws Exception {
        String first = Interface.HOST;
        for (int i = 1; i <= 5; i++) {
            main.getVersion(); // sets the activity as the error listener, as the app does
            // Copied into an effectively final local so the lambda can use it.
            int count = i;
            // step is used rather than waitFor so the looper stops right after the i-th failure is
            // counted; waitFor would drain the looper and could run past the state checked below.
            step(() -> staticField(BP_Connect.class, "netErrorCount").equals(count));
            // No dialog of any kind appears for the first four failures.
            if (i < 5) assertNull(ShadowDialog.getLatestDialog());
        }
        // Right after the fifth failure: the check has not gone on yet.
        LoadingDialog loading = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("正在检测网络中，请稍后", ((TextView) loading.findViewById(R.id.tv_load)).getText().toString());
        assertNotEquals(first, Interface.HOST);
        // The new HOST is the address that the table now ranks first.
        assertEquals(Interface.HOST, MediaDataService.getInstance(app).findAddress());
        Map<String, Long> yjx = yjx();
        assertEquals(Collections.max(yjx.values()), yjx.get(first)); // moved behind the others
        return loading;
    }

    @Test
    public void refusedPermissionsShowSettingsDialogAndStopAsking() {
        MainActivity main = launch();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Every requested permission is denied, with the result array sized to match the request.
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.ok_setting), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(app.getString(R.string.ok_cancel), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Refusal clears isNeedCheck, which is why MsgActivity below records no permission
        // request.
        assertFalse(SPUtil.getInstance(app).getBoolean("isNeedCheck"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());

        MsgActivity next = start(MsgActivity.class, null);
        assertNull(shadowOf(next).getLastRequestedPermission());
    }

    @Test
    public void uncaughtExceptionIsRecordedAndPassedOn() throws Exception {
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertSame(CrashHandlers.getInstance(), installed); // by BaseApplication
        Throwable[] passed = new Throwable[1];
        // Installed before init so that CrashHandlers takes this recording handler as the one to
        // pass crashes on to.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passed[0] = e);
        CrashHandlers.getInstance().init(app); // again, now with a known handler before it
        Thread crashing = new Thread(() -> { throw new IllegalStateException("test crash"); });
        crashing.start();
        crashing.join();
        // Restored so that the rest of the test and reset() see CrashHandlers as installed.
        Thread.setDefaultUncaughtExceptionHandler(installed);

        assertEquals("test crash", passed[0].getMessage());
        // The crash must leave exactly one file under files/crash.
        File[] files = new File(app.getFilesDir(), "crash").listFiles();
        assertEquals(1, files.length);
        assertTrue(new String(Files.readAllBytes(files[0].toPath())).contains("IllegalStateException: test crash"));
    }

    @Test
    public void addressOrderRules() throws Exception {
        MediaDataService service = MediaDataService.getInstance(app);
        for (String url : new String[]{"a", "b", "c"}) {
            service.insertAddress(url, "old");
            Thread.sleep(2); // yjx is the time in ms
        }
        assertEquals("a", service.findAddress()); // lowest yjx
        // Trace: the rows start in the order a<b<c. Each call moves the current address behind the
        // others and returns the new first one: b (order b,c,a), then c (c,a,b), then a (a,b,c),
        // then b.
        String[] next = new String[4];
        for (int i = 0; i < next.length; i++) {
            // A pause so each move gets a strictly larger millisecond timestamp than the one
            // before.
            Thread.sleep(2);
            next[i] = service.findAddressTop2();
        }
        assertEquals("b c a b", String.join(" ", next)); // the current one goes behind the others

        service.insertAddress("d", "new");
        service.insertAddress("e", "new");
        service.deleteAddress("new");
        // After deleteAddress("new"), only the two rows inserted with "new" remain, and d,
        // inserted first, has the lower yjx.
        assertEquals(2, (int) service.findAddresCount());
        assertEquals("d", service.findAddress());
    }

    /** Runs main-looper tasks one at a time until the condition holds. */
    private static void step(BooleanSupplier condition) throws InterruptedException {
        // The same 15-second limit that waitFor uses.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // When the looper is idle, a short sleep lets OkHttp threads post their answers;
            // otherwise exactly one task runs, so the condition is checked between tasks.
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(5);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /**
     * Reads the table through Room's open helper rather than MediaDataService, so the read itself
     * cannot reorder the addresses.
     */
    private Map<String, Long> yjx() {
        Map<String, Long> out = new HashMap<>();
        // try-with-resources closes the cursor even if an assertion-free read throws.
        try (Cursor c = DataBase.getInstance(app).getOpenHelper().getReadableDatabase()
                .query("select url, yjx from netaddress")) {
            while (c.moveToNext()) out.put(c.getString(0), c.getLong(1));
        }
        return out;
    }
}
