// Stand-in for the Cocos2d-x engine's Java-to-JS bridge, which can't be had here. There is no
// JS engine, so the script the game would run is written to android.util.Log under TAG.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    /**
     * The engine runs the script. This stub only logs it at info level.
     */
    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
