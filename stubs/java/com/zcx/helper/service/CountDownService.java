// Stands in for the zcx helper library's keyed countdown service (com.zcx.helper.service.CountDownService).
package com.zcx.helper.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Countdown timers kept by key. Each running timer is checked every second; when one reaches 0
 * its state callbacks hear onTimerState(false). The one instance lives for the whole process.
 */
public class CountDownService extends Service {

    private static CountDownService instance;

    private final Map<String, Long> ends = new HashMap<>();
    private final Map<String, List<OnTimerStateCallBack>> callBacks = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(this);
            boolean running = false;
            for (String tag : new ArrayList<>(ends.keySet())) {
                if (getDownTimer(tag) == 0) {
                    ends.remove(tag);
                    List<OnTimerStateCallBack> list = callBacks.remove(tag);
                    if (list != null) {
                        for (OnTimerStateCallBack callBack : list) {
                            try {
                                callBack.onTimerState(false);
                            } catch (Exception e) {
                                Log.e("CountDownService", tag, e);
                            }
                        }
                    }
                } else {
                    running = true;
                }
            }
            if (running) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /** Hands the callback the running service, creating it on first use. */
    public static void StartService(OnServiceCallBack callBack) {
        if (instance == null) {
            instance = new CountDownService();
        }
        callBack.onService(instance);
    }

    /** The milliseconds left on the timer of that key; 0 when it ended or never ran. */
    public static long remaining(String tag) {
        return instance == null ? 0 : instance.getDownTimer(tag);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (instance == null) {
            instance = this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void countDown(String tag, long millis) {
        countDown(tag, millis, null);
    }

    /** Starts the timer of that key unless it is already running; the callback hears when it ends. */
    public void countDown(String tag, long millis, OnTimerStateCallBack callBack) {
        if (getDownTimer(tag) == 0) {
            ends.put(tag, SystemClock.elapsedRealtime() + Math.max(0, millis));
            callBacks.remove(tag);
        }
        if (callBack != null) {
            addDownTimerStateCallBack(tag, callBack);
        }
        tick.run();
    }

    public void addDownTimerStateCallBack(String tag, OnTimerStateCallBack callBack) {
        List<OnTimerStateCallBack> list = callBacks.get(tag);
        if (list == null) {
            callBacks.put(tag, list = new ArrayList<>());
        }
        list.add(callBack);
    }

    public long getDownTimer(String tag) {
        Long end = ends.get(tag);
        return end == null ? 0 : Math.max(0, end - SystemClock.elapsedRealtime());
    }

    public interface OnServiceCallBack {
        void onService(CountDownService service);
    }

    public interface OnTimerStateCallBack {
        void onTimerState(boolean isRun) throws Exception;
    }
}
