// Stand-in for the Xiaomi ad mediation SDK's init call, which can't be had here.
// Until init() is called for the running application, every ad load fails.
package com.xiaomi.ad.mediation.sdk;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdError;

public class MiMoNewSdk {
    public static final int ERROR_NOT_INIT = -1;

    private static Context sInitContext;

    public static void init(Context context, String appId) {
        sInitContext = context.getApplicationContext();
    }

    /** The error a load reports before init(), or null once the SDK is ready. */
    public static MMAdError loadError(Context context) {
        if (sInitContext != null && sInitContext == context.getApplicationContext()) {
            return null;
        }
        return new MMAdError(ERROR_NOT_INIT, "ad sdk not initialised");
    }
}
