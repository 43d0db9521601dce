/*
 * Loads the data for the study home screen through separate requests: banner, live and course
 * lists, announcements and majors, free live sessions, the last play record, unread messages,
 * recommended teachers and industry news. Nearly every method follows one pattern: reset the
 * static ParameterUtils builder, fill it, sign the resulting map, then subscribe to the model's
 * observable and register the subscription with addSubscription from BasePresenter. A successful
 * result goes to the matching mView callback, and an unsuccessful one goes to showDataError. A
 * thrown error is only logged. Because the builder is reached through static calls, each method
 * finishes building and signing its map before the request is made.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.StudyNewContract;
import com.sc.wxyk.model.ChooseLessonExperFragmentModel;
import com.sc.wxyk.model.ChooseLessonRecommendModel;
import com.sc.wxyk.model.InformationListModel;
import com.sc.wxyk.model.StudyNewModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import java.util.TreeMap;

public class StudyNewPresenter extends BasePresenter<StudyNewContract.View> implements StudyNewContract.Presenter {

    private static final String TAG = "StudyNewPresenter";
    /**
     * Each model is created once in the constructor and kept. studyNewModel serves most requests.
     * chooseLessonRecommendModel serves the banner, informationListModel serves the news list, and
     * chooseLessonExperFragmentModel serves the teacher list.
     */
    private final StudyNewModel studyNewModel;
    /**
     * Used only to read the stored user id from PreferencesUtils each time a request needs it.
     */
    private final Context context;
    private final InformationListModel informationListModel;
    private final ChooseLessonRecommendModel chooseLessonRecommendModel;
    private final ChooseLessonExperFragmentModel chooseLessonExperFragmentModel;

    public StudyNewPresenter(Context mContext) {
        context = mContext;
        studyNewModel = new StudyNewModel();
        informationListModel = new InformationListModel();
        chooseLessonRecommendModel = new ChooseLessonRecommendModel();
        chooseLessonExperFragmentModel = new ChooseLessonExperFragmentModel();
    }

    /*
     * 获取 banner 数据
     * */
    @Override
    public void getBanner() {
        if (String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY)).equals("-1")) {
        }
        // In every request method here, resetParams runs before any entries are added. noParams is
        // then the only builder call for requests that carry no fields of their own.
        ParameterUtils.resetParams();
        ParameterUtils.noParams();
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();

        // The signature is computed over paramsMap, and the timestamp sent is read from that same
        // map, so both come from one build. The banner request takes no other arguments.
        addSubscription(chooseLessonRecommendModel.getBanner(Address.AUTHORIZATION_CODE,
                ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP))
                .subscribe(
                        recommendEntity -> {
                            boolean success = recommendEntity.isSuccess();
                            if (success) {

                                mView.showBannerSuccess(recommendEntity);
                            } else {
                                mView.showDataError(recommendEntity.getMessage());
                            }

                        }, throwable -> {
                            // Errors are only logged. The view gets no callback, so it keeps
                            // whatever state it was showing.
                            Log.e(TAG, "banner异常:" + throwable.getMessage());
                        }));
    }

    /**
     * 获取直播、课程列表
     */
    @Override
    public void getLiveCourseListData() {
        ParameterUtils.resetParams();
        ParameterUtils.noParams();
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(studyNewModel.getLiveCourseLive(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP))
                .subscribe(
                        submitOrderEntity -> {
                            if (submitOrderEntity.isSuccess()) {
                                // showContentView is called only after a successful data callback.
                                // An unsuccessful response just reports its message and leaves the
                                // view state as it was.
                                mView.showLiveCourseListSuccess(submitOrderEntity);
                                mView.showContentView();
                            } else {
                                mView.showDataError(submitOrderEntity.getMessage());
                            }
                        }, throwable -> {
                            Log.e(TAG, "获取直播、课程列表的接口异常1:" + throwable.getMessage());
                        }));
    }

    /*
     * 获取公告、专业数据
     * */
    @Override
    public void getMajorList() {
        ParameterUtils.resetParams();
        ParameterUtils.noParams();
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(studyNewModel.getMajorList(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP))
                .subscribe(
                        submitOrderEntity -> {
                            if (submitOrderEntity.isSuccess()) {
                                // This follows the same success path as the live and course list:
                                // data callback first, then showContentView.
                                mView.showMajorListSuccess(submitOrderEntity);
                                mView.showContentView();
                            } else {
                                mView.showDataError(submitOrderEntity.getMessage());
                            }
                        }, throwable -> {
                            // The stack trace is printed as well as logged. No view method runs on
                            // this path.
                            throwable.printStackTrace();
                            Log.e(TAG, "获取公告、专业数据异常" + throwable.getMessage());
                        }));
    }

    /**
     * 获取免费直播
     */
    @Override
    public void getFreeLive() {
        ParameterUtils.resetParams();
        // The int user id is turned into text twice: once for the signed map and once for the
        // request argument. Both reads come from the same preference, so the signed value and the
        // sent value match.
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY)));
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(studyNewModel.getFreeLive(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY)))
                .subscribe(
                        submitOrderEntity -> {
                            if (submitOrderEntity.isSuccess()) {
                                mView.showFreeLiveSuccess(submitOrderEntity);
                                mView.showContentView();
                            } else {
                                mView.showDataError(submitOrderEntity.getMessage());
                            }
                        }, throwable -> {
                            Log.e(TAG, "获取免费直播的接口异常2:" + throwable.getMessage());
                        }));
    }

    /*
     * 获取最后播放记录
     * */
    @Override
    public void getPlayHistory() {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY)));
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        // The user id goes into both the signed map and the call argument, as in getFreeLive.
        addSubscription(studyNewModel.getLastHistory(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY)))
                .subscribe(
                        submitOrderEntity -> {
                            if (submitOrderEntity.isSuccess()) {
                                mView.showHistorySuccess(submitOrderEntity);
                                mView.showContentView();
                            } else {
                                mView.showDataError(submitOrderEntity.getMessage());
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "获取最后播放记录异常:4" + throwable.getMessage());
                        }));
    }

    /**
     * Unlike most calls here, success only hands the result to showUserUnReadMsg and does not call
     * showContentView.
     */
    @Override
    public void getUserUnReadMsg() {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY)));
        TreeMap<String, String> map = ParameterUtils.getParamsMap();
        addSubscription(studyNewModel.getUserUnreadMsg(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(map),
                map.get(Constant.TIME_STAMP), String.valueOf(PreferencesUtils.getInt(context, Constant.USERIDKEY)))
                .subscribe(
                        userUnreadMsgEntity -> {
                            if (userUnreadMsgEntity.isSuccess()) {
                                mView.showUserUnReadMsg(userUnreadMsgEntity);
                            } else {
                                mView.showDataError(userUnreadMsgEntity.getMessage());
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.d(TAG, "获取用户未读消息异常" + throwable.getMessage());
                        }));
    }

    @Override
    public void getRecommendTeacher() {
        // No ParameterUtils map is built here. The model gets "1" and two nulls directly, and no
        // signature or timestamp is passed from this presenter.
        addSubscription(chooseLessonExperFragmentModel.getExperListData("1", null, null).subscribe(entity -> {
            if (entity.isSuccess()) {
                // Only a successful result whose entity list is non-null and non-empty reaches the
                // view. Unsuccessful or empty results produce no view callback at all.
                if (entity.getEntity() != null && entity.getEntity().getList() != null && !entity.getEntity().getList().isEmpty()) {
                    mView.showRecommendTeacher(entity);
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
            Log.d(TAG, "获取首页推荐名师异常" + throwable.getMessage());
        }));
    }

    @Override
    public void getInformation() {
        ParameterUtils.resetParams();
        // Asks for page "1" with type id "0". The same two literals are signed in the map and
        // passed again as arguments to getDataList, so both places must change together.
        ParameterUtils.putParams("currentPage", "1");
        ParameterUtils.putParams("typeId", "0");
        TreeMap<String, String> map = ParameterUtils.getParamsMap();
        addSubscription(informationListModel.getDataList(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(map), map.get(Constant.TIME_STAMP), "1", "0").subscribe(entity -> {
            if (entity.isSuccess()) {
                // Uses the same filter as the teacher list: a non-empty list is required before
                // showInformation is called, and anything else is silently dropped.
                if (entity.getEntity() != null && entity.getEntity().getList() != null && !entity.getEntity().getList().isEmpty()) {
                    mView.showInformation(entity);
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
            Log.d(TAG, "获取首页行业资讯异常" + throwable.getMessage());
        }));
    }
}
