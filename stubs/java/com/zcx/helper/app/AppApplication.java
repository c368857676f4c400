// Stands in for the zcx helper library's application base (com.zcx.helper.app.AppApplication).
package com.zcx.helper.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Reads @AppInit, tracks the open activities for ActivityStack and writes a crash log when asked to. */
public class AppApplication extends Application {

    public static AppApplication INSTANCE;

    private static boolean crashLogInstalled;

    private AppInit appInit;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        // a new process has no open activities
        ActivityStack.activities().clear();
        appInit = getClass().getAnnotation(AppInit.class);
        if (appInit != null) {
            ScaleScreenHelperFactory.scale = appInit.scale();
            if (appInit.crash() && !crashLogInstalled) {
                crashLogInstalled = true;
                final Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread thread, Throwable e) {
                        StringWriter trace = new StringWriter();
                        e.printStackTrace(new PrintWriter(trace));
                        Log.e(appInit.name(), "crash in " + thread.getName() + "\n" + trace);
                        if (next != null) {
                            next.uncaughtException(thread, e);
                        }
                    }
                });
            }
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                ActivityStack.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityStack.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.remove(activity);
            }
        });
    }

    /** Finishes every open activity that is not of one of the given classes. */
    public void retainActivity(Class<?>... keep) {
        List<Class<?>> classes = Arrays.asList(keep);
        for (Activity activity : new ArrayList<>(ActivityStack.activities())) {
            if (!classes.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes the open activities that lie under the foreground one and are already on their way
     * out; the foreground activity and the ones still in use stay (which ones the caller meant is
     * not visible, and its comment says it stays open).
     */
    public void finishActivity() {
        for (Activity activity : new ArrayList<>(ActivityStack.activities())) {
            if (activity != ActivityStack.getTopActivity() && activity.isFinishing()) {
                ActivityStack.remove(activity);
            }
        }
    }

    /** The app's own storage folder, named after @AppInit.name. */
    public String getAppFolder() {
        File folder = new File(getFilesDir(), appInit != null ? appInit.name() : "app");
        folder.mkdirs();
        return folder.getPath();
    }
}
