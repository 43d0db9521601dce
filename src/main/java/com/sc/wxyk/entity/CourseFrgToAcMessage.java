package com.sc.wxyk.entity;

//课程Fragment界面传递过来的参数
public class CourseFrgToAcMessage {
    //1.头像  2.介绍
    public int what;
    //点击头像的那个老师id
    public int teacherId;
    /**
     * Order number carried with the event; null unless set by the sender.
     */
    public String orderNo;
}
