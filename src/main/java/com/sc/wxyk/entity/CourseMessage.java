package com.sc.wxyk.entity;

//播放的课程目录对象
public class CourseMessage {

    //点击的position,父类
    public int parentIndex;
    //点击的position，子类
    public int subIndex;
    //1. 点击目录列表播放      2.自动播放下一条
    public int flag;

    //课程名字
    public String courseName;
    //课程ID
    public int id;

    //点击的是目录
    public boolean isCatalog;
    //第几节
    public int courseIndex;

    //题目id(答疑题专用)
    public String qusIds;
}
