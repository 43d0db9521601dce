/*
 * Shows a paged, searchable checklist of either students or lessons for one resource, and submits
 * which entries gain or lose access to it. The "type" argument picks which list request is sent.
 * Every response comes back through onSuccess or onError and is routed by its "tag" value. Rows
 * are appended page by page, and the server's original authorized state of each row is kept in
 * checkStates as a baseline. Taps and select-all change isAuthorized on the rows themselves. On
 * confirm, the rows are compared with the baseline to build the grant and revoke id lists.
 * requestCount tracks the submit requests still in flight, and the host activity's exit is called
 * once that count is back to zero with no failure recorded.
 */
package com.sc.lk.education.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.base.activity.BaseActivity;
import com.sc.lk.education.R;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.ui.activity.SourceAuthorizeActivity;
import com.sc.lk.education.view.DeletableEditText;
import com.sc.lk.room.utils.JsonChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SourceAuthorizeFragment extends Fragment implements View.OnClickListener,
        DeletableEditText.DoTextChangedListen, BaseQuickAdapter.OnItemClickListener, ApiPost.Callback,
        BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "SourceAuthorizeFragment";
    /**
     * Each request stores one of these under the key "tag", and the response handlers switch on
     * that value to know which request finished.
     */
    private static final int HTTP_TAG_STUDENT_LIST = 1;
    private static final int HTTP_TAG_LESSON_LIST = 2;
    private static final int HTTP_TAG_STUDENT_AUTHORIZE = 3;
    private static final int HTTP_TAG_ENABLE_DOWNLOAD =4;
    /**
     * Rows asked for per page. The same value is passed to addDataToAdapter when a page arrives.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Besides choosing the list, the type value is sent as "authorizationType" in the authorize
     * request.
     */
    public static final int TYPE_STUDENT_LIST = 1;
    public static final int TYPE_LESSON_LIST = 2;
    private int type;
    /**
     * Read from the host activity's intent in onCreate and sent with every request.
     */
    private String nfrId;
    private DeletableEditText editText;  //搜索输入框
    private ImageView allSelectedIconView;
    private boolean allSelected; //是否全选
    private ListAdapter adapter;   //列表适配器
    /**
     * The next page to request. It starts at 1 and advances only when addDataToAdapter returns
     * true. A response while it is still 1 clears the baseline and refreshes the count label.
     */
    private int page = 1;  //页码
    /**
     * Compared with the new input to tell a search starting, ending or changing.
     */
    private String lastSearch = ""; //上次搜索内容
    /**
     * Holds the full loaded list while a search is active and is null otherwise.
     * getAuthorizedUiIds prefers it, so rows hidden by the filter are still submitted.
     */
    private List<AuthorizeEntity> tempAll; //搜索时保存原始列表
    private TextView checkedCountView;  //已选择多少人
    /**
     * Holds the state each id had when it was loaded. Taps never change it, so it is the baseline
     * for the diff on confirm. An id that appears on a later page overwrites the earlier entry.
     */
    private final Map<String, Integer> checkStates = new HashMap<>();  //UI ID: 选中状态;
    private int checkedCount;  //已选择个数
    /**
     * Submit requests sent but not yet answered. It is incremented when a request is sent and
     * decremented in both onSuccess and onError.
     */
    private int requestCount; //请求个数
    /**
     * This flag and the next one stop a second submit of the same kind while the first is still in
     * flight.
     */
    private boolean requestAuthorize; //是否请求授权
    private boolean requestEnableDownload;//是否请求可以下载
    private boolean requestFailed; //本次提交是否有请求失败

    /**
     * The type is read back in onCreate. If it is neither list type, no list is ever requested.
     */
    public static SourceAuthorizeFragment getInstance(int type) {
        SourceAuthorizeFragment fragment = new SourceAuthorizeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Activity activity = getActivity();
        // Requires the fragment to be attached to an activity whose intent carries "nfrId".
        nfrId = activity.getIntent().getStringExtra("nfrId");
        Bundle bundle = getArguments();
        type = bundle.getInt("type", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_frament_source_authorize, container, false);
        editText = rootView.findViewById(R.id.input);
        editText.setTextChangeListen(this);
        View allSelectedView = rootView.findViewById(R.id.allSelectedView);
        allSelectedView.setOnClickListener(this);//全选视图
        TextView desTextView = allSelectedView.findViewById(R.id.desTextView);
        desTextView.setText("全选");
        allSelectedIconView = allSelectedView.findViewById(R.id.iconView);
        allSelectedIconView.setImageResource(R.drawable.check4);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ListAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        checkedCountView = rootView.findViewById(R.id.checkedCountView);
        View sureView = rootView.findViewById(R.id.sureView);
        sureView.setOnClickListener(this);
        // Only lesson mode changes the search hint; student mode keeps the layout's hint.
        switch (type) {
            case TYPE_STUDENT_LIST:
                httpStudentList();
                break;
            case TYPE_LESSON_LIST:
                editText.setHint("输入课节名称");
                httpLessonList();
                break;
        }
        return rootView;
    }

    private void setAllSelected(boolean allSelected) {
        if (allSelected) {
            this.allSelected = true;
            allSelectedIconView.setImageResource(R.drawable.check3);
        } else {
            this.allSelected = false;
            allSelectedIconView.setImageResource(R.drawable.check4);
        }
    }

    /**
     * Filters the full snapshot, not the adapter's current rows, so each keystroke searches
     * everything loaded. Matching is a plain substring test on realName.
     */
    private void showSearchResult(String key) {
        List<AuthorizeEntity> tempData = new ArrayList<>();
        for (AuthorizeEntity entity : tempAll) {
            if (entity.realName.contains(key)) {
                tempData.add(entity);
            }
        }
        adapter.setNewData(tempData);
    }

    /**
     * The listener's argument is ignored. For example, typing "ab" into an empty box takes the
     * first branch and snapshots the list. Deleting to "a" takes the last branch and filters
     * again. Clearing the box takes the middle branch and restores the snapshot.
     */
    @Override
    public void doTextChange(boolean anotherEnterZhihuiClick) {
        String inputContent = editText.getText().toString();
        if ("".equals(lastSearch) && !"".equals(inputContent)) { //首次输入内容
            // showSearchResult gives the adapter a new list, so this reference keeps the
            // unfiltered rows.
            tempAll = adapter.getData();
            // Turns off paging so new pages are not appended into a filtered list.
            adapter.setEnableLoadMore(false);//搜索时禁止加载更多
            showSearchResult(inputContent);
        } else if (!"".equals(lastSearch) && "".equals(inputContent)) {//清空搜索内容
            adapter.setNewData(tempAll);
            tempAll = null;
            adapter.setEnableLoadMore(true);
        } else { //搜索内容改变
            showSearchResult(inputContent);
        }
        lastSearch = inputContent;
    }

    public int getCheckedCount() {
        return checkedCount;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Acts only on the rows now shown, which are the filtered ones during a search.
            // checkedCount moves only for rows whose state really flips, so toggling twice returns
            // to the same count.
            case R.id.allSelectedView:
                final List<AuthorizeEntity> studentList = adapter.getData();
                if (!studentList.isEmpty()) {
                    setAllSelected(!allSelected);
                    for (int i = 0; i < studentList.size(); i++) {
                        AuthorizeEntity entity = studentList.get(i);
                        if (allSelected) { //全选
                            if (entity.isAuthorized == 0) {
                                entity.isAuthorized = 1;
                                adapter.notifyItemChanged(i);
                                ++checkedCount;
                            }
                        } else   //全不选
                        {
                            if (entity.isAuthorized == 1) {
                                entity.isAuthorized = 0;
                                adapter.notifyItemChanged(i);
                                --checkedCount;
                            }
                        }
                    }
                    setCheckedCount();
                }
                break;
            // The download-permission request is sent every time. The authorize request is sent
            // only when at least one row differs from its baseline.
            case R.id.sureView:
                httpChangeEnableDownload();
                final String addUiIds = getAuthorizedUiIds(true);
                final String deleteUiIds = getAuthorizedUiIds(false);
                if (addUiIds != null || deleteUiIds != null)
                    httpChangeAuthorize(addUiIds, deleteUiIds);
                break;
        }
    }

    /**
     * The reply is handled in onSuccess under HTTP_TAG_STUDENT_LIST using the current page.
     */
    private void httpStudentList() {
        ApiPost.get().host(ApiService.BASE_URL)
                .path("rms/sys/execute")
                .service("peroidBehavior")
                .method("queryStuListByTeachId")
                .addParam("tiId", UserInfoManager.getInstance().queryUserID())
                .addParam("nfrId", nfrId)
                .addParam("page", String.valueOf(page))
                .addParam("rows", String.valueOf(PAGE_SIZE))
                .addTag("tag", HTTP_TAG_STUDENT_LIST)
                .send(this);
    }

    /**
     * Like the student request, but it sends the organisation and user ids with flag "1". The
     * reply rows carry cpiId and cpiName.
     */
    private void httpLessonList() {
        ApiPost.get().host(ApiService.BASE_URL)
                .path("rms/sys/execute")
                .service("coursePeroid")
                .method("queryList")
                .addParam("niId", UserInfoManager.getInstance().queryNiId())
                .addParam("uiId", UserInfoManager.getInstance().queryUserID())
                .addParam("nfrId", nfrId)
                .addParam("flag", "1")
                .addParam("page", String.valueOf(page))
                .addParam("rows", String.valueOf(PAGE_SIZE))
                .addTag("tag", HTTP_TAG_LESSON_LIST)
                .send(this);
    }

    /**
     * Sends only the download setting read from the host activity, with flag "3". It does nothing
     * when the host is not a SourceAuthorizeActivity or a previous request of this kind is still
     * pending.
     */
    private void httpChangeEnableDownload()
    {
       final Activity activity =getActivity();
       if (activity instanceof SourceAuthorizeActivity) {
           final SourceAuthorizeActivity instance = (SourceAuthorizeActivity) activity;
           final int enable = instance.getEnableDownload();
           Log.e(TAG,"enable="+enable);
           if (requestEnableDownload) {
               return;
            }
           requestEnableDownload = true;
           ++requestCount;
           ApiPost.get().host(ApiService.BASE_URL)
                   .path("fms/sys/execute")
                   .service("networkFile")
                   .method("authorizeSourceToUser")
                   .addParam("nfrId", nfrId)
                   .addParam("enableDownload", String.valueOf(enable))
                   .addParam("flag","3")
                   .addTag("tag", HTTP_TAG_ENABLE_DOWNLOAD)
                   .send(this);
           }
    }

    /**
     * Uses the same endpoint with flag "1". The parameter names depend on whether students or
     * lessons are being authorized. A null id list means there is nothing to send for that side.
     */
    private void httpChangeAuthorize(String addUiIds, String deleteUiIds) {
        final Activity activity =getActivity();
        if (activity instanceof SourceAuthorizeActivity) {
            final SourceAuthorizeActivity instance = (SourceAuthorizeActivity) activity;
            final int enable = instance.getEnableDownload();
            Log.e(TAG,"addIds="+addUiIds);
            Log.e(TAG,"delIds="+deleteUiIds);
            Log.e(TAG,"enable="+enable);
            if (requestAuthorize) {
                return;
            }
            requestAuthorize = true;
            ++requestCount;
            ApiPost.get().host(ApiService.BASE_URL)
                    .path("fms/sys/execute")
                    .service("networkFile")
                    .method("authorizeSourceToUser")
                    .addParam("nfrId", nfrId)
                    .addParam(type == TYPE_STUDENT_LIST ? "authorizedUiIds" : "cpiIds", addUiIds)
                    .addParam(type == TYPE_STUDENT_LIST ? "deauthorizedUiIds" : "deauthorizedCpiIds", deleteUiIds)
                    .addParam("authorizationType", String.valueOf(type))
                    .addParam("enableDownload", String.valueOf(enable))
                    .addParam("flag","1")
                    .addTag("tag", HTTP_TAG_STUDENT_AUTHORIZE)
                    .send(this);
        }
    }

    private void setCheckedCount() {
        checkedCountView.setText("已选择" + checkedCount + (type == TYPE_STUDENT_LIST ? "人" : "课节"));
    }

    /**
     * One checklist row. For lessons, uiId holds the cpiId and realName holds the cpiName.
     */
    private static class AuthorizeEntity {
        public String uiId;      //用户ID或课节ID
        public String realName;
        public int isAuthorized; //是否被授权 1:授权 0:未授权
    }

    /**
     * The student list body that fastjson maps onto this class.
     */
    private static class BodyEntity {
        public int totalCount;
        public List<AuthorizeEntity> rows;
    }

    @Override
    public void onSuccess(ApiPost apiPost, String responseData) {
        final JsonChecker.CheckResult result = JsonChecker.check(JsonChecker.JsonType.HTTP, responseData);
        // Every request in this class sets "tag", so the unboxing cast has a value to read.
        final int tag = (Integer) apiPost.getTag("tag");
        switch (tag) {
            case HTTP_TAG_STUDENT_LIST: //学生列表
            case HTTP_TAG_LESSON_LIST: //课节列表
                if (result.isSuccess) {
                    // A first-page reply is a fresh load, so the old baseline is dropped before
                    // the new rows are recorded.
                    if (page == 1) {
                        checkStates.clear();
                    }
                    List<AuthorizeEntity> list = null;
                    if (tag == HTTP_TAG_STUDENT_LIST) {
                        final BodyEntity bodyEntity = JSONObject.parseObject(result.body, BodyEntity.class);
                        if (bodyEntity != null) {
                            // checkedCount is overwritten from "totalCount" on every page, but the
                            // label shows it only after the first page.
                            checkedCount = bodyEntity.totalCount;
                            list = bodyEntity.rows;
                        }
                    } else {
                        // Lesson rows are mapped by hand from cpiId, cpiName and isAuthorized into
                        // the shared row type. An empty or missing "rows" array leaves list null.
                        final JSONObject jsonObject = JSONObject.parseObject(result.body);
                        if (jsonObject != null) {
                            checkedCount = jsonObject.getIntValue("totalCount");
                            final JSONArray array = jsonObject.getJSONArray("rows");
                            if (array != null && !array.isEmpty()) {
                                list = new ArrayList<>();
                                for (int i = 0; i < array.size(); ++i) {
                                    final JSONObject object = array.getJSONObject(i);
                                    final AuthorizeEntity entity = new AuthorizeEntity();
                                    entity.realName = object.getString("cpiName");
                                    entity.uiId = object.getString("cpiId");
                                    entity.isAuthorized = object.getIntValue("isAuthorized");
                                    list.add(entity);
                                }
                            }
                        }
                    }
                    if (page == 1) {
                        setCheckedCount();
                    }
                    if (list != null) {
                        for (AuthorizeEntity entity : list) {
                            checkStates.put(entity.uiId, entity.isAuthorized);
                        }
                    }
                    // When this returns true, page advances, so the next load-more request asks
                    // for the following page.
                    if (BaseActivity.addDataToAdapter(adapter, true, page, 1, PAGE_SIZE, list)) {
                        ++page;
                    }
                }
                break;
            case HTTP_TAG_STUDENT_AUTHORIZE: //学生授权
                // The in-flight flag is cleared before exit checks whether every submit has
                // finished.
                requestAuthorize = false;
                --requestCount;
                exit(result);
                break;
            // Handled the same way as the authorize reply.
            case HTTP_TAG_ENABLE_DOWNLOAD:
                requestEnableDownload =false;
                --requestCount;
                exit(result);
            default:
                break;
        }
    }

    /**
     * List failures are ignored. A failed submit records a failure only when another submit is
     * still in flight. For example, with 2 in flight and the authorize request failing, the count
     * drops to 1 and requestFailed becomes true. When the other reply succeeds, exit sees the
     * failure, does not leave, and resets the flag.
     */
    @Override
    public void onError(ApiPost apiPost, Throwable e) {
        final int tag = (Integer) apiPost.getTag("tag");
        switch (tag) {
            case HTTP_TAG_STUDENT_LIST: //学生列表
            case HTTP_TAG_LESSON_LIST: //课节列表
                break;
            case HTTP_TAG_STUDENT_AUTHORIZE: //学生授权
                requestAuthorize = false;
                --requestCount;
                requestFailed = requestCount != 0;
                break;
            case HTTP_TAG_ENABLE_DOWNLOAD:  //授权下载
                requestEnableDownload =false;
                --requestCount;
                requestFailed = requestCount != 0;
                break;
        }
    }

    /**
     * The screen is left only when this reply succeeded, no request remains, and no failure was
     * recorded. The flag is reset whenever the count reaches zero. A failed reply shows the
     * server's message.
     */
    private void exit(JsonChecker.CheckResult result)
    {
        if (result.isSuccess) {
            if (requestCount==0) {
                final Activity activity = getActivity();
                if (!requestFailed && activity instanceof SourceAuthorizeActivity) {
                    ((SourceAuthorizeActivity) activity).exit();
                }
                requestFailed = false;
            }
        } else {
            requestFailed = requestCount != 0;
            Toast.makeText(getContext(), result.errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Binds each row's name and chooses check3 for authorized rows and check4 otherwise, the same
     * icons setAllSelected uses.
     */
    private static class ListAdapter extends BaseQuickAdapter<AuthorizeEntity, BaseViewHolder> {

        public ListAdapter() {
            super(R.layout.activity_source_authorize_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, AuthorizeEntity item) {
            helper.setText(R.id.desTextView, item.realName);
            helper.getView(R.id.iconView).setBackgroundResource(item.isAuthorized == 1
                    ? R.drawable.check3 : R.drawable.check4);
        }
    }

    /**
     * Builds a comma-separated id list from the rows and the baseline. For example, take A
     * (baseline 0, now 1), B (1, now 1) and C (1, now 0). A true flag gives "A" and a false flag
     * gives "C". An empty result is returned as null.
     */
    private String getAuthorizedUiIds(boolean flag) {
        StringBuilder buffer = new StringBuilder();
        List<AuthorizeEntity> studentList = tempAll != null ? tempAll : adapter.getData();
        final int requestFlag = flag ? 1 : 0;
        for (AuthorizeEntity entity : studentList) {
            if (entity.isAuthorized == requestFlag) {//将要授权或者取消授权
                // Looks up the state this row had when it was loaded.
                final int oldAuthorized = checkStates.get(entity.uiId);
                if (oldAuthorized == (flag ? 0 : 1)) {//原始状态决定新状态 新状态互斥
                    buffer.append(entity.uiId);
                    buffer.append(",");
                }
            }
        }
        // Drops the trailing comma: "A,C," becomes "A,C".
        return (buffer.length() == 0) ? null : buffer.deleteCharAt(buffer.length() - 1).toString();
    }

    /**
     * Flips the tapped row and adjusts the count. The select-all icon is then recomputed over the
     * rows now shown, so during a search it reflects only the filtered rows.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final List<AuthorizeEntity> list = this.adapter.getData();
        final AuthorizeEntity entity = list.get(position);

        entity.isAuthorized = (entity.isAuthorized == 0) ? 1 : 0;
        if (entity.isAuthorized == 1) {
            ++checkedCount;
        } else {
            --checkedCount;
        }
        setCheckedCount();
        adapter.notifyItemChanged(position);
        boolean isAllSelected = true;
        for (AuthorizeEntity studentEntity : this.adapter.getData()) {
            if (studentEntity.isAuthorized == 0) {
                isAllSelected = false;
                break;
            }
        }
        setAllSelected(isAllSelected);
    }

    /**
     * Uses the page value already advanced by the last successful load.
     */
    @Override
    public void onLoadMoreRequested() {
        switch (type) {
            case TYPE_STUDENT_LIST:
                httpStudentList();
                break;
            case TYPE_LESSON_LIST:
                httpLessonList();
                break;
        }
    }
}
