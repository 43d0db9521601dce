/*
 * Builds signed JSON requests for the course-evaluation screens and passes each server reply to
 * the view. Every public method fills a request bean, copies the same fields into a map, derives
 * an upper-cased sign from that map through MD5Utils, serializes the bean with Gson and subscribes
 * to a DataManager call. Replies reach mView.showContent with a code for the request: 0 tag list,
 * 1 student list, 2 class comment, 3 teacher evaluation, 4 student evaluation, 5 evaluation
 * detail. A failure sends null with the same code. The only state is the injected DataManager, so
 * the calls are independent and may run in any order.
 */
package com.sc.lk.education.presenter.main;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.model.DataManager;
import com.sc.lk.education.model.http.request.RequestCourseBehavior;
import com.sc.lk.education.model.http.request.RequestEvaluateOperate;
import com.sc.lk.education.model.http.request.RequestEvaluateTagList;
import com.sc.lk.education.model.http.request.RequestQueryEvaluatDetail;
import com.sc.lk.education.model.http.request.RequestQueryUserList;
import com.sc.lk.education.presenter.CommonSubscriber;
import com.sc.lk.education.presenter.RxPresenter;
import com.sc.lk.education.presenter.im.EvaluateContentContract;
import com.sc.lk.education.utils.KeyWordsUtils;
import com.sc.lk.education.utils.MD5Utils;
import com.sc.lk.education.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * mView and addSubscribe are inherited from RxPresenter; each request's subscription is handed to
 * addSubscribe.
 */
public class EvaluateContentPresenter  extends RxPresenter<EvaluateContentContract.View>
        implements EvaluateContentContract.Presenter {
    private DataManager mDataManager;
    /**
     * Used only by the log lines in queryEvaluateDetail; the other methods log with literal tags.
     */
    private String TAG="EvaluateContentPresenter";
    /**
     * Injected constructor, called by EvaluateContentPresenter_Factory.get().
     */
    @Inject
    public EvaluateContentPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Asks the UserWork service for page 1 with 1000 rows, so one reply carries at most the first
     * 1000 tags and no further page is ever requested.
     */
    @Override
    public void evaluateTagList(String ciId,String staType) {
        RequestEvaluateTagList evaluateTagListBean=new RequestEvaluateTagList();
        evaluateTagListBean.setPage("1");//查询第一页
        evaluateTagListBean.setRows("1000");//每页条数
        Map<String,String> map=new HashMap<>();
        map.put("page",evaluateTagListBean.getPage());
        map.put("rows",evaluateTagListBean.getRows());
        // The map holds exactly the fields set on the bean, here page and rows. Every UserWork
        // call in this class signs with the "key=AAS" suffix and every CourseWork call with
        // "key=RMS", so keep the suffix matched to the service when adding a call.
        String orderStr= MD5Utils.MD5Order(map,"key=AAS");
        String  tv=MD5Utils.MD5Sign(orderStr);
        // The sign is set last, after all other fields, so it is never part of the map it is
        // computed from; the digest is upper-cased before it is stored.
        evaluateTagListBean.setSign(tv.toUpperCase());//得到sign
        Gson gson=new Gson();
        // Gson leaves out null fields by default, so an optional field that was never set does not
        // appear in the JSON.
        String params=gson.toJson(evaluateTagListBean).toString();
        addSubscribe(mDataManager.UserWork("systemTags", "queryPageData",params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView,true) {
                    @Override public void onNext(JsonElement response) {
                        Log.e("evaluateTagList",response.toString());
                        mView.showContent(response,0);
                    }

                    // Failure still reports code 0 but with a null element, so the view has to
                    // null-check before reading the reply.
                    @Override public void onError(Throwable e) {
                        mView.showContent(null,0);
                    }
                }));
    }

    @Override
    public void queryStudentList(String classId, String periodId) {
        RequestQueryUserList queryStudentListBean=new RequestQueryUserList();
        queryStudentListBean.setCiId(classId);
        // cpiId is optional. With classId "c1" and periodId "", it is neither set nor signed,
        // leaving four signed entries (ciId, flag, page, rows). With periodId "p1" there are five.
        if(!TextUtils.isEmpty(periodId)){
            queryStudentListBean.setCpiId(periodId);
        }
        queryStudentListBean.setFlag("1");//学生
        queryStudentListBean.setPage("1");//当前页
        queryStudentListBean.setRows("1000");//每页记录数

        // HashMap does not keep insertion order, so the order of the put calls below has no effect
        // on the map's iteration.
        Map<String,String> map=new HashMap<>();
        map.put("ciId",queryStudentListBean.getCiId());
        if(!TextUtils.isEmpty(periodId)){
            map.put("cpiId",queryStudentListBean.getCpiId());
        }
        map.put("flag",queryStudentListBean.getFlag());
        map.put("page",queryStudentListBean.getPage());
        map.put("rows",queryStudentListBean.getRows());
        // CourseWork service, hence the "key=RMS" suffix; the 1000-row single page caps the
        // student list the same way as the tag list.
        String orderStr= MD5Utils.MD5Order(map,"key=RMS");
        String  tv=MD5Utils.MD5Sign(orderStr);
        queryStudentListBean.setSign(tv.toUpperCase());//得到sign
        Gson gson=new Gson();
        String params=gson.toJson(queryStudentListBean).toString();
        addSubscribe(mDataManager.CourseWork("courseJoinUser","queryUserListByCiId",params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView,true) {
                    @Override public void onNext(JsonElement response) {
                        mView.showContent(response,1);
                    }

                    @Override public void onError(Throwable e) {
                        mView.showContent(null,1);
                    }
                }));
    }

    /**
     * Saves a class comment as the logged-in user: the user id and nickname come from
     * UserInfoManager, not from the arguments. Tag id, tag name and content are optional, and each
     * is set and signed only when non-empty. isInform, flag and ccStatus are always sent with
     * fixed values.
     */
    @Override
    public void evaluateContent(String classId, String star, String evaluateTagId, String evaluateTagName, String evaluateContent) {
        RequestEvaluateOperate   evaluateOperateBean=new RequestEvaluateOperate();

        evaluateOperateBean.setUiId(UserInfoManager.getInstance().queryUserID());
        evaluateOperateBean.setCiId(classId);
        evaluateOperateBean.setCcGrades(star);//等级
        if(!TextUtils.isEmpty(evaluateTagId)){
            evaluateOperateBean.setCcTag(evaluateTagId);//评价标签Id
        }
        if(!TextUtils.isEmpty(evaluateTagName)){
            evaluateOperateBean.setCcTagStr(evaluateTagName);//标签名称
        }
        evaluateOperateBean.setIsInform("0");//是否查阅
        evaluateOperateBean.setFlag("1");//类型
        evaluateOperateBean.setCcStatus("1");//状态
        evaluateOperateBean.setUiName(UserInfoManager.getInstance().queryNikeName());//用户昵称
        if(!TextUtils.isEmpty(evaluateContent)){
            evaluateOperateBean.setCcContent(evaluateContent);//备注
        }

        // Each value is trimmed as it goes into the map, so the user id, classId, star and
        // nickname must be non-null here, or trim() throws before any request is sent.
        Map<String,String> map=new HashMap<>();
        map.put("uiId",evaluateOperateBean.getUiId().trim());
        map.put("ciId",evaluateOperateBean.getCiId().trim());
        map.put("ccGrades",evaluateOperateBean.getCcGrades().trim());
        // These checks repeat the ones above so that the bean and the signed map carry the same
        // set of keys.
        if(!TextUtils.isEmpty(evaluateTagId)){
            map.put("ccTag",evaluateOperateBean.getCcTag().trim());
        }
        if(!TextUtils.isEmpty(evaluateTagName)){
            map.put("ccTagStr",evaluateOperateBean.getCcTagStr().trim());
        }
        map.put("isInform",evaluateOperateBean.getIsInform().trim());
        map.put("flag",evaluateOperateBean.getFlag().trim());
        map.put("uiName",evaluateOperateBean.getUiName().trim());
        map.put("ccStatus",evaluateOperateBean.getCcStatus().trim());
        if(!TextUtils.isEmpty(evaluateContent)){
            map.put("ccContent",evaluateOperateBean.getCcContent().trim());
        }
        String orderStr= MD5Utils.MD5Order(map,"key=RMS");
        String  tv=MD5Utils.MD5Sign(orderStr);
        evaluateOperateBean.setSign(tv.toUpperCase());//得到sign
        Gson gson=new Gson();
        String params=gson.toJson(evaluateOperateBean).toString();
        addSubscribe(mDataManager.CourseWork("courseComment","saveOrUpdate",params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView,true) {
                    // Code 2 lets the view tell this save apart from the other replies that share
                    // showContent.
                    @Override public void onNext(JsonElement jsonElement) {
                        mView.showContent(jsonElement,2);
                    }

                    @Override public void onError(Throwable e) {
                        mView.showContent(null,2);
                    }
                }));
    }

    /**
     * Saves a teacher evaluation for one class period through courseBehavior/saveOrUpdate. The
     * free text goes through KeyWordsUtils.matchKeyWord and only that result is sent; the raw
     * content never enters the request. Tag id and tag name are set and signed unconditionally,
     * unlike in evaluateContent.
     */
    @Override
    public void evaluateTeacher(String uiID,String classId, String periodId, String score, String tagId, String tagName, String content) {
        String keyRemind= KeyWordsUtils.matchKeyWord(content);//关键词筛选
        RequestCourseBehavior courseBehaviorBean=new RequestCourseBehavior();

        courseBehaviorBean.setUiId(uiID);
        courseBehaviorBean.setCiId(classId);
        courseBehaviorBean.setCpiId(periodId);//课次
        courseBehaviorBean.setEvaluateTeacherScore(score);//评分
        courseBehaviorBean.setEvaluateTeacherTags(tagId);//标签id
        courseBehaviorBean.setEvaluateTeacherTagsStr(tagName);//标签
        // When matchKeyWord returns null or empty, no content is set on the bean, and the check
        // further down then keeps it out of the signed map too.
        if(!TextUtils.isEmpty(keyRemind)){
            courseBehaviorBean.setEvaluateTeacherContent(keyRemind);//内容
        }
        courseBehaviorBean.setIsEvaluateTeacher("1");
        courseBehaviorBean.setFlag("1");//有效

        Map<String,String> map = new HashMap<>();
        map.put("uiId",courseBehaviorBean.getUiId());
        map.put("ciId",courseBehaviorBean.getCiId());
        map.put("cpiId",courseBehaviorBean.getCpiId());//课次
        map.put("evaluateTeacherScore",courseBehaviorBean.getEvaluateTeacherScore());//评分
        map.put("evaluateTeacherTags",courseBehaviorBean.getEvaluateTeacherTags());//标签id
        map.put("evaluateTeacherTagsStr",courseBehaviorBean.getEvaluateTeacherTagsStr());//标签
        // Tests the bean's stored value, which is the filtered keyRemind, not the raw content
        // argument.
        if(!TextUtils.isEmpty(courseBehaviorBean.getEvaluateTeacherContent())){
            map.put("evaluateTeacherContent",courseBehaviorBean.getEvaluateTeacherContent());//内容
        }
        map.put("isEvaluateTeacher",courseBehaviorBean.getIsEvaluateTeacher());
        map.put("flag",courseBehaviorBean.getFlag());//有效

        String orderStr= MD5Utils.MD5Order(map,"key=RMS");
        String  tv=MD5Utils.MD5Sign(orderStr);
        courseBehaviorBean.setSign(tv.toUpperCase());//得到sign
        Gson gson=new Gson();
        String params=gson.toJson(courseBehaviorBean).toString();

        // evaluateStudent posts to the same endpoint; only the reply codes 3 and 4 tell the view
        // which of the two answered.
        addSubscribe(mDataManager.CourseWork("courseBehavior","saveOrUpdate",params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView,true) {
                    @Override public void onNext(JsonElement response) {
                        mView.showContent(response,3);
                    }

                    @Override public void onError(Throwable e) {
                        mView.showContent(null,3);
                    }
                }));
    }

    /**
     * score1 to score4 fill the attitude, activity, review and praise scores by position. A caller
     * that passes them in another order swaps the ratings without any error. The content is
     * filtered and made optional exactly as in evaluateTeacher.
     */
    @Override
    public void evaluateStudent(String uiID,String classId, String periodId, String score1, String score2, String score3, String score4, String content) {
        String keyRemind= KeyWordsUtils.matchKeyWord(content);//关键词筛选
        RequestCourseBehavior courseBehaviorBean=new RequestCourseBehavior();

        courseBehaviorBean.setUiId(uiID);
        courseBehaviorBean.setCiId(classId);
        courseBehaviorBean.setCpiId(periodId);//课次

        courseBehaviorBean.setEvaluateStuAttitudeScore(score1);//评分——态度
        courseBehaviorBean.setEvaluateStuActiveScore(score2);//评分——回答问题活跃度
        courseBehaviorBean.setEvaluateStuReviewScore(score3);//评分——课后复习
        courseBehaviorBean.setEvaluateStuPraiseScore(score4);//评分——课堂表扬

        if(!TextUtils.isEmpty(keyRemind)){
            courseBehaviorBean.setEvaluateStudentContent(keyRemind);//内容
        }
        // These fixed "1" values are signed as well, so the server receives them in both the JSON
        // and the sign.
        courseBehaviorBean.setIsEvaluateStudent("1");//是否评价学生（0否，1是）
        courseBehaviorBean.setFlag("1");//有效

        Map<String,String> map = new HashMap<>();
        map.put("uiId",courseBehaviorBean.getUiId());
        map.put("ciId",courseBehaviorBean.getCiId());
        map.put("cpiId",courseBehaviorBean.getCpiId());//课次
        map.put("evaluateStuAttitudeScore",courseBehaviorBean.getEvaluateStuAttitudeScore());//评分——态度
        map.put("evaluateStuActiveScore",courseBehaviorBean.getEvaluateStuActiveScore());//评分——回答问题活跃度
        map.put("evaluateStuReviewScore",courseBehaviorBean.getEvaluateStuReviewScore());//评分——课后复习
        map.put("evaluateStuPraiseScore",courseBehaviorBean.getEvaluateStuPraiseScore());//评分——课堂表扬

        if(!TextUtils.isEmpty(courseBehaviorBean.getEvaluateStudentContent())){
            map.put("evaluateStudentContent",courseBehaviorBean.getEvaluateStudentContent());//内容
        }
        map.put("flag",courseBehaviorBean.getFlag());//有效
        map.put("isEvaluateStudent",courseBehaviorBean.getIsEvaluateStudent());//是否评价学生（0否，1是）

        String orderStr= MD5Utils.MD5Order(map,"key=RMS");
        String  tv=MD5Utils.MD5Sign(orderStr);
        courseBehaviorBean.setSign(tv.toUpperCase());//得到sign
        Gson gson=new Gson();
        String params=gson.toJson(courseBehaviorBean).toString();

        addSubscribe(mDataManager.CourseWork("courseBehavior","saveOrUpdate",params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView,true) {
                    // Code 4 marks a student evaluation reply.
                    @Override public void onNext(JsonElement response) {
                        mView.showContent(response,4);
                    }

                    @Override public void onError(Throwable e) {
                        mView.showContent(null,4);
                    }
                }));
    }

    /**
     * Fetches student evaluation records for niId and cpiId from peroidBehavior/queryStuList. The
     * signed map holds the two ids plus a fixed isEvaluateStudent of "1".
     */
    @Override
    public void queryEvaluateDetail(String niId, String cpiId) {
        RequestQueryEvaluatDetail   evaluateDetailBean=new RequestQueryEvaluatDetail();
        evaluateDetailBean.setCpiId(cpiId);
        evaluateDetailBean.setNiId(niId);

        Map<String,String> map=new HashMap<>();
        map.put("niId",evaluateDetailBean.getNiId());
        map.put("cpiId",evaluateDetailBean.getCpiId());
        map.put("isEvaluateStudent","1");

        String orderStr= MD5Utils.MD5Order(map,"key=RMS");
        String  tv=MD5Utils.MD5Sign(orderStr);
        evaluateDetailBean.setSign(tv.toUpperCase());//得到sign

        Gson gson=new Gson();
        String params=gson.toJson(evaluateDetailBean).toString();

        Log.e(TAG,"queryStuList"+params);
        addSubscribe(mDataManager.CourseWork("peroidBehavior","queryStuList",params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView,true) {
                    @Override public void onNext(JsonElement response) {
                        Log.e(TAG,"queryStuList"+response.toString());
                        // Code 5 marks the detail reply; it is logged in full before the view
                        // receives it.
                        mView.showContent(response,5);
                    }

                    @Override public void onError(Throwable e) {
                        mView.showContent(null,5);
                    }
                }));
    }
}
