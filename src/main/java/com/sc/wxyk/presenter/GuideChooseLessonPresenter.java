/*
 * Sends a learner's chosen subjects to the server and looks up the child subjects under given
 * parent subjects, reporting each outcome to the attached view. Each request follows the same
 * steps: reject empty input locally, fill the static ParameterUtils parameters, sign the resulting
 * map, then subscribe to the model call through addSubscription. The session id and user id are
 * read from preferences once, in the constructor. A successful save writes a new session id, user
 * id and nickname back to preferences, but these two fields keep the values read at construction.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sc.wxyk.app.DemoApplication;
import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.GuideChooseLessonContract;
import com.sc.wxyk.entity.AllChildSubjectEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.model.GuideChooseLessonModel;
import com.sc.wxyk.model.LearningModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.TreeMap;

public class GuideChooseLessonPresenter extends BasePresenter<GuideChooseLessonContract.View> implements
        GuideChooseLessonContract.Presenter{
    /**
     * guideChooseLessonModel carries the save request; learningModel, which LearningPresenter also
     * uses, carries the child-subject lookup.
     */
    private final GuideChooseLessonModel guideChooseLessonModel;
    private final Context mContext;
    private final String userId;
    private final String sessionId;
    private final LearningModel learningModel;

    public GuideChooseLessonPresenter(Context context) {
        mContext = context;
        guideChooseLessonModel = new GuideChooseLessonModel();
        learningModel = new LearningModel();
        // Both values are final and read once here, so they do not pick up the session or user id
        // that a successful setUserSubjectData stores later; a new presenter is needed to use
        // them.
        sessionId = String.valueOf(PreferencesUtils.getString(mContext, Constant.SESSIONID));
        userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
    }


    @Override
    public void setUserSubjectData(String parentSubjectId, String subjectIds) {
        // With no subject ids there is nothing to save, so the view leaves its loading state and
        // shows a message, and no request is sent; parentSubjectId is not checked.
        if (TextUtils.isEmpty(subjectIds)) {
            mView.showContentView();
            mView.showDataError("您还没有选择任何课程!");
            return;
        }
        // Parameters are reset and then filled before the map is read, so the signature covers
        // exactly the session id, parent id and child ids for this call.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("sessionId", sessionId);
        ParameterUtils.putParams("parentId", parentSubjectId);
        ParameterUtils.putParams("childIds", subjectIds);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        // The signature and the timestamp both come from the same paramsMap, so the timestamp sent
        // is the one that was signed.
        addSubscription(guideChooseLessonModel.setUserSubjectData(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), sessionId, parentSubjectId, subjectIds)
                .subscribe(new Consumer<PublicEntity>() {
                               @Override
                               public void accept(PublicEntity publicEntity) throws Exception {
                                   if (publicEntity.isSuccess()) {
                                           // Preferences and the static login token are all
                                           // written before showDataSuccess, so anything the view
                                           // reads from them in that callback already sees the new
                                           // session.
                                           PreferencesUtils.putString(mContext, Constant.SESSIONID,
                                                   publicEntity.getSessionId());
                                           PreferencesUtils.putInt(mContext, Constant.USERIDKEY,
                                                   publicEntity.getEntity().getId());
                                           PreferencesUtils.putString(mContext, Constant.USER_NAME_KEY,
                                                   publicEntity.getEntity().getNickname());
                                       // The same session id is stored twice, under SESSIONID and
                                       // USER_LOGIN_TOKEN, and also assigned to
                                       // DemoApplication.userLoginToken below.
                                       PreferencesUtils.putString(mContext, Constant.USER_LOGIN_TOKEN,
                                               publicEntity.getSessionId());
                                       DemoApplication.userLoginToken = publicEntity.getSessionId();

                                        mView.showDataSuccess(publicEntity);
                                        mView.showContentView();
                   } else {
                       // A failed save shows the empty view with a fixed message and then the
                       // server's own message.
                       mView.showEmptyView("该专业下还没有课程呢");
                       mView.showDataError(publicEntity.getMessage());
                   }
               }
           }, new Consumer<Throwable>() {
               @Override
               public void accept(Throwable throwable) throws Exception {
                   // A network or parse failure offers a retry instead of the empty view, and the
                   // message is logged.
                   mView.showDataError("获取专业下课程异常:" + throwable.getMessage());
                   mView.showRetryView();
                   Log.e("zqerror", "获取用户定制专业异常:" + throwable.getMessage());
               }
           }));

    }

    @Override
    public void querySubjectByParentIds(String parentIds) {
        // An empty parentIds string stops the lookup locally, the same way the subject guard above
        // does.
        if (TextUtils.isEmpty(parentIds)) {
            mView.showContentView();
            mView.showDataError("您还没有选择任何科目!");
            return;
        }
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("parentIds", parentIds);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        // The lookup is signed over userId and parentIds; a successful result goes to
        // showAllChildData before the content view is shown.
        addSubscription(learningModel.querySubjectByParentIds(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), userId, parentIds).
                subscribe(new Consumer<AllChildSubjectEntity>() {
                    @Override
                    public void accept(AllChildSubjectEntity allChildSubjectEntity) throws Exception {
                        if (allChildSubjectEntity.isSuccess()) {
                            mView.showAllChildData(allChildSubjectEntity);
                            mView.showContentView();
                        } else {
                            mView.showEmptyView("该专业下还没有课程呢");
                            mView.showDataError(allChildSubjectEntity.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showDataError("获取专业下课程异常:" + throwable.getMessage());
                        mView.showRetryView();
                        Log.e("zqerror", "获取用户专业定制课程异常:" + throwable.getMessage());
                    }
                }));
    }

}
