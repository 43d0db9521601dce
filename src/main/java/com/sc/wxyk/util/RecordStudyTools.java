/*
 * Reports a page view to the server. A lazily created singleton holds one RecordStudyModel, and
 * savePageCount builds and signs the request through ParameterUtils, then subscribes to the call
 * and logs its outcome.
 */
package com.sc.wxyk.util;

import android.util.Log;

import com.sc.wxyk.constant.Address;
import com.sc.wxyk.model.RecordStudyModel;

import java.util.TreeMap;

public class RecordStudyTools {
    private static final String TAG = "RecordStudyTools";
    private static RecordStudyModel recordStudyModel;

    private static RecordStudyTools instance = null;
    public static RecordStudyTools getInstance() {
        synchronized (RecordStudyTools.class) {
            if (instance == null) {
                instance = new RecordStudyTools();
                recordStudyModel = new RecordStudyModel();
            }
        }
        return instance;
    }

    public void savePageCount(String pageName){
        // Clears parameters left from earlier requests so they don't enter this signature; the
        // timestamp sent is read from the same map, so it matches the signed one.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("key", pageName);
        ParameterUtils.putParams("fromSource", "3");
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        recordStudyModel.savePageCount(Address.AUTHORIZATION_CODE,ParameterUtils.getSign(paramsMap),paramsMap.get(Constant.TIME_STAMP),pageName,"3")
                .subscribe(publicEntity -> Log.i(TAG, "保存PV IV 数据成功"), throwable -> Log.i(TAG, "保存PV IV 数据异常----" + throwable.getMessage()));
    }
}
