/*
 * Fetches the vocation data used for selecting a major. The caller supplies the signing values.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
        选择专业M层
*/
public class MajorSelectModel {

    /**
     * Same getVocationDataText endpoint as LiveListNewActModel.getVocationData, and it also
     * returns its result on the main thread.
     */
    public Observable<VocationNewEntity> getVocationDataNew(String key, String sign, String timestamps){
        return RetrofitUtil.getDemoApi().getVocationDataText(key, sign, timestamps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
