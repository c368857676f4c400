package com.lc.shwhisky.jobs;

import com.zcx.helper.http.Http;

import okhttp3.Dispatcher;

import org.junit.rules.ExternalResource;

/**
 * After each test, waits until the app's requests under way have answered, so that no answer of one
 * test lands on the main looper of the next.
 */
public class RequestsDone extends ExternalResource {

    @Override
    protected void after() {
        Dispatcher dispatcher = Http.getInstance().client().dispatcher();
        try {
            for (int i = 0; i < 200 && dispatcher.runningCallsCount() > 0; i++) {
                Thread.sleep(25);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
