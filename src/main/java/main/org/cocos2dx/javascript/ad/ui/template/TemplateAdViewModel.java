/*
 * Loads a template ad and shows it in a container pinned to the bottom centre of an activity, and
 * publishes the loaded ad and any load error through LiveData. doInit must run first. It inflates
 * fragment_template, takes its template_container as the ad container and calls initAdTemplate(0).
 * That builds the loader for the first position id, adds the inflated view to the activity, sets
 * the padding and requests the ad. On success the first ad is stored in mAd and shown at once, and
 * the container becomes visible when the show callback fires. Destroy hides the container and
 * destroys any stored ad.
 */
package main.org.cocos2dx.javascript.ad.ui.template;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.ajian.hyy.R;
import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.Arrays;
import java.util.List;

public class TemplateAdViewModel {


    private MMAdTemplate mAdTemplate;

    private static  String  TEMPLATE_AD_1="YOUR_TEMPLATE_POS_ID";
    private static  String  TEMPLATE_AD_2="YOUR_TEMPLATE_POS_ID";
    private static  String  TEMPLATE_AD_3="YOUR_TEMPLATE_POS_ID";
    private static  String  TEMPLATE_AD_4="YOUR_TEMPLATE_POS_ID";
    private static  String  TEMPLATE_AD_5="YOUR_TEMPLATE_POS_ID";

    private static  String  TEMPLATE_AD_6="YOUR_TEMPLATE_POS_ID";

    /**
     * Padding in pixels, applied equally to all four sides of the container. adSizeList orders
     * them 0, 50, 100, so a higher index leaves less room for the ad.
     */
    private int AD_PADDING_SIZE_BIG =0;

    private int  AD_PADDING_SIZE_MIDDLE=50;

    private int  AD_PADDING_SIZE_SMALL=100;
    /**
     * initAdTemplate indexes into this list, so valid indexes are 0 to 5.
     */
    private List<String> templateIdList= Arrays.asList(TEMPLATE_AD_1,TEMPLATE_AD_2,TEMPLATE_AD_3,TEMPLATE_AD_4,TEMPLATE_AD_5,TEMPLATE_AD_6);

    private List<Integer> adSizeList= Arrays.asList(AD_PADDING_SIZE_BIG,AD_PADDING_SIZE_MIDDLE,AD_PADDING_SIZE_SMALL) ;

    /**
     * Current padding in pixels. It stays 0 until setAdSize runs.
     */
    private int mSize=0;
    private Context ctxt ;

    public MutableLiveData<MMTemplateAd> getAd() {
        return mAd;
    }

    public MutableLiveData<MMAdError> getAdError() {
        return mAdError;
    }

    private MutableLiveData<MMTemplateAd> mAd = new MutableLiveData<>();

    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();

    private ViewGroup mContainer;

    private Activity mActivity;

    private View view;

    public void setContainer(ViewGroup container) {
        this.mContainer = container;
    }

    public void doInit(Activity activity, Context ctxt){
        this.ctxt=ctxt;
        Log.d("LJJ","模板广告");
        mActivity=activity;
        // Inflated with no parent, so the view gets its layout params only when initAdTemplate
        // adds it to the activity.
        view = activity.getLayoutInflater().inflate(R.layout.fragment_template, null);
        setContainer(view.findViewById(R.id.template_container));
        Log.d("LJJ","模板广告");
        initAdTemplate(0);
    }
    public   void initAdTemplate(int index){
        //获取模板广告
        mAdTemplate = new MMAdTemplate(mActivity, templateIdList.get(index));
        mAdTemplate.onCreate();
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        // WRAP_CONTENT with bottom and horizontal-centre gravity lays the ad strip at the bottom
        // of the screen, over the existing content.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        mActivity.addContentView(view, params);
        // Index 1 selects 50 px. It must be set before requestAd, which reads mSize.
        setAdSize(1);
        //广告请求
        requestAd();

    }

    /**
     * index must be 0 to 2, since List.get throws for any other value.
     */
    public   void setAdSize(int index){

        mSize=adSizeList.get(index);

    }
    public void requestAd() {
        //广告请求参数
        MMAdConfig adConfig =new MMAdConfig();
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        // Example: with mSize 50 the container gets 50 px padding on each side before the SDK
        // renders into it.
        mContainer.setPadding(mSize, mSize, mSize, mSize);
        adConfig.setTemplateContainer(mContainer);
        Log.d("LJJ","request");
        //请求广告
        mAdTemplate.load(adConfig, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> templateAds) {
                // Only the first returned ad is kept and shown. A null or empty list is reported
                // as an MMAdError with code -100.
                if (templateAds != null && !templateAds.isEmpty()) {
                    //返回广告成功
                    mAd.setValue(templateAds.get(0));
                    Log.d("LJJ","onTemplateAdLoaded");
                    //展示广告
                    getAd().getValue().showAd(new MMTemplateAd.TemplateAdInteractionListener() {
                        @Override
                        public void onAdLoaded() {

                        }

                        @Override
                        public void onAdShow() {
                            Log.d("LJJ","onadshow");
                            // The container is shown only once the SDK reports the ad on screen.
                            view.findViewById(R.id.template_container).setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdDismissed() {

                        }

                        @Override
                        public void onAdRenderFailed() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onError(MMAdError mmAdError) {
                            MLog.e("TemplateAdFragment", "code = " + mmAdError.errorCode + "msg = " + mmAdError.errorMessage);
                        }
                    });
                } else {
                    mAdError.setValue(new MMAdError(-100));
                }
            }

            @Override
            public void onTemplateAdLoadError(MMAdError mmAdError) {
                mAdError.setValue(mmAdError);
            }
        });
    }
    public void Destroy(){
        // Hides the container even when no ad loaded. The ad itself is destroyed only if a load
        // succeeded.
        MMTemplateAd ad = mAd.getValue();
        if(view!=null){
            view.findViewById(R.id.template_container).setVisibility(View.GONE);
        }
        if (ad != null) {
            ad.destroy();
        }
    }
}
