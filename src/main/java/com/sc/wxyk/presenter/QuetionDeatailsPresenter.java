/*
 * Sends a like for a question through QuetionDeatailsModel and reports the result to the view,
 * passing itself as the model's callback so that onSuccess or onFailure ends the flow with a fixed
 * message.
 */
package com.sc.wxyk.presenter;

import com.sc.wxyk.contract.QuetionDeatailsContract;
import com.sc.wxyk.model.QuetionDeatailsModel;
import com.sc.wxyk.util.Constant;

public class QuetionDeatailsPresenter implements QuetionDeatailsContract.Presenter ,QuetionDeatailsModel.AddLikedCallback {
    private QuetionDeatailsContract.View view;
    private QuetionDeatailsContract.Model model;
    public QuetionDeatailsPresenter( QuetionDeatailsContract.View view) {
        this.view = view;
        this.model = new QuetionDeatailsModel();
    }

    @Override
    public void addLiked(int questionId, int userId) {
        // A zero question id or the default user id is rejected before the model is called.
        if (questionId==0||userId==Constant.USERDEFAULTID)
        {  view.showFails("请稍后重试");
            return;
        }
        model.addLiked(questionId, userId,this);
    }
    @Override
    public void onSuccess(String simpleBeanEntity) {
        view.showSucces("成功");

    }

    @Override
    public void onFailure(String message, Exception e) {
        view.showFails("失败");

    }
}
