package com.bradevio.sdfas3.tools;

/**
 * 注意所有常量一定要设置为 public static final 或 private static final
 * static 静态常量可以方便类名.属性名 调用
 * final 让这些不发生变化
 * public  保证不同包下的类可以访问
 * private 保证只能类内访问
 */

public class Constant {

    //错误次数
    public static final Integer errorCount = 5;

    public static final String appid = "YOUR_APP_ID";
    public static final String appcode = "1";
    public static final String channelid = "10";

    /**
     * 开屏
     */
    public static final String startAd = "8913315";

    /**
     * 我的配置
     */
    public static final String myAd = "8913413";

    /**
     * 播放
     */
    public static final String playAd = "8919678";


    /**
     * 搜索
     */
    public static final String searchAd = "8994702";


    /**
     * 横幅
     */
    public static final String bannerAd = "8919677";



}
