/*
 * Reads the installed package's version code as a long through PackageInfoCompat, which works
 * across API levels.
 */
package main.org.cocos2dx.javascript.privacy;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

public class AppUtil {

    /**
     * 当前安装的版本号
     */
    public static long getAppVersionCode(Context context) {
        try {
            return PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup returns 0, so callers cannot tell it apart from a real
            // version code of 0.
            return 0;
        }
    }
}
