/*
 * Fetches the recommended-course list and the banner for the recommend tab and routes each reply
 * to the view. Both methods read the stored user id, send "0" when it is "-1", rebuild the
 * ParameterUtils map with that id and pass the map's signature and timestamp to the model.
 * getRecommendData turns two reply shapes into one field, courseMapList, plus an isCustom flag.
 * getBnnerData forwards any successful reply as received. Thrown errors in either method go to
 * showDataError with the throwable's message and are logged.
 */
package com.sc.wxyk.presenter;

import android.content.Context;
import android.util.Log;

import com.sc.wxyk.base.BasePresenter;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.ChooseLessonRecommendContract;
import com.sc.wxyk.model.ChooseLessonRecommendModel;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ParameterUtils;
import com.sc.wxyk.util.PreferencesUtils;

import java.util.TreeMap;

/**
 * Describe: 推荐标签fragment的presenter
 */
public class ChooseLessonRecommendPresenter extends BasePresenter<ChooseLessonRecommendContract.View> implements ChooseLessonRecommendContract.Presenter {
    private final Context mContext;
    private final ChooseLessonRecommendModel chooseLessonRecommendModel;

    public ChooseLessonRecommendPresenter(Context context) {
        this.mContext = context;
        chooseLessonRecommendModel = new ChooseLessonRecommendModel();
    }


    @Override
    public void getRecommendData() {
        String userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
        // The stored int is turned into a string, so a stored -1 arrives as "-1". It is replaced
        // by "0" before it is signed and sent.
        if (userId.equals("-1")) {
            userId = "0";
        }
        // ParameterUtils is used through static calls, so its map is shared with the other
        // presenters. The order reset, put, getParamsMap, getSign keeps parameters from an earlier
        // request out of this map and its signature.
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(chooseLessonRecommendModel.getRecommendList(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP), userId)
                .subscribe(recommendEntity -> {
                    boolean isSuccess = recommendEntity.isSuccess();
                    if (isSuccess && recommendEntity.getEntity() != null) {
                        //定制接口与推荐接口返回的数组字段名不同,据此判断走的是哪个接口
                        if (recommendEntity.getEntity().getCourseMapList() != null) {
                            //定制推荐
                            recommendEntity.getEntity().setIsCustom(true);
                            mView.showDataSuccess(recommendEntity);
                            mView.showContentView();
                        } else {
                            if (recommendEntity.getEntity().getGroomCourseList() != null) {
                                //普通推荐
                                recommendEntity.getEntity().setIsCustom(false);
                                // Copying groomCourseList into courseMapList lets the view read
                                // the same field in both cases, and isCustom false marks this
                                // path.
                                recommendEntity.getEntity().setCourseMapList(recommendEntity.getEntity().getGroomCourseList());
                                mView.showDataSuccess(recommendEntity);
                                mView.showContentView();
                            } else {
                                // Reached only when both list fields are null. An empty but
                                // non-null list still takes one of the success branches.
                                mView.showEmptyView("暂时没有推荐课程,请稍后再来");
                                mView.applyResult();
                            }
                        }
                    } else {
                        mView.showDataError(recommendEntity.getMessage());
                    }
                }, throwable -> {
                    mView.showDataError("选课数据异常:" + throwable.getMessage());
                    Log.e("zqerror", "获取选课---推荐课程列表异常:" + throwable.getMessage());
                }));
    }

    @Override
    public void getBnnerData() {
        String userId = String.valueOf(PreferencesUtils.getInt(mContext, Constant.USERIDKEY));
        if (userId.equals("-1")) {
            userId = "0";
        }
        ParameterUtils.resetParams();
        ParameterUtils.putParams("userId", userId);
        TreeMap<String, String> paramsMap = ParameterUtils.getParamsMap();
        addSubscription(chooseLessonRecommendModel.getBanner(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(paramsMap), paramsMap.get(Constant.TIME_STAMP))
                .subscribe(recommendEntity -> {
                    boolean isSuccess = recommendEntity.isSuccess();
                    // Only the success flag is checked here, and the entity is passed to
                    // showBannerSuccess as received.
                    if (isSuccess) {
                        mView.showBannerSuccess(recommendEntity);
                    } else {
                        mView.showDataError(recommendEntity.getMessage());
                    }
                }, throwable -> {
                    mView.showDataError("选课数据异常:" + throwable.getMessage());
                    Log.e("zqerror", "获取选课---轮播图异常:" + throwable.getMessage());
                }));
    }
}
