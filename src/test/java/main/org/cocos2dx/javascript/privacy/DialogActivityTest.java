package main.org.cocos2dx.javascript.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ajian.hyy.R;
import com.xiaomi.ad.mediation.sdk.MiMoNewSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import main.org.cocos2dx.javascript.AppActivity;
import main.org.cocos2dx.javascript.Constants;

@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {

    private DialogActivity launch() {
        return Robolectric.buildActivity(DialogActivity.class).setup().get();
    }

    private Spanned tips(Dialog dialog) {
        return (Spanned) ((TextView) dialog.findViewById(R.id.tv_privacy_tips)).getText();
    }

    private void assertGoesToGame(DialogActivity activity) {
        // The move to the game is posted with a delay, so the looper is run two seconds ahead. If
        // the activity's delay grows past that, these checks fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
        assertEquals(AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstStartShowsPrivacyAndAgreeOpensGame() {
        DialogActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Spanned tips = tips(dialog);
        int blue = activity.getResources().getColor(R.color.colorBlue);
        for (int key : new int[]{R.string.privacy_tips_key1, R.string.privacy_tips_key2}) {
            int start = tips.toString().indexOf(activity.getString(key));
            // Only the first character of each key is checked. It must carry the blue colour span
            // and exactly one clickable span.
            assertEquals(blue, tips.getSpans(start, start + 1, ForegroundColorSpan.class)[0].getForegroundColor());
            assertEquals(1, tips.getSpans(start, start + 1, ClickableSpan.class).length);
        }
        assertEquals("著作权人：" + Constants.author + "\n软著登记号：" + Constants.soft + "\n证书号：" + Constants.soft2,
                ((TextView) activity.findViewById(R.id.bottomt)).getText().toString());
        // Before agreement the ad SDK has not been initialised for this application.
        assertNotNull(MiMoNewSdk.loadError(activity));

        dialog.findViewById(R.id.btn_enter).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(true, SPUtil.get(activity, "sp_privacy", false));
        // 1L is the version code the activity stores on agreement. Later launches compare against
        // this value.
        assertEquals(1L, SPUtil.get(activity, "sp_version_code", 0L));
        String[] requested = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals("android.permission.REQUEST_INSTALL_PACKAGES", requested[0]);
        // The permission is denied, yet the SDK is still initialised and the game still opens, so
        // the flow does not depend on the grant.
        activity.onRequestPermissionsResult(100, requested, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(MiMoNewSdk.loadError(activity));
        assertGoesToGame(activity);

        // 再次启动：同一版本不再提示，版本号不同时重新提示
        int shown = ShadowDialog.getShownDialogs().size();
        assertGoesToGame(launch());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        // Stored version 0 no longer matches 1, so the next launch must show the dialog again.
        SPUtil.put(activity, "sp_version_code", 0L);
        launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void exitKeepsTheUserOnThePrivacyDialog() {
        DialogActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_exit).performClick();
        assertEquals("请阅读并同意才可以使用本应用", ShadowToast.getTextOfLatestToast());
        // Reading with a default of true shows that false was actually written, not just missing.
        assertEquals(false, SPUtil.get(activity, "sp_privacy", true));
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tipsKeysOpenTermsAndPrivacyPolicy() {
        DialogActivity activity = launch();
        Spanned tips = tips(ShadowDialog.getLatestDialog());
        ClickableSpan[] links = tips.getSpans(0, tips.length(), ClickableSpan.class);
        // The loop below assumes the spans come back with terms first and privacy policy second.
        assertEquals(2, links.length);
        Class<?>[] pages = {TermsActivity.class, PrivacyPolicyActivity.class};
        int[] texts = {R.string.terms, R.string.privacy_policy};
        for (int i = 0; i < links.length; i++) {
            // Passing null works only while these spans ignore their view argument.
            links[i].onClick(null);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(pages[i].getName(), opened.getComponent().getClassName());
            Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), opened).setup().get();
            // Each page's content root is a ScrollView whose first child is a TextView holding the
            // whole text resource.
            ScrollView content = (ScrollView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(page.getString(texts[i]), ((TextView) content.getChildAt(0)).getText().toString());
        }
    }
}
