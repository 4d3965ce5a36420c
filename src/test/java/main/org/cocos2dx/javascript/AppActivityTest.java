/*
 * Robolectric tests of the static AppActivity calls the game makes for reward video, interstitial
 * and bottom native ads. The JavaScript the game would run is read back from ShadowLog under the
 * bridge's TAG. The bottom ad is found through R.id.template_container. startGame initialises the
 * SDK before building the activity, because the ad stubs fail every load until init has run for
 * the current application.
 */
package main.org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ajian.hyy.R;
import com.xiaomi.ad.mediation.sdk.MiMoNewSdk;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import main.org.cocos2dx.javascript.ad.ui.rewardvideoad.RewardVideoAdViewModel;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private AppActivity startGame() {
        // This has to run before setup(), so that ad loads made from the activity succeed. The
        // load-error test skips it on purpose so it can see ERROR_NOT_INIT.
        App.SDKInit();
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private List<String> evaluatedScripts() {
        List<String> scripts = new ArrayList<>();
        // Each evalString call logs one item, so the list holds the scripts in call order, for
        // example [STAR_HYH, "cc.log('reward');"] in the first test.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    private View bottomAd(AppActivity activity) {
        return activity.findViewById(R.id.template_container);
    }

    @Test
    public void rewardRunsTheFlaggedCallbackInTheGame() {
        startGame();
        // The stub video plays to the end and pays out synchronously, so by the next line the
        // STAR_HYH statement has already run and the flag is cleared.
        AppActivity.showRewardVideoAd("STAR_GET_HYH");
        assertEquals("", Constants.VIDEO_FLAG);
        // 未列出的标记按脚本本身执行
        AppActivity.showRewardVideoAd("cc.log('reward');");
        List<String> expected = new ArrayList<>();
        expected.add(Constants.STAR_HYH);
        expected.add("cc.log('reward');");
        assertEquals(expected, evaluatedScripts());
    }

    @Test
    public void rewardLoadErrorBeforeSdkInitRunsNothing() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppActivity.showRewardVideoAd("STAR_GET_HYH");
        // With no SDK init the load fails and no reward fires, so the tag stored by
        // showRewardVideoAd is still in place.
        assertEquals("STAR_GET_HYH", Constants.VIDEO_FLAG);
        RewardVideoAdViewModel viewModel = new RewardVideoAdViewModel();
        // A fresh view model meets the same uninitialised SDK, which lets the test read the error
        // code and the empty ad LiveData directly.
        viewModel.doInit(activity, activity);
        assertEquals(MiMoNewSdk.ERROR_NOT_INIT, viewModel.getAdError().getValue().errorCode);
        assertNull(viewModel.getAd().getValue());
        assertTrue(evaluatedScripts().isEmpty());
    }

    @Test
    public void closedInterstitialShowsTheBottomAd() {
        AppActivity activity = startGame();
        // The bottom ad container does not exist until an ad is shown. The stub interstitial
        // closes straight after showing, and that close is what brings in the bottom ad's single
        // view.
        assertNull(bottomAd(activity));
        AppActivity.showFullScreenInterstitialAd();
        assertEquals(View.VISIBLE, bottomAd(activity).getVisibility());
        assertEquals(1, ((ViewGroup) bottomAd(activity)).getChildCount());
    }

    @Test
    public void bottomAdShowsHidesAndShowsAgain() {
        AppActivity activity = startGame();
        AppActivity.showBottomNativeAd("");
        ViewGroup container = (ViewGroup) bottomAd(activity);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        View adRoot = (View) container.getParent();
        // The container sits inside an ad root that is pinned to the bottom centre of the
        // FrameLayout.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) adRoot.getLayoutParams()).gravity);

        AppActivity.hideBottomNativeAd();
        assertEquals(View.GONE, container.getVisibility());
        // Hiding removes the template ad's view as well as hiding the container, so the next show
        // starts from zero children.
        assertEquals(0, container.getChildCount());

        AppActivity.showBottomNativeAd("");
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Showing again reuses the existing container. A second ad root attached to
        // android.R.id.content would make this count 2.
        assertEquals(1, content.getChildCount());
    }
}
