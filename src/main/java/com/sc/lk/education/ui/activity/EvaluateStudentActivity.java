/*
 * Shows a screen where a teacher views, gives or changes a star score and a text evaluation for
 * one or more students of a class period. The launch extras give the class, period and student
 * IDs, the student names, an evaluated flag and a mode. The presenter sends its replies back
 * through showContent: tag 1 is the student list, tag 4 a finished evaluation and tag 5 evaluation
 * details. The detailUiId field links each detail request to its reply, and type decides whether
 * the form stays read-only or can be reopened from the title's right icon. Submitting posts a
 * signed JSON form through Retrofit without the presenter and returns RESULT_OK when it succeeds.
 */
package com.sc.lk.education.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonElement;
import com.sc.lk.education.App;
import com.sc.lk.education.R;
import com.sc.lk.education.R2;
import com.sc.lk.education.adapter.BookAdapter;
import com.sc.lk.education.adapter.base.BaseRecyclerAdapter;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.inface.ReturnStarNumListen;
import com.sc.lk.education.model.http.RetrofitManager;
import com.sc.lk.education.model.http.api.Api;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.http.response.ResponseQueryEvaluatDetail;
import com.sc.lk.education.model.http.response.ResponseQueryUserList;
import com.sc.lk.education.model.utils.GsonParseUtils;
import com.sc.lk.education.presenter.im.EvaluateContentContract;
import com.sc.lk.education.presenter.main.EvaluateContentPresenter;
import com.sc.lk.education.ui.RootActivity;
import com.sc.lk.education.utils.KeyboardUtil;
import com.sc.lk.education.utils.ParamCheckUtils;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.view.CommomTitleView;
import com.sc.lk.education.view.DeletableEditText;
import com.sc.lk.education.view.ShadeButtom;
import com.sc.lk.education.view.StarBarView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class EvaluateStudentActivity extends RootActivity<EvaluateContentPresenter>
        implements EvaluateContentContract.View, CommomTitleView.OnClickByTitleAction, View.OnClickListener, ReturnStarNumListen {

    @BindView(R2.id.titleView)
    CommomTitleView titleView;
    @BindView(R2.id.rv_book_)
    RecyclerView rv_book_;

    @BindView(R2.id.starBar_AttitudeScore)
    StarBarView starBar_AttitudeScore;
    @BindView(R2.id.tv_AttitudeScore)
    TextView tv_AttitudeScore;

    @BindView(R2.id.uiName)
    TextView uiName;

    @BindView(R2.id.et_evaluateContent)
    DeletableEditText et_evaluateContent;
    @BindView(R2.id.tv_evaluate_)
    ShadeButtom tv_evaluate_;
    private String exral_ciId;
    private String exral_cpiId;
    private BookAdapter bookAdapter;
    private String[] evaluateGradeArray = {""};
    /**
     * Comma-separated student IDs from extra "key3". initEventAndData strips a trailing comma, and
     * onClick always submits the whole string as stuIds.
     */
    private String uiIds;
    /** The student whose evaluation was last asked for; the detail reply is matched against it. */
    private String detailUiId;
    private String uiNames;
    private String isEvaluateStudent;
    private String TAG = "EvaluateStudentActivity";
    /**
     * Position of the student row tapped last.
     */
    private int defaultIndex;
    /**
     * Set once a matching evaluation detail is shown. onClickRight unlocks editing only when this
     * is true and type is 2.
     */
    private boolean showPen;

    @BindView(R2.id.view_line)
    View view_line;
    @BindView(R2.id.no_evaluate)
    TextView no_evaluate;

    private int type ;// 1.超过24小时,只能查看 2.24小时内,可以重复评价


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_evaluate_student_;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        initializeTitle();
        et_evaluateContent.setMaxLenth(100);

        ScreenUtils.setWindowStatusBarColor(this, Color.parseColor("#FFFFFF"), false);


        tv_evaluate_.setOnClickListener(this);
        starBar_AttitudeScore.setStarNumListen(this);


        // Extras key1 to key4 hold the class ID, period ID, student IDs and names. uiIds is
        // dereferenced just below, so key3 must be present.
        exral_ciId = getIntent().getStringExtra("key1");
        exral_cpiId = getIntent().getStringExtra("key2");
        uiIds = getIntent().getStringExtra("key3");
        uiNames = getIntent().getStringExtra("key4");
        Log.e(TAG, "uiNames:" + uiNames);

        // For "a,b," both the IDs and the names lose their last character, giving "a,b". A comma
        // that remains means several students, so the button is relabelled for batch evaluation. A
        // single "a," becomes "a" and keeps the default label.
        if (uiIds.length() > 1) {
            String lastOne = uiIds.substring(uiIds.length() - 1);
            if (lastOne.equals(",")) {
                uiNames = uiNames.substring(0, uiNames.length() - 1);
                Log.e(TAG, "不要最后一个，uiNames:" + uiNames);
                uiIds = uiIds.substring(0, uiIds.length() - 1);
                boolean isOk = uiIds.contains(",");
                if (isOk) {
                    tv_evaluate_.setText("批量评价");
                }
            }
        }

        isEvaluateStudent = getIntent().getStringExtra("key5");
        // A missing key6 defaults to 1, the view-only mode.
        type = getIntent().getIntExtra("key6",1);
        if (type == 1) {
            Log.e(TAG, "超过24小时,不能评价");
            tv_evaluate_.setVisibility(View.GONE);
            titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "查看评价");
            et_evaluateContent.setBackgroundDrawable(null);
        } else if(type == 2){
            Log.e(TAG, "24小时内,可以重复评价");
            titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "评价");
        }

        Log.e(TAG, "isEvaluateStudent:" + isEvaluateStudent);
        // Resets the form before any detail reply arrives. In type 1 this also swaps the form for
        // the no_evaluate text.
        evaluateStateNo();

        // Integer.valueOf throws if key5 is missing or not a number. Values other than 0 and 1 do
        // nothing here.
        switch (Integer.valueOf(isEvaluateStudent)) {
            case 0:
                break;
            case 1:
                //已评价,查询单条评价数据  填充内容
                detailUiId = uiIds;
                mPresenter.queryEvaluateDetail(uiIds, exral_cpiId);
                break;
        }
        uiName.setText("学生："+ uiNames);
        // A horizontal student strip that starts empty and is filled by the tag-1 reply.
        LinearLayoutManager buyAdapter = new LinearLayoutManager(this);
        buyAdapter.setOrientation(LinearLayoutManager.HORIZONTAL); // 设置布局方式
        rv_book_.setLayoutManager(buyAdapter);
        bookAdapter = new BookAdapter(rv_book_, new ArrayList<ResponseQueryUserList.ResponseQueryUserListBean>(), R.layout.item_book_);
        rv_book_.setAdapter(bookAdapter);

        bookAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, final int position) {
                // Selects the tapped row, then resets the form (flag 0) or fetches that student's
                // saved evaluation (flag 1). An empty flag leaves the form as it is.
                defaultIndex = position;
                bookAdapter.changeSelect(defaultIndex);
                if (!TextUtils.isEmpty(bookAdapter.getItem(defaultIndex).getIsEvaluateStudent())) {
                    switch (Integer.parseInt(bookAdapter.getItem(defaultIndex).getIsEvaluateStudent())) {
                        case 0:
                            //未评价
                            evaluateStateNo();
                            break;
                        case 1:
                            //已评价,查询单条评价数据  填充内容
                            detailUiId = bookAdapter.getItem(defaultIndex).getUiId();
                            mPresenter.queryEvaluateDetail(bookAdapter.getItem(defaultIndex).getUiId(), exral_cpiId);
                            break;
                    }
                }
            }
        });

        // The student list is requested only when a class ID was passed. stateLoading holds until
        // showContent calls stateMain.
        if (!TextUtils.isEmpty(exral_ciId)) {
            stateLoading();
            mPresenter.queryStudentList(exral_ciId, exral_cpiId);
        }

    }

    public void initializeTitle() {
        titleView.setTitleContent(CommomTitleView.Location.LEFT, R.drawable.back_title, "");
        titleView.setOnClickByTitleAction(this);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void showContent(JsonElement jsonElement, int tag) {
        stateMain();
        if (jsonElement != null) {
            switch (tag) {
                case 1:
                    ResponseQueryUserList queryUserList = GsonParseUtils.parseJSON(jsonElement.toString(), ResponseQueryUserList.class);
                    bookAdapter.refresh(queryUserList.getRows());
                    Log.e(TAG, "170");
                    // After the list loads, only the first row's flag is checked: a 1 requests its
                    // evaluation detail, and anything else leaves the form as initEventAndData set
                    // it.
                    if (bookAdapter.getItemCount() != 0) {
                        Log.e(TAG, "174");
                        if (TextUtils.isEmpty(bookAdapter.getItem(0).getIsEvaluateStudent())) {
                            // has not evaluate
                            Log.e(TAG, "176");
                        } else {
                            Log.e(TAG, "179");
                            switch (Integer.parseInt(bookAdapter.getItem(0).getIsEvaluateStudent())) {
                                case 0:
                                    // has not evaluate
                                    Log.e(TAG, "182");
                                    break;
                                case 1:
                                    Log.e(TAG, "186");
                                    // has evaluate
                                    detailUiId = bookAdapter.getItem(0).getUiId();
                                    mPresenter.queryEvaluateDetail(bookAdapter.getItem(0).getNiId(), exral_cpiId);
                                    break;
                            }
                        }
                    }
                    break;

                case 4:
                    //评价完成
                    Toast.makeText(mContext, "评价成功！", Toast.LENGTH_SHORT).show();
                    // Ends with RESULT_OK, the same as a direct submit in saveOrUpdate that
                    // succeeds.
                    back();
                    break;
                case 5:
                    Log.e(TAG, "show content 5");
                    //获取最新评价数据 同步
                    Log.e(TAG, "show content 5 fuddd");
                    Log.e(TAG, jsonElement.toString());
                    // The reply is a JSON array. Only the entry of the student whose evaluation was
                    // last asked for (the tapped or first row, else the launch IDs) gets filled in.
                    List<ResponseQueryEvaluatDetail> datas = JSON.parseArray(jsonElement.toString(), ResponseQueryEvaluatDetail.class);
                    Log.e(TAG, "show content 5 aaa");
                    for (ResponseQueryEvaluatDetail detail : datas) {
                        Log.e(TAG, "show content 5 bbb");
                        String uiId = detail.getUiId();
                        Log.e(TAG, "uiId:" + uiId + ",uiIds:" + uiIds);
                        if (uiId.equals(detailUiId)) {
                            Log.e(TAG, "show content 5 ccc");

                            if (detail != null) {
                                fillEvaluateDetail(detail);
                                // Records that a saved evaluation is on screen, which onClickRight
                                // requires.
                                showPen = true;

                                // A shown evaluation starts locked: the submit button is hidden,
                                // the text is disabled and setIntercept(true) blocks star input.
                                // In type 2 a pen icon is placed on the title's right so that
                                // onClickRight can unlock the form.
                                tv_evaluate_.setVisibility(View.GONE);
                                if (type == 1) {
                                    Log.e(TAG, "超过24小时,不能评价");
                                    et_evaluateContent.setTextColor(Color.parseColor("#0F0F0F"));
                                    et_evaluateContent.setEnabled(false);
                                    starBar_AttitudeScore.setIntercept(true);
                                } else if(type == 2){
                                    Log.e(TAG, "24小时内,可以重复评价");
                                    et_evaluateContent.setEnabled(false);
                                    starBar_AttitudeScore.setIntercept(true);
                                    et_evaluateContent.setBackgroundDrawable(null);
                                    titleView.setTitleContent(CommomTitleView.Location.RIGHT, R.drawable.pen, "");
                                }
                                // Undoes what evaluateStateNo hides in type 1, because a
                                // previously selected row may have had no evaluation.
                                et_evaluateContent.setVisibility(View.VISIBLE);
                                starBar_AttitudeScore.setVisibility(View.VISIBLE);
                                no_evaluate.setVisibility(View.GONE);
                                view_line.setVisibility(View.VISIBLE);
                            } else {
                                //未评价
                                evaluateStateNo();
                            }
                        }
                    }
                    break;
            }
        }
    }

    //填充内容
    private void fillEvaluateDetail(ResponseQueryEvaluatDetail detail) {
        Log.e(TAG, "fillEvaluateDetail:");
        if (!TextUtils.isEmpty(detail.getEvaluateStudentContent())) {
            Log.e(TAG, "getEvaluateStudentContent:" + detail.getEvaluateStudentContent());
            et_evaluateContent.setText(detail.getEvaluateStudentContent());
            et_evaluateContent.setSelection(et_evaluateContent.getText().length());
        }
        if (!TextUtils.isEmpty(detail.getEvaluateStudentScore())) {
            Log.e(TAG, "getEvaluateStudentScore:" + detail.getEvaluateStudentScore());
            starBar_AttitudeScore.setStarMark(Float.parseFloat(detail.getEvaluateStudentScore()));
        }
    }

    //未评价
    private void evaluateStateNo() {
        Log.e(TAG, "重要---evaluateStateNo");
        et_evaluateContent.setText("");
        et_evaluateContent.setHint("还没有评价该学生，现在完成评价吧");
        starBar_AttitudeScore.setStarMark(0);
        if (type == 1) {
            et_evaluateContent.setVisibility(View.GONE);
            starBar_AttitudeScore.setVisibility(View.GONE);
            tv_evaluate_.setVisibility(View.GONE);
            no_evaluate.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickLeft(View view) {
        finish();
    }

    /**
     * Reports RESULT_OK with an empty intent, then closes.
     */
    public void back() {

        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClickRight(View view) {
        if (showPen && type == 2) {
            Log.e(TAG, "满足评价按钮可见的条件");

            tv_evaluate_.setVisibility(View.VISIBLE);
            et_evaluateContent.setEnabled(true);
            starBar_AttitudeScore.setIntercept(false);
            et_evaluateContent.setBackgroundDrawable(getDrawable(R.drawable.shape_gray_border));

        }
    }

    @Override
    public void onClick(View v) {
        KeyboardUtil.hideKeyboard(this);
        if (starBar_AttitudeScore.getStarMark() == 0) {
            ToastUtils.getToastUtils().makeText(this, "请对学生进行评分");
            return;
        }
        saveOrUpdate(uiIds);
    }

    /**
     * Builds the form as JSON. The signature from ParamCheckUtils.getSign is computed over the
     * JSON text before the sign field is added, so every field must be put before that call.
     * Exceptions while building or subscribing are only logged.
     */
    public void saveOrUpdate(String uiId) {
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject();
            jsonObject.put("stuIds", uiId); // 学生ID
            jsonObject.put("uiName", UserInfoManager.getInstance().queryNikeName()); //老师姓名
            jsonObject.put("cpiId", exral_cpiId); //上课时段ID
            jsonObject.put("ciId", exral_ciId);
            jsonObject.put("isEvaluateStudent", "1");
            // The float score is sent as text; for example, 4.0f becomes "4.0".
            jsonObject.put("evaluateStudentScore", starBar_AttitudeScore.getStarMark() + "");
            jsonObject.put("evaluateStudentContent", et_evaluateContent.getText().toString());
            jsonObject.put("flag", "2");
            String sign = ParamCheckUtils.getSign(jsonObject.toString(), "RMS");
            jsonObject.put("sign", sign);
            Log.e(TAG , jsonObject.toString());
            //submit

            String params = jsonObject.toString();
            // Posts the form to the peroidBehavior service's saveOrUpdate method on the IO
            // scheduler and delivers the reply on the main thread.
            io.reactivex.Observable<ResponseBody> subscribe = RetrofitManager.get()
                    .with(ApiService.BASE_URL)
                    .create(Api.class)
                    .rmsSysExecute("peroidBehavior", "saveOrUpdate", params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            subscribe.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody response) {
                    // A reply with a "body" key counts as success and shows a toast before back()
                    // runs. A reply with "errcode" shows its msg. If both keys are present, both
                    // branches run. Read or parse failures are only logged.
                    String json = null;
                    try {
                        json = response.string().toString();
                        com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(json);
                        if (jo != null) {
                            if (jo.containsKey("body")) {
                                ToastUtils.getToastUtils().makeText(App.getInstance(), "评价成功");
                                back();
                            }

                            if (jo.containsKey("errcode")) {
                                String msg = jo.getString("msg");
                                ToastUtils.getToastUtils().makeText(App.getInstance(), msg);
                                return;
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


    @Override
    public void returnStarNum(View view, float number) {
        Log.e(TAG, "returnStarNum number:" + number);
        if (number == 0 && view.getId() == R.id.starBar_AttitudeScore) {
            tv_AttitudeScore.setText("");
        }
    }
}
