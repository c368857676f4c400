/*
 * Drives the app from its launcher to the main screen under Robolectric, against a ShopServer that
 * the app reaches through the JVM's HTTP proxy properties. start() prepares the server, the proxy
 * and a simulated GPS location. launch() then follows each started Intent, builds the matching
 * activity and does that screen's user step, until MainActivity comes up. await() polls a
 * condition while running the main looper, and homeFilled() supplies the condition that a goods
 * name from seed.json is on screen. The main screen's texts are then printed and drawn to a PNG;
 * launch, await and homeFilled are package-level so StartTest can reuse them.
 */
package com.lc.shwhisky;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lc.shwhisky.activity.GuideActivity;
import com.lc.shwhisky.activity.InitPageActivity;
import com.lc.shwhisky.activity.MainActivity;
import com.lc.shwhisky.activity.SelectMDActivity;
import com.lc.shwhisky.activity.WelcomeActivity;
import com.lc.shwhisky.view.GuideView;

import java.io.File;
import java.io.FileReader;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import shopserver.ShopServer;

/**
 * The start command's host part (README): starts the stand-in shop server, points the app at it
 * with the proxy setting, gives the device a position, launches the launcher under Robolectric,
 * lets the splash, the guide and the store choice run through to the main screen, prints the
 * texts it shows and writes target/start.png. Run with {@code mvn test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The port ShopServer returns is the one the proxy properties must name, so the app's
        // requests that honour the JVM proxy settings land on this server.
        int port = ShopServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        // the device's position, as its location provider would give it: People's Square, 31.2304 N 121.4737 E
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setTime(System.currentTimeMillis());
        // The location is simulated before any screen is built, so a screen that reads the
        // position while launching already finds it.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // The finally block stops ShopServer even when a wait times out with an AssertionError
        // partway through the flow.
        try {
            Activity main = launch(new ArrayList<String>());
            // launch returns as soon as MainActivity is laid out, but its home content comes from
            // a network reply, so this polls for up to 20 s until a goods name shows.
            await(homeFilled(main));
            // Texts come out in depth-first view order; blank ones are dropped only from the
            // printout.
            for (String text : texts(main.getWindow().getDecorView(), new ArrayList<String>())) {
                if (!text.trim().isEmpty()) {
                    System.out.println(text);
                }
            }
            View root = main.getWindow().getDecorView();
            // The bitmap takes the decor view's size from the 1080 by 1920 pass in layout(); a
            // zero width or height would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            // mkdirs lets the write succeed when target/ does not exist yet.
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        } finally {
            ShopServer.stop();
        }
    }

    /**
     * Launches WelcomeActivity and follows each screen the app starts, doing the user's part
     * (a tap on the guide's last page, the first store), to MainActivity; the started screens'
     * class names go to started.
     */
    static Activity launch(List<String> started) throws Exception {
        // setup() takes the activity through create, start, resume and visible. Each loop pass
        // then waits for the Intent the current screen starts, so a screen that never starts
        // another one fails after 20 s.
        Activity current = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        while (true) {
            Intent next = nextStarted(current);
            // Class names are appended in start order, for example InitPageActivity,
            // GuideActivity, …, MainActivity; StartTest checks the first two entries and the last.
            started.add(next.getComponent().getClassName());
            String name = next.getComponent().getClassName();
            if (name.equals(InitPageActivity.class.getName())) {
                // idleFor moves the paused main looper's clock forward and runs the tasks that
                // fall due, so the splash's delayed start of the next screen happens without a
                // real wait.
                current = Robolectric.buildActivity(InitPageActivity.class, next).setup().get();
                // the splash goes on by itself after 4 s
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            } else if (name.equals(GuideActivity.class.getName())) {
                current = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
                // endGuide ends by clicking, and the next loop pass picks up the Intent that the
                // click started.
                endGuide((GuideActivity) current);
            } else if (name.equals(SelectMDActivity.class.getName())) {
                current = Robolectric.buildActivity(SelectMDActivity.class, next).setup().get();
                selectFirstStore((FragmentActivity) current);
            } else if (name.equals(MainActivity.class.getName())) {
                // MainActivity is laid out before it is returned, so texts() and the screenshot
                // see measured, positioned views.
                Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
                layout(main);
                return main;
            } else {
                // Any screen not listed here, for example a login screen, stops the run instead of
                // looping on an unknown activity.
                throw new AssertionError("unexpected screen " + name);
            }
        }
    }

    /**
     * Waits for the guide's count of nearby stores, then taps its last page.
     */
    private static void endGuide(GuideActivity guide) throws Exception {
        // Polls the app's preferences until a positive "scount" has been saved, with the looper
        // running between checks so the reply's callback can store it.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return BaseApplication.BasePreferences.getInt("scount", 0) > 0;
            }
        });
        GuideView guideView = (GuideView) guide.findViewById(R.id.guide_guide_view);
        // Passing false jumps to the last page without a smooth-scroll animation; the layout that
        // follows puts that page's child views in place.
        guideView.setCurrentItem(guideView.getAdapter().getCount() - 1, false);
        layout(guide);
        // only the last page ends the guide
        for (int i = 0; i < guideView.getChildCount(); i++) {
            // performClick runs each child's listener synchronously and no idle follows; the
            // Intent that is started is read later by nextStarted in launch.
            guideView.getChildAt(i).performClick();
        }
    }

    private static void selectFirstStore(final FragmentActivity select) throws Exception {
        final RecyclerView stores = (RecyclerView) select.findViewById(R.id.mRecycleview);
        // The layout runs inside the condition because RecyclerView only creates its row views
        // during a layout pass; without it getChildCount would stay 0 even after the list data
        // arrives.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                layout(select);
                return stores.getChildCount() > 0;
            }
        });
        // Clicking the first row shows a DialogFragment tagged "show"; the idle lets its fragment
        // transaction commit so findFragmentByTag can find it.
        stores.getChildAt(0).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) select.getSupportFragmentManager().findFragmentByTag("show");
        // The dialog's tv_comit button confirms the choice, and the idle runs the work it posts so
        // the next screen's start is recorded.
        dialog.getDialog().findViewById(R.id.tv_comit).performClick();
        idle();
    }

    /**
     * True once the main screen shows a goods name from the server.
     */
    static Callable<Boolean> homeFilled(final Activity main) throws Exception {
        // The goods names are read once from stubs/server/seed.json, a path relative to the
        // working directory, before polling starts.
        final List<String> goodsNames = new ArrayList<>();
        try (FileReader reader = new FileReader("stubs/server/seed.json")) {
            for (JsonElement goods : new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("goods")) {
                goodsNames.add(goods.getAsJsonObject().get("goods_name").getAsString());
            }
        }
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                layout(main);
                for (String text : texts(main.getWindow().getDecorView(), new ArrayList<String>())) {
                    // A match needs a TextView's whole text to equal a goods name; a name that
                    // appears only inside a longer text does not count.
                    if (goodsNames.contains(text)) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    private static Intent nextStarted(final Activity activity) throws Exception {
        // The one-element array lets the anonymous Callable hand the Intent back to this method.
        final Intent[] next = new Intent[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getNextStartedActivity removes the Intent from the shadow's queue, so each call
                // sees the next one; launch asks once per screen.
                next[0] = shadowOf(activity).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /**
     * Runs the main looper until the condition holds; the app's requests answer on other threads.
     */
    static void await(Callable<Boolean> condition) throws Exception {
        // The 20 s deadline is measured in wall time. The looper is idled every 50 ms so callbacks
        // posted from network threads can run on the main thread.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(50);
            idle();
        }
    }

    private static void idle() {
        // idle() runs only the tasks already due on the paused main looper; delayed ones need
        // idleFor, as for the splash.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void layout(Activity activity) {
        idle();
        View root = activity.getWindow().getDecorView();
        // Measures and lays out at a fixed 1080 by 1920, because isShown checks, RecyclerView rows
        // and the screenshot size all depend on a layout pass.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    static List<String> texts(View view, List<String> out) {
        // Button and EditText count too because they extend TextView; hidden views are skipped,
        // and their children are then hidden as well.
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
