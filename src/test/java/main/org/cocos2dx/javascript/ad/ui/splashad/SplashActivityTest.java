/*
 * Checks the splash round trip. Starting AppActivity launches SplashActivity with a "timeout"
 * extra. The splash then loads its ad, toasts the outcome, finishes and starts AppActivity again.
 * With the SDK initialised, the stub adds one view to splash_container and the toast is ad_loaded.
 * Without init, the toast carries the load error message.
 */
package main.org.cocos2dx.javascript.ad.ui.splashad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.ajian.hyy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import main.org.cocos2dx.javascript.App;
import main.org.cocos2dx.javascript.AppActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    // 游戏启动时打开的开屏页
    private SplashActivity splashFromGame() {
        // Building AppActivity is what starts the splash. That recorded intent is reused, so the
        // splash gets the same extras the game sent.
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.hasExtra("timeout"));
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private void assertBackInGame(SplashActivity splash) {
        // Success and failure both end the same way: the splash finishes and starts AppActivity.
        assertTrue(splash.isFinishing());
        assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashShowsInItsContainerAndReturnsToGame() {
        App.SDKInit();
        SplashActivity splash = splashFromGame();
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
        assertEquals(splash.getString(R.string.ad_loaded), ShadowToast.getTextOfLatestToast());
        assertBackInGame(splash);
    }

    @Test
    public void splashLoadErrorIsToldAndReturnsToGame() {
        SplashActivity splash = splashFromGame();
        // This test never calls App.SDKInit. The stub only accepts init for the current
        // application context, and Robolectric gives each test a new one, so an init from another
        // test does not count. The load therefore fails with "ad sdk not initialised", formatted
        // into ad_load_error.
        assertEquals(splash.getString(R.string.ad_load_error, "ad sdk not initialised"), ShadowToast.getTextOfLatestToast());
        assertBackInGame(splash);
    }
}
