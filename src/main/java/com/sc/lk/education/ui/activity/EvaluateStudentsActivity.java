/*
 * Lists a lesson's students in two tabs, not yet evaluated and evaluated, and opens
 * EvaluateStudentActivity for the picked ones. showList fetches one tab's list through ApiPost,
 * tagging the request with the tab, and onSuccess drops any reply whose tag no longer matches the
 * current tab. Picks arrive from the adapter through studentClick and live in picked; on the
 * evaluated tab a pick opens the screen at once, while on the other tab the evaluate button does.
 * When the evaluation screen returns, the current tab is loaded again.
 */
package com.sc.lk.education.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sc.lk.education.R;
import com.sc.lk.education.adapter.EvaluateStudentListAdapter;
import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.http.response.ResponseUserBeanList;
import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.view.CommomTitleView;
import com.sc.lk.room.utils.JsonChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * The students of a lesson ("ciId", "cpiId", "niId"), split into not yet evaluated (several can be
 * picked at once) and evaluated (one is opened to view). "type" 1 means the lesson ended over 24
 * hours ago, so evaluations can only be viewed; 2 means they can still be given.
 */
public class EvaluateStudentsActivity extends SimpleActivity implements CommomTitleView.OnClickByTitleAction,
        View.OnClickListener, ApiPost.Callback, EvaluateStudentListAdapter.OnStudentClick {

    /**
     * These values go to the server as isEvaluateStudent and also serve as the request tag and the
     * current tab.
     */
    private static final String NOT_EVALUATED = "0";
    private static final String EVALUATED = "1";
    /**
     * Request code checked in onActivityResult to reload after an evaluation.
     */
    private static final int REQUEST_EVALUATE = 1;
    private EvaluateStudentListAdapter adapter;
    private TextView tabNot;
    private TextView tabDone;
    private TextView evaluate;
    /**
     * Tab whose data is shown now; replies tagged with the other tab are ignored.
     */
    private String listType = NOT_EVALUATED;
    private int type;
    /**
     * Students picked in the current tab; replaced on each adapter callback and reset on each
     * load.
     */
    private List<ResponseUserBeanList> picked = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_evaluate_students_;
    }

    @Override
    protected void initEventAndData() {
        ScreenUtils.setWindowStatusBarColor(this, Color.WHITE, false);
        // Defaults to 1 when the extra is missing, which keeps the evaluate button hidden.
        type = getIntent().getIntExtra("type", 1);
        CommomTitleView titleView = findViewById(R.id.title_view);
        titleView.setTitleContent(CommomTitleView.Location.LEFT, R.drawable.back_title, "");
        titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "评价学生");
        titleView.setOnClickByTitleAction(this);
        tabNot = findViewById(R.id.tabNot);
        tabDone = findViewById(R.id.tabDone);
        evaluate = findViewById(R.id.evaluate);
        tabNot.setOnClickListener(this);
        tabDone.setOnClickListener(this);
        evaluate.setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows come in through addData once the first reply arrives.
        adapter = new EvaluateStudentListAdapter(recyclerView, null, R.layout.item_evaluate_student_);
        adapter.SetOnStudentClick(this);
        recyclerView.setAdapter(adapter);
        // The not-evaluated tab is the one shown first.
        showList(NOT_EVALUATED);
    }

    private void showList(String listType) {
        this.listType = listType;
        // A new list means earlier picks no longer apply, so they are dropped before the request
        // goes out.
        picked = new ArrayList<>();
        tabNot.setSelected(NOT_EVALUATED.equals(listType));
        tabDone.setSelected(EVALUATED.equals(listType));
        // Only students not yet evaluated are picked for the evaluate button, and only while
        // evaluating is still allowed.
        evaluate.setVisibility(NOT_EVALUATED.equals(listType) && type == 2 ? View.VISIBLE : View.GONE);
        // ciId, cpiId and niId are read from the launching intent on each call; the tag lets
        // onSuccess match the reply to its tab.
        ApiPost.get().host(ApiService.BASE_URL).path("rms/sys/execute").service("peroidBehavior").method("queryStuList")
                .addParam("ciId", getIntent().getStringExtra("ciId"))
                .addParam("cpiId", getIntent().getStringExtra("cpiId"))
                .addParam("niId", getIntent().getStringExtra("niId"))
                .addParam("isEvaluateStudent", listType)
                .addTag("tag", listType)
                .send(this);
    }

    @Override
    public void onSuccess(ApiPost apiPost, String response) {
        // Drops replies for a tab the user has left: tap the evaluated tab, then back to not
        // evaluated before its reply arrives, and the reply tagged "1" is ignored because listType
        // is now "0".
        if (!listType.equals(apiPost.getTag("tag"))) {
            return;
        }
        // The body may be a bare array or an object holding a rows array; any other shape leaves
        // rows empty.
        JsonChecker.CheckResult result = JsonChecker.check(JsonChecker.JsonType.HTTP, response);
        List<ResponseUserBeanList> rows = new ArrayList<>();
        if (result.isSuccess && result.body != null) {
            Object body = JSONObject.parse(result.body);
            JSONArray array = body instanceof JSONArray ? (JSONArray) body
                    : body instanceof JSONObject ? ((JSONObject) body).getJSONArray("rows") : null;
            if (array != null) {
                rows = array.toJavaList(ResponseUserBeanList.class);
            }
        } else {
            // On a failed check the server's message is shown and rows stays empty.
            ToastUtils.getToastUtils().makeText(this, result.errorMsg);
        }
        // Called on failure too, with the empty list, along with the tab and type.
        adapter.addData(rows, false, listType, type);
    }

    @Override
    public void onError(ApiPost apiPost, Throwable e) {
        // No tag check here, so a failure from a tab the user has already left still shows this
        // toast; the list is not touched.
        ToastUtils.getToastUtils().makeText(this, "网络连接失败");
    }

    @Override
    public void studentClick(String group, ArrayList<ResponseUserBeanList> userBeans) {
        // The adapter hands over the whole current pick list each time, replacing the previous
        // one.
        picked = userBeans;
        // On the evaluated tab one click opens that evaluation directly; on the other tab picks
        // wait for the evaluate button.
        if (EVALUATED.equals(listType)) {
            openEvaluation();
        }
    }

    /** Opens EvaluateStudentActivity for the picked students, ids and names each ending in ",". */
    private void openEvaluation() {
        // Builds comma-terminated lists, so picking uiIds 12 and 34 gives "12,34,", with the names
        // in the same order.
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (ResponseUserBeanList bean : picked) {
            ids.append(bean.getUiId()).append(',');
            names.append(bean.getNickName()).append(',');
        }
        Intent intent = new Intent(this, EvaluateStudentActivity.class);
        // key1 to key6 carry ciId, cpiId, the id list, the name list, the current tab and type.
        intent.putExtra("key1", getIntent().getStringExtra("ciId"));
        intent.putExtra("key2", getIntent().getStringExtra("cpiId"));
        intent.putExtra("key3", ids.toString());
        intent.putExtra("key4", names.toString());
        intent.putExtra("key5", listType);
        intent.putExtra("key6", type);
        // Started for a result so that returning triggers a reload in onActivityResult.
        startActivityForResult(intent, REQUEST_EVALUATE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tabNot) {
            showList(NOT_EVALUATED);
        } else if (id == R.id.tabDone) {
            showList(EVALUATED);
        } else if (id == R.id.evaluate) {
            // The button needs at least one picked student.
            if (picked.isEmpty()) {
                ToastUtils.getToastUtils().makeText(this, "请选择学生");
            } else {
                openEvaluation();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the result code, so the tab refreshes even when the evaluation screen
        // was just closed.
        if (requestCode == REQUEST_EVALUATE) {
            showList(listType);
        }
    }

    @Override
    public void onClickLeft(View view) {
        // The left title action closes the screen.
        finish();
    }

    @Override
    public void onClickRight(View view) {
    }
}
