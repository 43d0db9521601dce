/*
 * Shows the current user's in-progress course periods in a paged RecyclerView list, loaded from
 * the queryCoursePeroidList service. onCreate reads niId and uiId from the parent fragment's
 * arguments and builds the adapter. onCreateView attaches the adapter and calls refresh, which
 * resets page to 1 and sends the request. onSuccess replaces or appends rows depending on page,
 * and advances page only after a full page; onLoadMoreRequested then asks for that page. Each row
 * becomes a MultipleItem whose ciType picks the formal or experience layout, and row clicks are
 * handed to CourseCommon.
 */
package com.sc.lk.education.ui.fragment.item;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sc.lk.education.R;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.http.response.ResponseCpiList;
import com.sc.lk.education.utils.TimeUtil;
import com.sc.lk.room.utils.JsonChecker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CourseGoingFragment extends BaseItemFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        ApiPost.Callback, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "CourseGoingFragment";

    private static final int PAGE_SIZE = 20;
    /**
     * Class-wide list passed to each ItemAdapter's constructor, so every instance of this fragment
     * starts its adapter on the same list object.
     */
    private static final List<MultipleItem> data = new ArrayList<>();
    private ItemAdapter adapter;
    private String niId;
    /**
     * 当前用户的uiId
     */
    private String uiId;
    /**
     * 当前页
     */
    private int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ids come only from the parent fragment's arguments. With no parent or no arguments
        // they stay null, and getGoingCourses then sends nothing.
        Fragment f = getParentFragment();
        if (f != null) {
            Bundle b = f.getArguments();
            if (b != null) {
                niId = b.getString("niId");
                uiId = b.getString("uiId");
            }
        }
        // The adapter is built before any view exists, so onCreateView only has to attach it and
        // set load-more and the empty view.
        adapter = new ItemAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_course_main_going, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // The empty layout shows whenever the adapter holds no rows, including after a first page
        // comes back with no rows.
        adapter.setEmptyView(R.layout.layout_empty_course_going_fragment, recyclerView);
        // Each newly created view starts a first-page load, so coming back to the fragment reloads
        // from page 1.
        refresh();
        return view;
    }

    /**
     * 获取进行中的课程
     */
    public void getGoingCourses() {
        // niId is not sent, but a null niId still stops the request, as does a null uiId. No
        // callback runs then, so refresh and load-more state are left as they were.
        if (niId == null || uiId == null) {
            return;
        }
        // The request carries uiId, fixed filter flags and the paging values: page counts from 1
        // and rows is PAGE_SIZE. The callback is this fragment, so the reply arrives in onSuccess
        // or onError.
        ApiPost.get().host(ApiService.BASE_URL).path("rms/sys/execute").service("coursePeroid").method("queryCoursePeroidList")
                //用户编号
                .addParam("uiId", uiId)
                .addParam("cpiFlags", "2")
                .addParam("searchType", "4")
                .addParam("titleType", "1")
                //第几页,从1开始
                .addParam("page", String.valueOf(page))
                //每页多少条
                .addParam("rows", String.valueOf(PAGE_SIZE))
                .addTag("tag", 1)
                //请求回调接口
                .send(this);
    }

    @Override
    public boolean refresh() {
        // page is reset before the request, so onSuccess replaces the list instead of appending to
        // it.
        page = 1;
        getGoingCourses();
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data. The whole row and the clicked view go to
        // CourseCommon.enterRoomListen.
        MultipleItem item = (MultipleItem) adapter.getData().get(position);
        CourseCommon.enterRoomListen(item, view, this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MultipleItem item = (MultipleItem) adapter.getData().get(position);
        // Formal rows register only shareView as a clickable child, so a child click on them is
        // the share button. Experience rows register editView and copyView and are told apart by
        // view id.
        switch (item.getItemType()) {
            case MultipleItem.FORMAL_COURSES:
                Log.e(TAG, "item.status=" + item.getStatus());
                // status is set to 1 on the row object before CourseCommon.editListen sees it; the
                // earlier value is only logged.
                item.setStatus(1);
                CourseCommon.editListen(item, view, this);
                break;
            case MultipleItem.EXPERIENCE_COURSES:
                switch (view.getId()) {
                    case R.id.editView:
                        CourseCommon.editPassword(item, this);
                        break;
                    case R.id.copyView:
                        CourseCommon.copyPassword(item, this, item.account, item.password);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void onSuccess(ApiPost apiPost, String body) {
        // refreshEnd runs before the body is checked, so it is reached even when the body is
        // rejected or has no rows.
        refreshEnd();
        JsonChecker.CheckResult result = JsonChecker.check(JsonChecker.JsonType.HTTP, body);
        if (result.isSuccess) {
            JSONObject json = JSONObject.parseObject(result.body);
            if (json == null) {
                return;
            }
            JSONArray rows = json.getJSONArray("rows");
            // An empty or missing rows array ends load-more; on page 1 the adapter's old data is
            // cleared first.
            if (rows == null || rows.isEmpty()) {
                if (page == 1) {
                    adapter.setNewData(new ArrayList<MultipleItem>());
                }
                adapter.loadMoreEnd(true);
                return;
            }
            // fastjson maps each row's keys onto MultipleItem, including the public account and
            // password fields.
            List<MultipleItem> temp = rows.toJavaList(MultipleItem.class);
            if (page == 1) {
                adapter.setNewData(temp);
            } else {
                adapter.addData(temp);
            }
            // A short page means nothing more can follow. For example, 20 rows on page 1 move page
            // to 2 and reopen load-more; 7 rows on page 2 are appended and end it. Because page
            // advances only after a full page, a full final page is followed by one more request
            // that returns no rows.
            if (rows.size() < PAGE_SIZE) {
                adapter.loadMoreEnd(true);
            } else {
                page = page + 1;
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onError(ApiPost apiPost, Throwable e) {
        // page is left unchanged and load-more is reopened, so the next scroll asks for the same
        // page again.
        refreshEnd();
        adapter.loadMoreComplete();
    }

    @Override
    public void onLoadMoreRequested() {
        getGoingCourses();
    }

    private static class ItemAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
        /**
         * Read once, when the adapter is built, and compared with each row's principal id to
         * choose the share-button icon.
         */
        private final String selfId = UserInfoManager.getInstance().queryUserID();

        public ItemAdapter() {
            // Each view type is tied to its own layout. getItemType on each MultipleItem decides
            // which layout a row uses.
            super(data);
            addItemType(MultipleItem.FORMAL_COURSES, R.layout.layout_course_main_going_formal_item);
            addItemType(MultipleItem.EXPERIENCE_COURSES, R.layout.layout_course_main_going_experience_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultipleItem item) {
            helper.setText(R.id.cpiName, item.getCpiName());
            helper.setText(R.id.teacherName, "教师：" + item.getTeacherName());
            // The name and teacher fields above exist in both layouts; the rest depend on the
            // row's view type.
            switch (helper.getItemViewType()) {
                case MultipleItem.FORMAL_COURSES:
                    helper.setText(R.id.cpiBeginTime, getTime(item.getCpiBeginTime(), item.getCpiEndTime()));
                    helper.addOnClickListener(R.id.shareView);
                    // When the row's principal is the signed-in user, the message icon is shown;
                    // for anyone else, the share icon.
                    helper.setImageResource(R.id.shareView, selfId.equals(item.getPrincipalId()) ? R.drawable.message : R.drawable.share2);
                    // courseRole "1" gives one status text; any other value, null included, gives
                    // the other.
                    helper.setText(R.id.desTextView, "1".equals(item.getCourseRole()) ? "进行中" : "上课中");
                    break;
                case MultipleItem.EXPERIENCE_COURSES:
                    helper.setText(R.id.studentAccount, "学生账号：" + item.account);
                    helper.setText(R.id.studentPassword, "密码：" + item.password);
                    helper.addOnClickListener(R.id.editView);
                    helper.addOnClickListener(R.id.copyView);
                    break;
                default:
                    break;
            }
        }

        private String getTime(String beginTime, String endTime) {
            Log.e(TAG, "getTime,beginTime:" + beginTime + ",endTime:" + endTime);
            // If either time is missing, the label is empty rather than partial.
            if (beginTime == null || endTime == null) {
                return "";
            }
            Date begin = TimeUtil.getDate(beginTime, "yyyy-MM-dd HH:mm:ss");
            String week = TimeUtil.getWeekOfDate(begin);
            String date = TimeUtil.dateToString(begin, "yyyy/MM/dd");
            String time1 = TimeUtil.dateToString(TimeUtil.getDate(beginTime, "yyyy-MM-dd HH:mm:ss"), "HH:mm");
            Date end = TimeUtil.getDate(endTime, "yyyy-MM-dd HH:mm:ss");
            String time2 = TimeUtil.dateToString(end, "HH:mm");
            // The label is the date as yyyy/MM/dd, then the weekday text from TimeUtil, then start
            // and end clock times. A start at 09:00:00 and an end at 10:30:00 end the label with
            // 09:00-10:30.
            return date + " " + week + " " + time1 + "-" + time2;
        }
    }

    private static class MultipleItem extends ResponseCpiList implements MultiItemEntity {
        /**
         * 正式课程和体验课程。
         */
        public static final int FORMAL_COURSES = 1, EXPERIENCE_COURSES = 2;
        /**
         * 体验课程账号和密码
         */
        public String account, password;

        @Override
        public int getItemType() {
            // ciType "2" marks an experience course; every other value is treated as formal.
            return getCiType().equals("2") ? EXPERIENCE_COURSES : FORMAL_COURSES;
        }
    }
}
