package com.lc.shwhisky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lc.shwhisky.activity.GuideActivity;
import com.lc.shwhisky.activity.InitPageActivity;
import com.lc.shwhisky.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/**
 * The start job: the launcher, against the stand-in shop server, shows the server's boot page
 * and, on the first run, the guide, and reaches the main screen with the home tab filled from the
 * server's goods.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        int port = ShopServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        ShopServer.stop();
    }

    @Test
    public void firstRunShowsGuideThenMainWithHomeFromServer() throws Exception {
        assertFalse(BaseApplication.BasePreferences.readIsGuide());

        List<String> started = new ArrayList<>();
        Activity main = StartApp.launch(started);

        assertEquals(InitPageActivity.class.getName(), started.get(0));
        assertEquals(GuideActivity.class.getName(), started.get(1));
        assertEquals(MainActivity.class.getName(), started.get(started.size() - 1));
        assertTrue(BaseApplication.BasePreferences.readIsGuide());
        StartApp.await(StartApp.homeFilled(main));
    }
}
