package com.sc.wxyk.entity;

//班级绑定的班课列表
public class ClassBindingCourseEntity {
}
