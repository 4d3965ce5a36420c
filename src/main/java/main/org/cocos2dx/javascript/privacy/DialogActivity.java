/*
 * Gates app start behind a privacy consent dialog until the user accepts it for the current app
 * version, then starts the SDK and moves on to AppActivity. onCreate fills a footer from Constants
 * and calls check, which compares the stored consent flag and stored version code with the running
 * version. If consent is missing or the version changed, showPrivacy builds a dialog with two
 * tappable links that open the terms and privacy screens. Accepting stores the version and the
 * consent, then checks the install-packages permission and requests it if needed. Every path
 * onward goes through startGotoLogin, which calls App.SDKInit and starts AppActivity one second
 * later.
 */
package main.org.cocos2dx.javascript.privacy;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.ajian.hyy.R;

import java.util.ArrayList;
import java.util.List;

import main.org.cocos2dx.javascript.App;
import main.org.cocos2dx.javascript.AppActivity;
import main.org.cocos2dx.javascript.Constants;

public class DialogActivity extends Activity {
    private static final int REQUEST_PERMISSIONS_CODE = 100;//安装权限申请code
    //待申请的权限集合
    private List<String> mNeedRequestPMSList = new ArrayList<>();
    /**
     * Both keys index SPUtil's shared preferences file. Either dialog button writes them and check
     * reads them.
     */
    private String SP_PRIVACY = "sp_privacy";// 是否同意隐私政策
    private String SP_VERSION_CODE = "sp_version_code";// 版本号
    /**
     * Must be stored as a long, because check reads it with a 0L default, which makes SPUtil use
     * getLong.
     */
    private long versionCode;// SharedPreferences中保存的版本号
    private long currentVersionCode;// 当前版本号
    private boolean isCheckPrivacy = false;// 校验是否同意隐私政策
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        check();

        TextView textView = findViewById(R.id.bottomt);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("著作权人：");
        stringBuilder.append(Constants.author);
        stringBuilder.append("\n软著登记号：");
        stringBuilder.append(Constants.soft);
        stringBuilder.append("\n证书号：");
        stringBuilder.append(Constants.soft2);
        textView.setText(stringBuilder.toString());


    }
    private void check() {
        currentVersionCode = AppUtil.getAppVersionCode(this);
        // Returns 0 when nothing was saved yet, so a first run normally fails the version
        // comparison below.
        versionCode = (Long)SPUtil.get(this,SP_VERSION_CODE,0L);
        isCheckPrivacy = (Boolean)SPUtil.get(this,SP_PRIVACY,false);
        // Example: stored consent is true, but the stored version is 3 and the app is now 4. The
        // dialog shows again, so each upgrade asks for consent anew.
        if (!isCheckPrivacy || versionCode != currentVersionCode) {
            showPrivacy();
        } else {
            // Already accepted for this version: after 500 ms startGotoLogin runs and adds its own
            // 1000 ms delay before leaving.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startGotoLogin();
                }
            }, 500);
        }
    }
    /**
     * 显示重要提示框
     */
    private void showPrivacy() {
        final PrivacyDialog dialog = new PrivacyDialog(this);
        TextView tvPrivacyTips = dialog.findViewById(R.id.tv_privacy_tips);
        TextView btnCancel = dialog.findViewById(R.id.btn_exit);
        TextView btnSubmit = dialog.findViewById(R.id.btn_enter);
        dialog.show();
        String string = getResources().getString(R.string.privacy_tips);
        String key1 = getResources().getString(R.string.privacy_tips_key1);
        String key2 = getResources().getString(R.string.privacy_tips_key2);
        // indexOf returns -1 for a missing key and setSpan then throws, so both key strings must
        // appear verbatim in privacy_tips. Only the first occurrence of each key is styled.
        int index1 = string.indexOf(key1);
        int index2 = string.indexOf(key2);
        SpannableString spannableString = new SpannableString(string);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.colorBlue));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.colorBlue));
        spannableString.setSpan(foregroundColorSpan1, index1, index1 + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(foregroundColorSpan2, index2, index2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // With dip=true the 17 is a density-independent size, so the link text has the same
        // physical size on every screen density.
        AbsoluteSizeSpan sizeSpan_17sp_1 = new AbsoluteSizeSpan(17, true);
        AbsoluteSizeSpan sizeSpan_17sp_2 = new AbsoluteSizeSpan(17, true);
        spannableString.setSpan(sizeSpan_17sp_1, index1, index1 + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(sizeSpan_17sp_2, index2, index2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpan01 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent it = new Intent(DialogActivity.this, TermsActivity.class);
                DialogActivity.this.startActivity(it);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan02 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent it = new Intent(DialogActivity.this, PrivacyPolicyActivity.class);
                DialogActivity.this.startActivity(it);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan01, index1, index1 + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickableSpan02, index2, index2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // A transparent highlight hides the tint LinkMovementMethod paints over a span while it is
        // pressed.
        tvPrivacyTips.setHighlightColor(Color.TRANSPARENT);
        //设置当前文本显示的超链接可点击
        tvPrivacyTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyTips.setText(spannableString);
        //设置dialog宽度
        Display d = getWindowManager().getDefaultDisplay();
        // Example: on a 1080 px wide display the dialog becomes (int)(1080 * 0.85) = 918 px wide.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.85);//宽度设置为屏幕的0.85
        dialog.getWindow().setAttributes(p);
        // Declining stores the version and consent=false but leaves the dialog open and the
        // activity in place. Only a later accept moves on.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SharedPreferences保存应用的版本号
                SPUtil.put(DialogActivity.this, SP_VERSION_CODE, currentVersionCode);
                // SharedPreferences保存同意隐私政策的选择
                SPUtil.put(DialogActivity.this, SP_PRIVACY, false);
                Toast.makeText(DialogActivity.this, "请阅读并同意才可以使用本应用", Toast.LENGTH_SHORT).show();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the flow can finish the activity, so the dialog window is not
                // left attached.
                dialog.dismiss();
                // SharedPreferences保存应用的版本号
                SPUtil.put(DialogActivity.this, SP_VERSION_CODE, currentVersionCode);
                // SharedPreferences保存同意隐私政策的选择
                SPUtil.put(DialogActivity.this, SP_PRIVACY, true);
                checkAndRequestPermissions();
            }
        });
    }
    /**
     * Starts the SDK at once. After 1000 ms it finishes this activity and starts AppActivity with
     * a fade, so this screen is not kept on the back stack.
     */
    public  void  startGotoLogin(){
        App.SDKInit();
        new Handler().postDelayed(new Runnable(){
            public void run() {
                finish();
                Intent intent = new Intent(DialogActivity.this, AppActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            }
        }, 1000);
    }

    /**
     * 检查权限并申请
     */
    private void checkAndRequestPermissions() {
        // 逐个判断哪些权限未授予，未授予的权限存储到mNeedRequestPMSList中
        if (ActivityCompat.checkSelfPermission(this, "android.permission.REQUEST_INSTALL_PACKAGES") != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add("android.permission.REQUEST_INSTALL_PACKAGES");
        }
        if (mNeedRequestPMSList.size() == 0) {//未授予的权限为0表示均已授权
            startGotoLogin();
        } else {
            String[] temp = new String[mNeedRequestPMSList.size()];
            mNeedRequestPMSList.toArray(temp);//将要申请的权限数组temp传递进去；这里权限结果不在这里进行判断
            // The answer arrives in onRequestPermissionsResult under REQUEST_PERMISSIONS_CODE.
            ActivityCompat.requestPermissions(DialogActivity.this, temp, REQUEST_PERMISSIONS_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both branches call startGotoLogin, so the app continues whether or not the permission
        // was granted.
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            //申请完毕,判断必要权限是否已授予
            if (hasNecessaryPMSGranted()) {
                //已有基本权限,可进行下一步操作
                startGotoLogin();
            } else {
                //存在未授予的权限
                startGotoLogin();
            }
        }
    }

    private boolean hasNecessaryPMSGranted() {
        // Reports whether READ_PHONE_STATE is currently granted.
        return ActivityCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
    }


}
