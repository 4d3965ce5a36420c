/*
 * Shows the privacy layout and turns off cancelling, so back presses cannot close it.
 */
package main.org.cocos2dx.javascript.privacy;

import android.app.Dialog;
import android.content.Context;

import com.ajian.hyy.R;

/**
 * 隐私政策提示框，同意或退出之前不能关闭
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
    }
}
