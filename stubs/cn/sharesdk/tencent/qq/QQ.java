// Stand-in for ShareSDK's QQ platform (not rebuilt): its platform name.
package cn.sharesdk.tencent.qq;

public final class QQ {
    public static final String NAME = "QQ";
}
