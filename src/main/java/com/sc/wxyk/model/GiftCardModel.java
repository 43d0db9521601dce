/*
 * Lists a user's gift cards by page and activates a card. Both return GiftCardEntity Observables
 * built on RetrofitUtil.getDemoApi(), with the request on the IO scheduler and delivery on the
 * Android main thread.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.entity.GiftCardEntity;
import com.sc.wxyk.util.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GiftCardModel {

    public Observable<GiftCardEntity> getGiftCardDatas(String key, String sign, String timestamps, String userId,
                                                       String currentPage){
        return RetrofitUtil.getDemoApi().getGiftCardList(
                key,
                sign,
                timestamps,
                userId,
                currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * id, code and codePwd follow userId in that order, and the activation result is parsed into
     * the same GiftCardEntity type as the list.
     */
    public Observable<GiftCardEntity> activationCard(String key, String sign, String timestamps, String userId,
                                                     String id, String code, String codePwd){
        return RetrofitUtil.getDemoApi().activationCard(
                key,
                sign,
                timestamps,
                userId,
                id,
                code,
                codePwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
