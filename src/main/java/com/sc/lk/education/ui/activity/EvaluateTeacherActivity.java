/*
 * Lets a student view or submit a star score and a set of tags for a teacher's class period,
 * either as a read-only view or as an editable form. onCreate picks a dialog theme from the type
 * extra, and initEventAndData reads the remaining extras, sets up the mode and the avatar, and
 * then requests the saved evaluation detail. When that detail carries a score, its handler sets
 * the stars and evaluateTags, and only then requests the full tag list. setEvaluateList therefore
 * always runs with evaluateTags already known. Submit validates the stars and tags and posts them
 * through saveOrUpdate, which finishes the screen once the reply contains a body.
 */
package com.sc.lk.education.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.sc.lk.education.App;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.model.http.RetrofitManager;
import com.sc.lk.education.model.http.api.Api;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.http.response.ResponseEvaluateTagList;
import com.sc.lk.education.model.http.response.ResponseQueryEvaluatDetail;
import com.sc.lk.education.model.utils.GsonParseUtils;
import com.sc.lk.education.presenter.im.EvaluateContentContract;
import com.sc.lk.education.presenter.main.EvaluateContentPresenter;
import com.sc.lk.education.ui.RootActivity;
import com.sc.lk.education.utils.KeyboardUtil;
import com.sc.lk.education.utils.ParamCheckUtils;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.view.FlowGroupMutinyView;
import com.sc.lk.education.view.RoundImageView;
import com.sc.lk.education.view.ShadeButtom;
import com.sc.lk.education.view.StarBarView;
import com.sc.wxyk.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Results routed through the presenter arrive in showContent. The three requests further down go
 * straight through RetrofitManager and are handled by their own observers on the main thread.
 */
public class EvaluateTeacherActivity extends RootActivity<EvaluateContentPresenter> implements EvaluateContentContract.View, View.OnClickListener {
    @BindView(R.layout.activity_user_info_hd_)
    FlowGroupMutinyView gvEvaluate;
    @BindView(R.layout.room_save_file_dialog_view_layout)
    RoundImageView userImg;
    @BindView(R.layout.pickerview_custom_program_options)
    TextView title;
    @BindView(R.layout.layout_text_cooperation_base)
    ShadeButtom submit;
    @BindView(R.layout.md_dialog_progress_indeterminate_horizontal)
    TextView teacherName;
    @BindView(com.sc.lk.education.R.layout.layout_room_user_list_head_btn_item)
    StarBarView starBar;
    @BindView(R.layout.empty_expert_detail)
    ScrollView mainSv;
    /**
     * Holds 1 for the view-only mode and 2 for the editable mode, and defaults to 1 when the extra
     * is missing. Any other value matches neither branch, so no theme, title or submit visibility
     * is set.
     */
    public int extrl_type;

    /**
     * Filled in initEventAndData from extras key1 to key6, in the order that start writes them.
     */
    public String extrl_tiId, extrl_ciId, extrl_cpiId, extrl_teacher_name, extrl_head_img, extrl_niId;

    /**
     * Packs the arguments under key1 to key7 in the order they are declared. onCreate and
     * initEventAndData read them back by the same keys, so any change to the argument order has to
     * be matched there.
     */
    public static void start(Context context, String tiId, String ciId, String cpiId, String teacherName, String headImg, String niId, int type) {
        Intent intentEvaluateList = new Intent();
        intentEvaluateList.setClass(context, EvaluateTeacherActivity.class);
        intentEvaluateList.putExtra("key1", tiId);
        intentEvaluateList.putExtra("key2", ciId);
        intentEvaluateList.putExtra("key3", cpiId);
        intentEvaluateList.putExtra("key4", teacherName);
        intentEvaluateList.putExtra("key5", headImg);
        intentEvaluateList.putExtra("key6", niId);
        intentEvaluateList.putExtra("key7", type);
        context.startActivity(intentEvaluateList);
    }

    private String TAG = "EvaluateTeacherActivity";

    @Override
    public void onRefresh() {

    }

    /**
     * 判断当前设备是pad or phone
     *
     * @param context 上下文对象
     * @return true or false
     */
    public static boolean isPad(Context context) {
        // Masks the screen-size bits out of screenLayout and compares them with LARGE. For
        // example, XLARGE (4) is at least LARGE (3), so it counts as a pad, while NORMAL (2) does
        // not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The type has to be read and setTheme called before super.onCreate inflates the window; a
        // theme set afterwards would not affect the dialog style. Type 1 uses the small dialog
        // style and type 2 the regular one.
        extrl_type = getIntent().getIntExtra("key7", 1);
        if (extrl_type == 1) {
            setTheme(com.sc.lk.education.R.style.ActivityDialogStyleSmall);
        } else if (extrl_type == 2) {
            setTheme(com.sc.lk.education.R.style.ActivityDialogStyle);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        ScreenUtils.setWindowStatusBarColor(this, Color.parseColor("#FFFFFF"),false);
        extrl_tiId = getIntent().getStringExtra("key1");
        extrl_ciId = getIntent().getStringExtra("key2");
        extrl_cpiId = getIntent().getStringExtra("key3");
        extrl_teacher_name = getIntent().getStringExtra("key4");
        extrl_head_img = getIntent().getStringExtra("key5");
        extrl_niId = getIntent().getStringExtra("key6");
        // Reads the same extra again, with the same default of 1, so this gives the value onCreate
        // already used.
        extrl_type = getIntent().getIntExtra("key7", 1);
        //extrl_type =1：超过24小时，只能查看评价，不能编辑
        //extrl_type =2：24小时内，可以反复修改
        if (extrl_type == 1) {
            Log.e(TAG, "超过24小时,不能评价");
            submit.setVisibility(View.GONE);
            starBar.setIntercept(true);//只能看,不能滑动修改
            gvEvaluate.setIntercept(true);//只能看,不能滑动修改
            title.setText("查看评价");
        } else if (extrl_type == 2) {
            Log.e(TAG, "24小时内,可以重复评价");
            submit.setVisibility(View.VISIBLE);
            title.setText("评价老师");
        }

        Log.e(TAG, "extrl_teacher_name:" + extrl_teacher_name + ",extrl_head_img:" + extrl_head_img + ",extrl_niId:" + extrl_niId);
        submit.setOnClickListener(this);
        // Three stars are a placeholder until the detail response overrides them with the saved
        // score.
        starBar.setStarMark(3.0f);
        Log.e(TAG, "evaluateTagList");
        teacherName.setText(extrl_teacher_name);
        userImg.setType(0);
        // Joins the file-server host held by UserInfoManager with the relative head-image path
        // over plain http. Glide shows the circle placeholder until the image loads, or if it
        // fails.
        String url = "http://" + UserInfoManager.getInstance().queryFdfs_server() + "/" + extrl_head_img;
        Glide.with(getApplicationContext()).load(url).fitCenter().placeholder(com.sc.lk.education.R.drawable.head_circle).into(userImg);

        // Starts the request chain. The tag list is requested only from inside this call's
        // response.
        findPeroidBehaviorDetail();
    }

    /**
     * Fetches every selectable teacher tag and hands non-empty results to setEvaluateList.
     */
    public void evaluateTagList() {
        try {
            JSONObject obj = new JSONObject();
            // The sign is computed over the JSON text before the sign field exists (here the empty
            // object) and is then appended. The other two requests follow the same order.
            String sign = ParamCheckUtils.getSign(obj.toString(), "AAS");
            obj.put("sign", sign);
            String params = obj.toString();
            // Network work runs on the io scheduler and results are observed on the Android main
            // thread, so onNext can touch views directly.
            Observable<ResponseBody> call = RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).aasSysExecute("systemTags", "queryPageData", params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Log.e(TAG, "查询学生评价老师标签" + ApiService.BASE_URL + "rms/sys/execute?service=systemTags&method=queryPageData&params=" + params);
            call.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.e("RequestApi", "onSubscribe");
                }

                @Override
                public void onNext(ResponseBody response) {
                    try {
                        String result = response.string().toString();
                        Log.e(TAG, "查询学生评价老师标签" + result);
                        com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(result);
                        com.alibaba.fastjson.JSONObject body;
                        // If the reply has no body object, body is null and the next line throws.
                        // The catch below logs the error and no tags are built.
                        body = json.getJSONObject("body");
                        ResponseEvaluateTagList response_ = GsonParseUtils.parseJSON(body.toString(), ResponseEvaluateTagList.class);

                        // An empty or missing row list skips setEvaluateList, so the tag group is
                        // left as it was.
                        if (response_ != null && response_.getRows() != null && response_.getRows().size() != 0) {
                            setEvaluateList(response_.getRows());
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "查询学生评价老师标签 异常：" + e.toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(TAG, "查询学生评价老师标签 onError" + e.toString());
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "查询学生评价老师标签" + e.toString());
        }

    }

    /**
     * Comma-separated ids of the tags saved for this evaluation, set from the detail response or
     * from fillEvaluateData. setEvaluateList compares these ids against each row's stsId.
     */
    public String evaluateTags;

    /**
     * Queries the saved evaluation for this period and user (cpiId, niId, uiId), signed with the
     * AAS key.
     */
    public void findPeroidBehaviorDetail() {
        try {
            String service = "peroidBehavior";
            String method = "findPeroidBehaviorDetail";
            JSONObject obj = new JSONObject();
            obj.put("cpiId", extrl_cpiId);
            obj.put("niId", extrl_niId);
            obj.put("uiId", UserInfoManager.getInstance().queryUserID());
            String sign = ParamCheckUtils.getSign(obj.toString(), "AAS");
            obj.put("sign", sign);
            String params = obj.toString();
            Observable<ResponseBody> call = RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).rmsSysExecute(service, method, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Log.e("RequestApi", ApiService.BASE_URL + "rms/sys/execute?service=" + service + "&method=" + method + "&params=" + params);
            call.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.e("RequestApi", "onSubscribe");
                }

                @Override
                public void onNext(ResponseBody response) {
                    try {
                        String result = response.string().toString();
                        Log.e("学生查询学生评价老师课节详情", result);
                        com.alibaba.fastjson.JSONObject obj = com.alibaba.fastjson.JSONObject.parseObject(result);
                        if (obj != null) {
                            Object body = obj.get("body");
                            // The body can arrive as a plain string or as an object. Only an
                            // object that holds evaluateTeacherScore leads anywhere further.
                            if (body != null && body instanceof String) {
                                obj.getString("body").equals("成功");
                            }
                            if (body != null && body instanceof com.alibaba.fastjson.JSONObject) {
                                if (body != null) {
                                    Log.e("RequestApi", "body:" + body);
                                    // Without a saved score, the stars stay at three and the tag
                                    // list is never requested, so the tag group stays unpopulated.
                                    if (((com.alibaba.fastjson.JSONObject) body).containsKey("evaluateTeacherScore")) {
                                        float evaluateTeacherScore = ((com.alibaba.fastjson.JSONObject) body).getFloat("evaluateTeacherScore");
                                        evaluateTags = ((com.alibaba.fastjson.JSONObject) body).getString("evaluateTeacherTags");
                                        Log.e(TAG, "重要 setEvaluateList 236 evaluateTags：" + evaluateTags);
                                        // evaluateTags is assigned just above, before
                                        // evaluateTagList is called, so the tag-building step sees
                                        // the saved ids. For example, a score of 4 becomes 4.0
                                        // stars.
                                        starBar.setStarMark(evaluateTeacherScore);
                                        evaluateTagList();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e("学生查询学生评价老师课节详情", "异常：" + e.toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("学生查询学生评价老师课节详情 onError", e.toString());
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception e) {
            Log.e("学生查询学生评价老师课节详情", e.toString());
        }

    }

    /**
     * Splits the saved ids on commas: "12,15" gives ["12","15"], and a value with no comma becomes
     * a one-element array holding the whole value.
     */
    private void setEvaluateList(List<ResponseEvaluateTagList.EvaluateTagBean> evaluateTagList) {
        String[] tags = null;
        if (!TextUtils.isEmpty(evaluateTags) && evaluateTags.contains(",")) {
            tags = evaluateTags.split(",");
        } else {
            tags = new String[]{evaluateTags};
        }

        // The group stays invisible while tags are added and its margins are recalculated, then it
        // is shown again in the delayed runnable below.
        gvEvaluate.setVisibility(View.INVISIBLE);
        Log.e(TAG, "重要 setEvaluateList  " + "evaluateTags：" + evaluateTags);
        // In view-only mode only matching tags are added, so their child positions run 0, 1, 2 and
        // so on, and selection has to use count rather than k. For example, with saved ["15"] and
        // rows 12, 15, 18, only row k=1 is added, and setTextSelectState(0) is called.
        int count = 0;
        for (int k = 0; k < evaluateTagList.size(); k++) {
            String temp = TextUtils.isEmpty(evaluateTagList.get(k).getStsName()) ? "" : evaluateTagList.get(k).getStsName();
            if (extrl_type == 1) {
                Log.e(TAG, "超过24小时,只能查看已经选中的标签。不是所有标签");
                if (tags != null && tags.length != 0) {
                    for (int i = 0; i < tags.length; i++) {
                        if (TextUtils.equals(tags[i], evaluateTagList.get(k).getStsId())) {
                            gvEvaluate.addTextTag(this, k, temp, evaluateTagList.get(k).getStsId(), true);
                            gvEvaluate.setTextSelectState(count);
                            count++;
                            Log.e(TAG, "超过24小时,setTextSelectState，" + count);
                        }
                    }
                }

            } else if (extrl_type == 2) {
                Log.e(TAG, "24小时内,可以查看所有标签。已经选中的标签需要选中");
                gvEvaluate.addTextTag(this, k, temp, evaluateTagList.get(k).getStsId(), true);
                if (tags != null && tags.length != 0) {
                    for (int i = 0; i < tags.length; i++) {
                        if (TextUtils.equals(tags[i], evaluateTagList.get(k).getStsId())) {
                            gvEvaluate.setTextSelectState(k);
                        }
                    }
                }
            }
        }

        // Runs 30 ms after the tags are added and reads the group's width. It then sets equal left
        // and right margins of (width minus the alignRight–alignLeft span) / 2. For example, width
        // 1000, left 100 and right 700 give (1000-600)/2 = 200. The cast requires a LinearLayout
        // parent.
        gvEvaluate.postDelayed(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams lp;
                lp = (LinearLayout.LayoutParams) gvEvaluate.getLayoutParams();
                int width = gvEvaluate.getWidth();
                int left = gvEvaluate.alignLeft;
                int right = gvEvaluate.alignRight;
                int margin = (width - (right - left)) / 2;
                lp.setMargins(margin, lp.topMargin, margin, lp.bottomMargin);
                Log.e(TAG, "width:" + width + ",left:" + left + ",right:" + right + ",margin:" + margin);
                gvEvaluate.setLayoutParams(lp);

                gvEvaluate.setVisibility(View.VISIBLE);
            }
        }, 30);
    }

    /**
     * With content, request code 3 toasts, returns RESULT_OK and finishes, and code 5 parses the
     * detail and fills it. With null content, only code 3 reacts, with a failure toast. Other
     * codes are ignored in both cases.
     */
    @Override
    public void showContent(JsonElement content, int requestCode) {
        if (content != null) {
            switch (requestCode) {
                case 3:
                    Toast.makeText(mContext, "评价成功！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case 5:
                    ResponseQueryEvaluatDetail response = GsonParseUtils.parseJSON(content.toString(), ResponseQueryEvaluatDetail.class);
                    if (response != null) {
                        fillEvaluateData(response);
                    }
                    break;
            }
        } else {
            switch (requestCode) {
                case 3:

                    Toast.makeText(mContext, "评论失败！", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * When isEvaluateTeacher is "1", copies the saved tags and score; "2" changes nothing. A
     * non-numeric flag makes parseInt throw, and nothing here catches it. Tag views are not
     * rebuilt here, so the copied evaluateTags matter only when setEvaluateList next runs.
     */
    private void fillEvaluateData(ResponseQueryEvaluatDetail response) {
        if (!TextUtils.isEmpty(response.getIsEvaluateTeacher())) {
            switch (Integer.parseInt(response.getIsEvaluateTeacher())) {
                case 1:
                    evaluateTags = response.getEvaluateTeacherTags();
                    if (!TextUtils.isEmpty(response.getEvaluateTeacherScore())) {
                        starBar.setStarMark(Float.parseFloat(response.getEvaluateTeacherScore()));
                    }
                    break;
                case 2:
                    break;
            }
        }
    }

    @Override
    protected void initInject() {
        // Dagger fills the presenter through the activity component before the presenter is used.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return com.sc.lk.education.R.layout.activity_evaluate_teacher_;
    }

    /**
     * Only the submit button registers this listener. It closes the keyboard and requires a
     * non-zero star mark and a non-empty tag selection, each failure showing its own toast, before
     * posting.
     */
    @Override
    public void onClick(View view) {
        KeyboardUtil.hideKeyboard(this);
        if (starBar.getStarMark() == 0) {
            ToastUtils.getToastUtils().makeText(this, "请对老师进行评分");
            return;
        } else if (TextUtils.isEmpty(gvEvaluate.getMultiContent())) {
            ToastUtils.getToastUtils().makeText(this, "请选择标签");
            return;
        }

        saveOrUpdate();
    }

    public void saveOrUpdate() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("uiId", UserInfoManager.getInstance().queryUserID());//当前用户ID
            obj.put("uiName", UserInfoManager.getInstance().queryNikeName());//当前用户昵称
            obj.put("cpiId", extrl_cpiId);
            obj.put("isEvaluateTeacher", "1");//1是评价老师
            // The score is cast to int, which truncates it; 3.5 stars are sent as "3".
            obj.put("evaluateTeacherScore", "" + (int) (starBar.getStarMark()));//评分
            obj.put("evaluateTeacherTags", gvEvaluate.getMultiId());//标签ID
            obj.put("flag", "1");
            // Signed with the RMS key, unlike the two queries, which use AAS.
            String sign = ParamCheckUtils.getSign(obj.toString(), "RMS");
            obj.put("sign", sign);
            Log.e(TAG, obj.toString());
            String params = obj.toString();
            Observable<ResponseBody> call = RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).rmsSysExecute("peroidBehavior", "saveOrUpdate", params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Log.e(TAG, ApiService.BASE_URL + "rms/sys/execute?service=peroidBehavior&method=saveOrUpdate&params=" + params);
            call.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(ResponseBody response) {
                    try {
                        String result = response.string().toString();
                        Log.e(TAG, result);
                        com.alibaba.fastjson.JSONObject obj = com.alibaba.fastjson.JSONObject.parseObject(result);
                        if (obj != null) {
                            // A body key counts as success. The toast uses the application
                            // instance, which stays valid after this activity finishes. If the
                            // reply holds both body and errcode, both toasts appear.
                            if (obj.containsKey("body")) {
                                ToastUtils.getToastUtils().makeText(App.getInstance(), "评价成功");
                                EvaluateTeacherActivity.this.finish();
                            }
                            if (obj.containsKey("errcode")) {
                                String msg = obj.getString("msg");
                                ToastUtils.getToastUtils().makeText(App.getInstance(), msg);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("评价老师 error", e.toString());
                    }

                }

                @Override
                public void onError(Throwable e) {
                    Log.e("评价老师 onError", e.toString());
                }

                @Override
                public void onComplete() {
                    Log.e("评价老师 onComplete", "onComplete");
                }
            });
        } catch (Exception e) {
            Log.e("评价老师 异常", e.toString());
        }
    }
}
