/*
 * Groups ad position id strings as public constants, one per ad format: native, three feed slots,
 * draw, and portrait and horizontal interstitial.
 */
package main.org.cocos2dx.javascript.ad.ui.settings;

public class SdkAdid {


    public static final String NATIVE_POS_ID = "YOUR_NATIVE_POS_ID";

    public static final String FEED_POS_ID_1 = "YOUR_FEED_POS_ID";

    public static final String FEED_POS_ID_2 = "YOUR_FEED_POS_ID";

    public static final String FEED_POS_ID_3 = "YOUR_FEED_POS_ID";

    public static final String DRAW_POS_ID = "YOUR_DRAW_POS_ID";

    public static final String INTERSITIAL_POS_ID = "YOUR_INTERSITIAL_POS_ID";

    public static final String INTERSITIAL_HORIZONTAL_POS_ID = "YOUR_INTERSITIAL_HORIZONTAL_POS_ID";

}
