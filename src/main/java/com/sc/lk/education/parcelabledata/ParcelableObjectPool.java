/*
 * Pool of ParcelablePoolObject values; returning an object wipes its Bundle so its next use starts
 * empty.
 */
package com.sc.lk.education.parcelabledata;

/**
 * ParcelablePoolObject的对象池：用完交回的对象清空数据，以便再用。
 */
public class ParcelableObjectPool {

    public ParcelableObjectPool(ParcelableObjectFactory factory, int maxSize) {
    }

    public void freeObject(ParcelablePoolObject obj) {
        if (obj != null) {
            // Clearing removes every key, so parameters or results from the last request cannot
            // show up in the next; a null obj does nothing.
            obj.getData().clear();
        }
    }
}
