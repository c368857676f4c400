/*
 * Checks that the main screen offers an app update when a local shop server reports a newer
 * version. The class setup reads the seed file, raises the version fields, writes the result to a
 * temporary file and starts the server from it. Plain-HTTP traffic goes to that server through the
 * JVM proxy properties, and the teardown clears them before stopping it. The test waits for the
 * update dialog, checks its title, taps its commit button and looks for the view intent that
 * follows.
 */
package com.lc.shwhisky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.MainActivity;
import com.lc.shwhisky.dialog.NewVersonDialog;

import java.io.File;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/**
 * Job 52 of specs/jobs.md: the server names a version above the installed one (version code 1).
 */
@RunWith(RobolectricTestRunner.class)
public class MiscUpdateJobsTest {

    @Rule
    public final RequestsDone requestsDone = new RequestsDone();

    @BeforeClass
    public static void server() throws Exception {
        JsonObject seed;
        try (FileReader reader = new FileReader("stubs/server/seed.json")) {
            seed = new JsonParser().parse(reader).getAsJsonObject();
        }
        // A version code of 2 is above the installed one, so the main screen's version check has
        // an update to offer.
        seed.getAsJsonObject("settings").addProperty("version_code", 2);
        seed.getAsJsonObject("settings").addProperty("show_version_number", "1.1.0");
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // The seed is changed in a temporary copy so the shared seed file stays as it is for other
        // test classes; the port the server returns is the one the proxy uses.
        int port = ShopServer.start(0, file.getPath());
        // Routing through a proxy sends the app's requests for its usual host to the local server
        // without touching the app's configured address.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @AfterClass
    public static void stop() {
        // The properties are cleared first so later test classes do not send requests to a server
        // that has stopped.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        ShopServer.stop();
    }

    /** 52: the main screen asks for the version and offers the newer one; "立即更新" opens its download address. */
    @Test
    public void appUpdate() throws Exception {
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        // The dialog appears only after the version request answers, so the test polls for it
        // instead of reading it at once.
        MiscJobsTest.await(() -> ShadowDialog.getLatestDialog() instanceof NewVersonDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 V1.1.0", ((TextView) dialog.findViewById(R.id.new_verson_title)).getText().toString());
        dialog.findViewById(R.id.new_verson_commit).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Other screens may have been started before the download; intents are skipped until a
        // view action turns up. If none does, open is null and the next assertion throws.
        while (open != null && !Intent.ACTION_VIEW.equals(open.getAction())) {
            open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("http://www.shop-host.example/download/app.apk", open.getDataString());
        // The commit tap must also close the dialog.
        assertFalse(dialog.isShowing());
    }
}
