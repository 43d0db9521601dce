/*
 * Serializable holder of course text, image URL, share URL, order number and an int jump type, all
 * public fields without accessors.
 */
package com.sc.wxyk.entity;

import java.io.Serializable;

//课程详情页面界面传递过来的参数类型

public class CourseDetailToOtherMessage implements Serializable {
    public String courseDes;
    public String courseImageUrl;
    public String courseName;
    //跳转类型
    public int what;
    // 分享出去的网页中跳转中需要的订单号
    public String orderNo;
    public String shareUrl;
}
