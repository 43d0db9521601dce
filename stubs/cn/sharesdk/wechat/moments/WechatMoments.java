// Stand-in for ShareSDK's WechatMoments platform (not rebuilt): its platform name.
package cn.sharesdk.wechat.moments;

public final class WechatMoments {
    public static final String NAME = "WechatMoments";
}
