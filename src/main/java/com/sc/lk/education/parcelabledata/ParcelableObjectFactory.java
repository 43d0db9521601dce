package com.sc.lk.education.parcelabledata;

/**
 * 对象池用来生成ParcelablePoolObject的工厂。
 */
public class ParcelableObjectFactory {
}
