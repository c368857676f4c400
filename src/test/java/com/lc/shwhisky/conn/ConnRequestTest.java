/*
 * Checks three conn request classes end to end. A com.sun HttpServer on a loopback port is set as
 * the JVM HTTP proxy, so requests addressed to the shop host reach it with the absolute URI on the
 * request line. For each request, the handler records the method, the URI, the token header and
 * the body, and replies with whatever JSON the test put in reply. Each test runs the main looper
 * until onEnd, then compares the order of the callbacks, the parsed result and the recorded
 * request.
 */
package com.lc.shwhisky.conn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lc.shwhisky.recycler.item.CityItem;
import com.lc.shwhisky.recycler.item.HotCityItem;
import com.lc.shwhisky.recycler.item.LetterItem;
import com.sun.net.httpserver.HttpServer;
import com.zcx.helper.http.AsyCallBack;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Requests of the first commit's conn classes, sent through the JVM proxy setting to a small
 * local server that answers with fixed replies and records what it received.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConnRequestTest {

    /**
     * A new server is created for each test and stopped in tearDown.
     */
    private HttpServer server;
    /**
     * The test sets this before execute; the server thread reads it when a request arrives. The
     * unreachable-server test leaves it unset because no request gets through.
     */
    private String reply;
    /**
     * Requests are added on the server's threads, so additions are synchronized on the list; the
     * tests read it only after awaitEnd.
     */
    private final List<String> received = new ArrayList<>();
    /**
     * Callback names in call order, appended on the main thread as the looper is idled.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            synchronized (received) {
                // Each entry has three parts, for example "POST <uri>", then "token=tok-1", then
                // the body; a missing header appears as token=null.
                received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI()
                        + "\ntoken=" + exchange.getRequestHeaders().getFirst("token")
                        + "\n" + new String(body.toByteArray(), StandardCharsets.UTF_8));
            }
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The exact length is sent, so the client reads a fixed-length body and the exchange
            // closes after it.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // The proxy port is read from the started server's address, so it is the port the OS
        // actually assigned.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void tearDown() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    /** Runs the main looper until onEnd was called. */
    private void awaitEnd() throws InterruptedException {
        // Up to 500 rounds of idle plus a 10 ms sleep, about 5 s, before the assertion below
        // reports the events seen so far.
        for (int i = 0; i < 500 && !events.contains("end"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("onEnd not reached: " + events, events.contains("end"));
    }

    @Test
    public void cityListReachesOnSuccessWithTheParsedInfo() throws Exception {
        reply = "{\"code\":0,\"message\":\"ok\",\"hot\":[{\"area_name\":\"上海\"}],"
                + "\"result\":[{\"initials\":\"B\",\"list\":[{\"area_name\":\"北京\"}]}]}";
        final CityChooseGet.Info[] info = new CityChooseGet.Info[1];
        CityChooseGet get = new CityChooseGet(new AsyCallBack<CityChooseGet.Info>() {
            @Override
            public void onStart(int type) {
                events.add("start " + type);
            }

            @Override
            public void onSuccess(String toast, int type, Object object, CityChooseGet.Info result) {
                // Checks that onSuccess is delivered on the main looper's thread, not on the
                // thread that read the reply.
                assertEquals(Looper.getMainLooper().getThread(), Thread.currentThread());
                events.add("success " + toast + " " + type + " " + object);
                info[0] = result;
            }

            @Override
            public void onFail(String toast, int type) {
                events.add("fail " + toast);
            }

            @Override
            public void onEnd(String toast, int type) {
                events.add("end");
            }
        });
        // The token set here must come back in the token header, which the last assertion checks.
        get.refreshToken("tok-1");
        // Type 1 and the object "tag" come back in the callbacks, which gives the "start 1" and
        // "success ok 1 tag" entries.
        get.execute(false, 1, "tag");
        awaitEnd();

        assertEquals("[start 1, success ok 1 tag, end]", events.toString());
        // The reply has one hot city and one initial "B" with one city, so the list has 3 entries:
        // hot item, letter item, city item; letter has 1 entry.
        assertEquals(3, info[0].list.size());
        assertTrue(info[0].list.get(0) instanceof HotCityItem);
        assertTrue(info[0].list.get(1) instanceof LetterItem);
        assertTrue(info[0].list.get(2) instanceof CityItem);
        assertEquals(1, info[0].letter.size());
        assertEquals(1, received.size());
        // The request line carries the full URI because the request went through the proxy rather
        // than directly to a host.
        assertTrue(received.get(0), received.get(0).startsWith("POST http://www.shop-host.example/v2.0/area/index\ntoken=tok-1"));
    }

    @Test
    public void nonZeroCodeReachesOnFailWithTheServerMessage() throws Exception {
        // A non-zero code with a message; the message must reach onFail unchanged.
        reply = "{\"code\":1,\"message\":\"兑换已结束\"}";
        final String[] failed = new String[1];
        CouponCenterExchangePost post = new CouponCenterExchangePost(new AsyCallBack<CouponCenterExchangePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, CouponCenterExchangePost.Info result) {
                events.add("success");
            }

            @Override
            public void onFail(String toast, int type) {
                failed[0] = toast;
                events.add("fail");
            }

            @Override
            public void onEnd(String toast, int type) {
                events.add("end");
            }
        });
        // page travels as a multipart form field, so the body has name="page" and then the value 3
        // after the blank line that ends the part's headers.
        post.page = 3;
        post.execute();
        awaitEnd();

        // There is no onStart entry because this callback does not override it.
        assertEquals("[fail, end]", events.toString());
        assertEquals("兑换已结束", failed[0]);
        String request = received.get(0);
        assertTrue(request, request.startsWith("POST http://www.shop-host.example/v2.0/coupon/exchange"));
        assertTrue(request, request.contains("name=\"page\"") && request.contains("\r\n\r\n3\r\n"));
    }

    @Test
    public void unreachableServerReachesOnFail() throws Exception {
        // Stopping the server before execute makes the proxied connection fail, so the request
        // ends in onFail without a reply.
        server.stop(0);
        CouponCenterExchangePost post = new CouponCenterExchangePost(new AsyCallBack<CouponCenterExchangePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, CouponCenterExchangePost.Info result) {
                events.add("success");
            }

            @Override
            public void onFail(String toast, int type) {
                events.add("fail " + type);
            }

            @Override
            public void onEnd(String toast, int type) {
                events.add("end");
            }
        });
        // The type passed here comes back in onFail, which gives "fail 2".
        post.execute(2);
        awaitEnd();
        assertEquals("[fail 2, end]", events.toString());
    }
}
