/*
 * Holds one bounded pool of parcelable objects and one Request, and gives the app a shared entry
 * point to both. Released pool objects go back through freePoolObject. Android Message requests
 * are handed to Request, with or without a result callback, and this class adds nothing to them.
 */
package com.sc.lk.education.model;

import android.os.Message;

import com.sc.lk.education.model.httproom.HttpResultCallBack;
import com.sc.lk.education.model.httproom.Request;
import com.sc.lk.education.parcelabledata.ParcelableObjectFactory;
import com.sc.lk.education.parcelabledata.ParcelableObjectPool;
import com.sc.lk.education.parcelabledata.ParcelablePoolObject;

public class Model {
    private static final int MAX_BUNDLE_FACTORY_SIZE = 20;
    private static final String TAG = "Model";
    public static Model model;
    private ParcelableObjectPool mBundlePool;
    private Request mRequest;
    public Model() {
        // The pool is created with a limit of 20 from MAX_BUNDLE_FACTORY_SIZE and a fresh
        // ParcelableObjectFactory.
        mBundlePool = new ParcelableObjectPool(new ParcelableObjectFactory(), MAX_BUNDLE_FACTORY_SIZE);
        mRequest = new Request();
    }


    /**
     * Builds the shared instance on the first call while holding the lock on Model.class, so
     * threads racing that first call still get a single instance from this method. Later calls
     * find the field set and return it.
     */
    public static Model peekInstance() {
        synchronized (Model.class) {
            if (model == null) {
                model = new Model();
            }
        }
        return model;
    }

    public void freePoolObject(ParcelablePoolObject obj) {
        mBundlePool.freeObject(obj);
    }
    public void request(Message req){
        mRequest.request(req);

    }
    public void request(Message req, HttpResultCallBack callBack){
        mRequest.request(req,callBack);

    }

}
