// Stand-in for ShareSDK's Wechat platform (not rebuilt): its platform name.
package cn.sharesdk.wechat.friends;

public final class Wechat {
    public static final String NAME = "Wechat";
}
