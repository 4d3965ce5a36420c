/*
 * Reuses the terms screen, changing only the string resource it shows.
 */
package main.org.cocos2dx.javascript.privacy;

import com.ajian.hyy.R;

/**
 * 隐私政策
 */
public class PrivacyPolicyActivity extends TermsActivity {

    @Override
    protected int getTextId() {
        return R.string.privacy_policy;
    }
}
