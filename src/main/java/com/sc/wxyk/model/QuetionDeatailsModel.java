/*
 * Implements the question-details contract's model and declares the callback that callers pass to
 * addLiked: success carries a message, and failure carries a message and an exception.
 */
package com.sc.wxyk.model;

import com.sc.wxyk.contract.QuetionDeatailsContract;

public class QuetionDeatailsModel implements QuetionDeatailsContract.Model {

    @Override
    public void addLiked(int questionId, int userId, final AddLikedCallback addLikedCallback) {
    }

    /**
     * 调用网络请求成功后，回调完成UI更新
     */
    public interface AddLikedCallback {

        void onSuccess(String info);

        void onFailure(String string, Exception e);
    }
}
