// Stands in for the Mob SDK entry point (com.mob.MobSDK) that ShareSDK needs; no key is set.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
