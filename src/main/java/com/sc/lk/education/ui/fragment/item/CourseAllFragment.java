/*
 * Shows a paged list of the user's courses, taking niId and uiId from the parent fragment's
 * arguments. refresh() resets page to 1 and posts the course query, and the adapter's load-more
 * callback posts the same query with the current page. onSuccess replaces the list for page 1,
 * appends for later pages, and moves page forward only when a full page of PAGE_SIZE rows arrives.
 * Item actions go to CourseCommon helpers or open CourseDetailsActivity; when that activity
 * returns, the parent CourseMainFragment is asked to refresh with 0, 1 and 2.
 */
package com.sc.lk.education.ui.fragment.item;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.lk.education.R;
import com.sc.lk.education.adapter.CourseNewAdapter;
import com.sc.lk.education.inface.OnCoursePeriodClickListen;
import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.http.response.ResponseCourseList;
import com.sc.lk.education.model.http.response.ResponseCpiList;
import com.sc.lk.education.ui.activity.CourseDetailsActivity;
import com.sc.lk.education.ui.fragment.CourseMainFragment;
import com.sc.lk.room.utils.JsonChecker;

import java.util.ArrayList;
import java.util.List;

public class CourseAllFragment extends BaseItemFragment implements ApiPost.Callback, BaseQuickAdapter.RequestLoadMoreListener
    , OnCoursePeriodClickListen {
    private static final String TAG = "CourseAllFragment";
    private List<CourseNewAdapter.MultipleItem> data;
    private CourseNewAdapter adapter;
    /**
     * Only checked for null before a request; it is not sent as a parameter.
     */
    private String niId;
    private String uiId;
    /**
     * 1-based page for the next request: refresh() sets it to 1, and only a response with a full
     * page increments it.
     */
    private int page;
    private static final int PAGE_SIZE = 20;
    /**
     * Request code for the details screen, matched in onActivityResult.
     */
    private final int codeCreate = 100;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no parent or no arguments, both ids stay null and getGoingCourses never sends a
        // request.
        Fragment pf = getParentFragment();
        if (pf != null) {
            Bundle args = pf.getArguments();
            if (args != null) {
                this.niId = args.getString("niId");
                this.uiId = args.getString("uiId");
            }
        }
        // Created before the view so the adapter wraps this same list.
        data = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_course_main_going, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new CourseNewAdapter(data);
        adapter.setOnCoursePeriodClickListen(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        //设置空布局
        adapter.setEmptyView(R.layout.layout_empty_course_going_fragment, recyclerView);
        // Initial load; the adapter is built above, and it must exist because onSuccess uses it.
        refresh();
        return view;
    }

    public void getGoingCourses() {
        // If either id is missing, nothing is sent and no callback runs, so refreshEnd is not
        // called for this refresh.
        if (niId != null && uiId != null) {
            ApiPost.get().host(ApiService.BASE_URL).path("rms/sys/execute").service("courseInfo")
                    .method("queryCourseListByUiId").addParam("uiId", uiId)
                    .addParam("page", String.valueOf(page)).addParam("rows", String.valueOf(PAGE_SIZE)).addTag("tag", 1).send(this);
        }
    }

    @Override
    public boolean refresh() {
        // Restarting at page 1 makes onSuccess replace the list instead of appending.
        page = 1;
        getGoingCourses();
        return true;
    }

    @Override
    public void editListen(ResponseCpiList bean, View view) {
        CourseCommon.editListen(bean, view, this);
    }

    @Override
    public void shareListen(ResponseCpiList bean) {
        Log.d(TAG, "shareListen:" + bean.getCiName());
        CourseCommon.showShareDialog(bean, this);
    }

    @Override
    public void enterRoomListen(ResponseCpiList listBean, View view) {
        Log.d(TAG, "listen.enterRoomListen");
        CourseCommon.enterRoomListen(listBean, view, this);
    }

    /**
     * 课程详情
     */
    @Override
    public void courseDetailsListen(ResponseCpiList bean) {
        Log.d(TAG, "课程详情," + bean.getCiName() + "," + bean.getCiId());
        Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
        intent.putExtra("ciId", bean.getCiId());
        intent.putExtra("ciName", bean.getCiName());
        intent.putExtra("courseDoitStatus", bean.getCourseDoitStatus());
        startActivityForResult(intent, codeCreate);
    }

    @Override
    public void copyListener(ResponseCpiList listBean, String numberAccount, String numberPwd) {
        CourseCommon.copyPassword(listBean, this, numberAccount, numberPwd);
    }

    @Override
    public void onSuccess(ApiPost apiPost, String response) {
        // Runs first on every response, whether it parses or not, so the listener's refresh state
        // always ends.
        refreshEnd();
        JsonChecker.CheckResult checkResult = JsonChecker.check(JsonChecker.JsonType.HTTP, response);
        if (checkResult.isSuccess) {
            JSONObject body = JSONObject.parseObject(checkResult.body);
            if (body == null) {
                // An empty body only stops the loading footer; page is unchanged.
                adapter.loadMoreComplete();
            } else {
                JSONArray rows = body.getJSONArray("rows");
                if (rows == null || rows.isEmpty()) {
                    if (page == 1) {
                        // On the first page an empty result clears the old rows so the empty view
                        // is shown.
                        adapter.setNewData(new ArrayList<CourseNewAdapter.MultipleItem>());
                    }
                    adapter.loadMoreEnd(true);
                } else {
                    // Each row becomes one MultipleItem in server order.
                    List<ResponseCourseList.CourseListBean> beanList = rows.toJavaList(ResponseCourseList.CourseListBean.class);
                    List<CourseNewAdapter.MultipleItem> tempData = new ArrayList<>();
                    if (beanList != null && !beanList.isEmpty()) {
                        for (ResponseCourseList.CourseListBean listBean : beanList) {
                            tempData.add(new CourseNewAdapter.MultipleItem(listBean));
                        }
                    }
                    if (page == 1) {
                        adapter.setNewData(tempData);
                    } else {
                        adapter.addData(tempData);
                    }
                    // Example: 20 rows on page 1 moves page to 2 and allows another load-more; 7
                    // rows marks the end, so no further requests are made.
                    if (rows.size() < PAGE_SIZE) {
                        //数据全部加载完毕
                        adapter.loadMoreEnd(true);
                    } else {
                        //成功获取更多数据
                        page++;
                        adapter.loadMoreComplete();
                    }
                }
            }
        } else {
            // When the check fails, page stays the same, so the next load-more asks for the same
            // page again.
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onError(ApiPost apiPost, Throwable e) {
        refreshEnd();
        // Same recovery as a failed check: the footer is reset and page is kept for a retry.
        adapter.loadMoreComplete();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the current page, which the last full-page response has already advanced.
        getGoingCourses();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("CourseAllFragment", "requestCode:" + requestCode + ",resultCode:" + resultCode);
        // Any result code from the details screen triggers the refresh; the cast requires the
        // parent to be a CourseMainFragment.
        if (requestCode == codeCreate) {
            CourseMainFragment parentFragment = (CourseMainFragment) getParentFragment();
            parentFragment.refreshFragment(0, 1, 2);
        }
    }
}
