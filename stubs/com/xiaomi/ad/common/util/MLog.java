// Stand-in for the Xiaomi ad SDK's log helper, which can't be had here: writes to android.util.Log.
package com.xiaomi.ad.common.util;

import android.util.Log;

public class MLog {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
