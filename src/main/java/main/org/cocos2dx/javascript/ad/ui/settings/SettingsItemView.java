/*
 * Builds a settings row that inflates a layout with a title text and a switch, and takes its first
 * title and checked state from XML attributes. The two shorter constructors chain into the
 * three-argument one, which does all setup. Each setter updates both its cached field and the
 * child view.
 */
package main.org.cocos2dx.javascript.ad.ui.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.ajian.hyy.R;

public class SettingsItemView extends FrameLayout {

    private SwitchCompat mSwitch;

    private CompoundButton.OnCheckedChangeListener onCheckedListener;

    private TextView mTitleTxtView;

    private String title;

    private Boolean isSwitchOn;

    public SettingsItemView(Context context) {
        this(context,null);
    }

    public SettingsItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SettingsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_settings_item, this);
        mTitleTxtView = findViewById(R.id.settings_item_title);
        mSwitch = findViewById(R.id.settings_item_switch);
        //解析自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingsItemView);
        title = ta.getString(R.styleable.SettingsItemView_title);
        // android:checked defaults to false when absent. The TypedArray is recycled right after
        // reading because it is a pooled object that must not be used afterwards.
        isSwitchOn = ta.getBoolean(R.styleable.SettingsItemView_android_checked,false);
        ta.recycle();

        mTitleTxtView.setText(title);
        mSwitch.setChecked(isSwitchOn);
    }

    public void setTitle(String title) {
        this.title = title;
        mTitleTxtView.setText(title);
    }

    public void setSwitchOn(Boolean switchOn) {
        isSwitchOn = switchOn;
        mSwitch.setChecked(switchOn);
    }

    public void setOnCheckedListener(CompoundButton.OnCheckedChangeListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
        // The listener goes straight to the switch. Later setSwitchOn calls that change the state
        // fire it as well as user taps do.
        mSwitch.setOnCheckedChangeListener(onCheckedListener);
    }
}
