/*
 * Splits liking into View, Presenter and Model. Only Model.addLiked takes a
 * QuetionDeatailsModel.AddLikedCallback, and View reports outcomes as String messages.
 */
package com.sc.wxyk.contract;

import com.sc.wxyk.model.QuetionDeatailsModel;

public interface QuetionDeatailsContract {

    interface View {
        void showSucces(String msg);

        void showFails(String msg);
    }

    interface Presenter {
        void addLiked(int questionId, int account);
    }

    interface Model {
        void addLiked(int questionId, int account, QuetionDeatailsModel.AddLikedCallback callback);
    }

}
