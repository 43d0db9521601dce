package com.sc.wxyk.entity;

public class InComeListEntity {

    public static class EntityBean {
    }
}
