package main.org.cocos2dx.javascript;

public class Constants {

    // 著作权信息，显示在启动页底部
    public static final String author = "YOUR_COPYRIGHT_HOLDER";

    /**
     * The footer is built as "著作权人：" + author + "\n软著登记号：" + soft + "\n证书号：" + soft2, and
     * DialogActivityTest compares against that exact text, so changing any of the three fields
     * changes what it expects.
     */
    public static final String soft = "YOUR_SOFTWARE_REGISTRATION_NUMBER";

    public static final String soft2 = "YOUR_CERTIFICATE_NUMBER";

    // 小米广告
    public static final String XM_APP_ID = "YOUR_APP_ID";

    public static final String XM_CPID = "YOUR_INTERSTITIAL_POS_ID";

    public static final String XM_REWARD_VIDEO_POS_ID = "YOUR_REWARD_VIDEO_POS_ID";

    public static final String XM_SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";

    // 游戏请求激励视频时的标记，奖励发放后清空
    public static String VIDEO_FLAG = "";

    // 激励视频奖励发放时，在游戏的 JS 里执行的语句
    public static final String STAR_HYH = "cc.game.emit('videoReward', 'STAR_HYH');";
    /**
     * Each statement emits the 'videoReward' event on cc.game with a key equal to its own field
     * name. The tag the game passes in can differ from that key: the tag "STAR_GET_HYH" ends up
     * evaluating STAR_HYH.
     */
    public static final String STAR_FUHUO = "cc.game.emit('videoReward', 'STAR_FUHUO');";
    public static final String STAR_HS = "cc.game.emit('videoReward', 'STAR_HS');";
    public static final String STAR_BEST = "cc.game.emit('videoReward', 'STAR_BEST');";
    public static final String STAR_MOFA = "cc.game.emit('videoReward', 'STAR_MOFA');";
    public static final String STAR_PRO = "cc.game.emit('videoReward', 'STAR_PRO');";
    public static final String LBX_ZHADAN = "cc.game.emit('videoReward', 'LBX_ZHADAN');";
    public static final String LBX_FUHUO = "cc.game.emit('videoReward', 'LBX_FUHUO');";
    public static final String LBX_HYH = "cc.game.emit('videoReward', 'LBX_HYH');";
    public static final String LBX_MOFA = "cc.game.emit('videoReward', 'LBX_MOFA');";
    public static final String IDIOMHP = "cc.game.emit('videoReward', 'IDIOMHP');";
    public static final String IDIOMHINT = "cc.game.emit('videoReward', 'IDIOMHINT');";
    public static final String IDIOMMainMenuHP = "cc.game.emit('videoReward', 'IDIOMMainMenuHP');";
    public static final String NJJZW_GETDAAN = "cc.game.emit('videoReward', 'NJJZW_GETDAAN');";
    public static final String NJJZW_GETGOLD = "cc.game.emit('videoReward', 'NJJZW_GETGOLD');";
    public static final String BLOCK_GET_MOFA = "cc.game.emit('videoReward', 'BLOCK_GET_MOFA');";
    public static final String BLOCK_ZHADAN = "cc.game.emit('videoReward', 'BLOCK_ZHADAN');";
    public static final String BLOCK_FUHUO = "cc.game.emit('videoReward', 'BLOCK_FUHUO');";
    public static final String BLOCK_HYH = "cc.game.emit('videoReward', 'BLOCK_HYH');";
    public static final String RUSSIA_FUHUO = "cc.game.emit('videoReward', 'RUSSIA_FUHUO');";
}
