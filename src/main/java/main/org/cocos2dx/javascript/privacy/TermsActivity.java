/*
 * Shows a text resource in a padded, scrolling TextView built in code. Subclasses choose the text
 * by overriding getTextId, which onCreate calls.
 */
package main.org.cocos2dx.javascript.privacy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ajian.hyy.R;

/**
 * 用户协议
 */
public class TermsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        // setPadding takes raw pixels, not dp, so the margin looks smaller on dense screens.
        textView.setPadding(32, 32, 32, 32);
        textView.setText(getTextId());
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(textView);
        setContentView(scrollView);
    }

    /**
     * Default text. PrivacyPolicyActivity overrides this to show a different resource.
     */
    protected int getTextId() {
        return R.string.terms;
    }
}
