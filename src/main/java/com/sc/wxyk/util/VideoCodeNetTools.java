/*
 * Asks the server whether the current user may play a course catalog entry, and acts on the
 * answer. checkPlay puts the request fields into the shared ParameterUtils map, signs them, and
 * calls CourseDirPlayModel.getVideoPlaySign. The response then either reports a purchase
 * requirement, shows a toast, or hands the returned sign to getPlayCode. The instance, userId and
 * model are static and are created together on the first getInstance call.
 */
package com.sc.wxyk.util;

import android.util.Log;

import com.sc.wxyk.app.DemoApplication;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.entity.AudioPayEvent;
import com.sc.wxyk.entity.PlayCodeInfoEntity;
import com.sc.wxyk.model.CourseDirPlayModel;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class VideoCodeNetTools {

    private static VideoCodeNetTools instance = null;
    private static String userId;
    private NetCheckPlayDataListener listener;
    private String TAG = "zqservice";
    private static CourseDirPlayModel courseDetailModel;

    /**
     * userId is read from preferences on creation and again before each request, so a later
     * login or logout is picked up.
     */
    public static VideoCodeNetTools getInstance() {
        synchronized (VideoCodeNetTools.class) {
            if (instance == null) {
                instance = new VideoCodeNetTools();
                // Stored as the decimal string of the saved int, so 42 becomes "42".
                userId = String.valueOf(PreferencesUtils.getInt(DemoApplication.getAppContext(), Constant.USERIDKEY));
                courseDetailModel = new CourseDirPlayModel();
            }
            return instance;
        }

    }

    public void getVideoPlayCode(String courseId, String catalogId, String buyCourseId, String prevCatalogId) {
        // ParameterUtils keeps static state, so it is reset first to drop keys left over from an
        // earlier request.
        ParameterUtils.resetParams();
        userId = String.valueOf(PreferencesUtils.getInt(DemoApplication.getAppContext(), Constant.USERIDKEY));
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("courseId", courseId);
        ParameterUtils.putParams("catalogId", catalogId);
        ParameterUtils.putParams("buyCourseId", buyCourseId);
        ParameterUtils.putParams("prevCatalogId", prevCatalogId);
        ParameterUtils.getParamsMap();
    }

    public void checkPlay(String courseId, String catalogId, String buyCourseId, String prevCatalogId) {
        ParameterUtils.resetParams();
        userId = String.valueOf(PreferencesUtils.getInt(DemoApplication.getAppContext(), Constant.USERIDKEY));
        ParameterUtils.putParams("userId", userId);
        ParameterUtils.putParams("courseId", courseId);
        ParameterUtils.putParams("catalogId", catalogId);
        ParameterUtils.putParams("buyCourseId", buyCourseId);
        ParameterUtils.putParams("prevCatalogId", prevCatalogId);
        // The same map supplies both the sign and the timestamp, so the two describe one set of
        // parameters.
        TreeMap<String, String> params = ParameterUtils.getParamsMap();
        courseDetailModel.getVideoPlaySign(Address.AUTHORIZATION_CODE, ParameterUtils.getSign(params),
                params.get(Constant.TIME_STAMP), courseId, catalogId, userId, buyCourseId, prevCatalogId).
                subscribe(playInfoEntity -> {
                    if (playInfoEntity.isSuccess()) {
                        boolean isPlay = playInfoEntity.getEntity().isPlay();
                        boolean isAudition = playInfoEntity.getEntity().isAudition();
                        int isNeedBuy = playInfoEntity.getEntity().getNeedBuy();
                        // Any nonzero needBuy, say 1, stops here: the listener is told, an
                        // AudioPayEvent carrying 1 is posted, and no play code is requested. This
                        // branch needs a listener already set through setNetCheckPlayDataListener.
                        if (isNeedBuy!=0){
                            listener.needBuy();
                            EventBus.getDefault().post(new AudioPayEvent(isNeedBuy));
                        }else {
                            // With needBuy at 0, playback goes on if either flag is true; if both
                            // are false, only a toast is shown.
                            if (!isPlay && !isAudition) {
                                ToastUtil.showShort("请先完成上一节的学习");
                                return;
                            }
                            getPlayCode(playInfoEntity.getEntity().getSign());
                        }

                    } else {
                        ToastUtil.showShort(playInfoEntity.getMessage());
                    }
                }, throwable -> {
                    // Errors are only logged; neither the listener nor the user is told.
                    Log.i("wtf", "检查播放异常");
                });
    }

    /**
     * 播放code接口
     */
    public void getPlayCode(String palySign) {
        ParameterUtils.resetParams();
        ParameterUtils.putParams("palySign", palySign);
        ParameterUtils.getParamsMap();
    }


    public void setNetCheckPlayDataListener(NetCheckPlayDataListener listener) {
        this.listener = listener;
    }

    public interface NetCheckPlayDataListener {
        void checkPlaySuccess(PlayCodeInfoEntity playCodeInfoEntity);

        void checkPlayFailed(String msg);

        void needBuy();
    }
}
