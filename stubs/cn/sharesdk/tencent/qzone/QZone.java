// Stand-in for ShareSDK's QZone platform (not rebuilt): its platform name.
package cn.sharesdk.tencent.qzone;

public final class QZone {
    public static final String NAME = "QZone";
}
