/*
 * Loads a page of child replies under a reply and posts a comment on a question. Both requests
 * clear the static ParameterUtils map, fill it, sign it and send the map's timestamp along with
 * the same values. The results are then mapped onto view states. userId is read once from
 * preferences, falling back to Constant.USERDEFAULTID when nothing is stored.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.AllReplyContract;
import com.sc.wxyk.entity.AllReplyEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.model.AllReplyModel;
import com.sc.wxyk.model.QuestionDetailModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;
import com.sc.wxyk.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class AllReplyPresenter extends BasePresenter<AllReplyContract.View> implements AllReplyContract.Presenter {
    private final Context mContext;
    private final AllReplyModel allReplyModel;
    private final QuestionDetailModel questionDetailModel;
    private final String userId;

    public AllReplyPresenter(Context mContext) {
        this.mContext = mContext;
        allReplyModel = new AllReplyModel();
        questionDetailModel = new QuestionDetailModel();
        // Constant.USERDEFAULTID is used when no user id has been saved.
        userId = String.valueOf(PreferencesUtils.getInt(this.mContext, Constant.USERIDKEY, Constant.USERDEFAULTID));
    }

    @Override
    public void getChildReplyListByReplyId(String replyId, String currentPage) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("replyId", replyId);
        ParameterUtils.putParams("currentPage", currentPage);
        // A non-numeric currentPage throws here, before any request is made. The parsed page is
        // kept final so the callback can tell page 1 apart from later pages.
        final int page = Integer.parseInt(currentPage);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        Observable<AllReplyEntity> childReplyListByReplyId = allReplyModel.getChildReplyListByReplyId(
                Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP),
                replyId,
                currentPage);
        addSubscription(childReplyListByReplyId
                .subscribe(new Consumer<AllReplyEntity>() {
                    @Override
                    public void accept(AllReplyEntity allReplyEntity) throws Exception {
                        // Branches are tried in order. Success with a non-empty list shows content
                        // and then data. Success with a null entity on a page other than 1 calls
                        // applyResult. Success with a null or empty list on page 1 shows the empty
                        // view. Anything else shows the server message. For example, currentPage
                        // "3" with a null entity calls applyResult, while an empty list on page 3
                        // reaches the last branch.
                        if (allReplyEntity.isSuccess() && allReplyEntity.getEntity() != null && allReplyEntity.getEntity().getList().size() != 0) {
                            mView.showContentView();
                            mView.showDataSuccess(allReplyEntity);
                        } else if (allReplyEntity.isSuccess() && allReplyEntity.getEntity() == null && page != 1) {
                            mView.applyResult();
                        } else if (allReplyEntity.isSuccess() && (allReplyEntity.getEntity() == null || allReplyEntity.getEntity().getList().size() == 0) && page == 1) {
                            mView.showEmptyView("暂时没有更多回复了");
                        } else {
                            mView.showDataError(allReplyEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("zqerror", "获取回复列表异常" + throwable.getMessage());
                        // A failed request switches to the retry view.
                        mView.showRetryView();
                    }
                }));
    }

    @Override
    public void comment(String qaId, String context, String parentId, String toUserId) {
        // Null content is rejected before any parameters are built.
        if (context == null) {
            mView.showDataError("提问内容不能为空");
            return;
        } else if (StringUtils.signTextLength(context) > 200) {
            mView.showDataError("提问内容不能超过300个字符哦~~~");
            mView.showContentView();
            return;
        }

        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("qaId", qaId);
        ParameterUtils.putParams("context", context);
        // parentId and toUserId enter the signed map only when non-null, so a top-level comment is
        // signed without them. They are still passed to the model, possibly as null.
        if (parentId != null) {
            ParameterUtils.putParams("parentId", parentId);
        }
        if (toUserId != null) {
            ParameterUtils.putParams("toUserId", toUserId);
        }
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(questionDetailModel.comment(
                Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap),
                paramsMap.get(Constant.TIME_STAMP),
                userId,
                qaId,
                context,
                parentId,
                toUserId
        ).subscribe(new Consumer<PublicEntity>() {
            @Override
            public void accept(PublicEntity publicEntity) throws Exception {
                if (publicEntity.isSuccess()) {
                    // On success the whole response goes to the view.
                    mView.showCommentSuccess(publicEntity);
                } else {
                    mView.showDataError(publicEntity.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On a request failure the exception message is shown and the content view
                // restored.
                mView.showDataError(throwable.getMessage());
                mView.showContentView();
                Log.e("zqerror", "提问异常:" + throwable.getMessage());
            }
        }));


    }
}
