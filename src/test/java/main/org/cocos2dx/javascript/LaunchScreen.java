/*
 * Finds the launcher activity from the package's launch intent, starts it under Robolectric, and
 * prints its privacy tips and footer text without asserting anything.
 */
package main.org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ajian.hyy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * 启动程序：Robolectric 是宿主，启动清单里的启动页，打印它显示的内容。
 * mvn test -Dtest=LaunchScreen
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchScreen {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the manifest, so this follows whichever activity is declared as the
        // launcher. asSubclass throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // If the launcher shows no dialog during setup, this is null and the first print throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("== " + launcher.getSimpleName());
        System.out.println(((TextView) dialog.findViewById(R.id.tv_privacy_tips)).getText());
        System.out.println(((TextView) activity.findViewById(R.id.bottomt)).getText());
    }
}
