/*
 * Shows the signed-in user's lesson periods for one day in a paged, pull-to-refresh list, and
 * turns taps on a lesson into entering a class room, watching a recorded video, sharing, editing,
 * deleting, evaluating or opening a report. onRefresh resets page to 1 and queryCourseListByUiId
 * posts a request tagged HTTP_REQUEST_CPI_LIST. The reply comes back to this activity's onSuccess,
 * which sets countdowns with handleCountdownTime, fills the adapter and advances page. A
 * one-second Timer posts run() to the main thread, and refreshCountdownTime then counts each row's
 * useTime down. editListen and shareListen store the tapped row in responseCpiList, and
 * showDialog, shareType and the report and delete requests read it later, so one of those two must
 * run first.
 */
package com.sc.lk.education.ui.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.lk.education.App;
import com.sc.lk.education.R;
import com.sc.lk.education.adapter.CourseCalendarClassAdapter;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.inface.OnCoursePeriodClickListen;
import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.RetrofitManager;
import com.sc.lk.education.model.http.api.Api;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.http.response.ResponseCloudBean;
import com.sc.lk.education.model.http.response.ResponseCoursesList;
import com.sc.lk.education.model.http.response.ResponseCpiList;
import com.sc.lk.education.model.http.response.ResponseQueryCloudList;
import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.ui.fragment.BuyServiceDialogListener;
import com.sc.lk.education.ui.fragment.SureCancelDialogFragment;
import com.sc.lk.education.utils.NotchScreenUtil;
import com.sc.lk.education.utils.ParamCheckUtils;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.TimeUtil;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.view.CommomTitleView;
import com.sc.lk.education.widget.ShareTypeDialog;
import com.sc.lk.room.RoomActivity;
import com.sc.lk.room.entity.RoomInfo;
import com.sc.lk.room.utils.JsonChecker;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.json.JSONException;

/**
 * 描述:课程日历页
 */
public class CalendarActivity extends SimpleActivity implements
        CommomTitleView.OnClickByTitleAction,OnCoursePeriodClickListen, BaseQuickAdapter.RequestLoadMoreListener,ShareTypeDialog.ShareTypeListen,Runnable,
        ApiPost.Callback, SwipeRefreshLayout.OnRefreshListener, BuyServiceDialogListener {

    /**
     * Both callbacks are created once in initEventAndData and reused for every request. joinClass
     * and openClass send them directly, so those two rely on initEventAndData having run.
     */
    private JoinClassCallback joinClassCallback;
    private OpenClassCallback openClassCallback;
    /**
     * enterRoomListen writes ciId and cpiId just before joinClass or openClass. JoinClassCallback
     * reads cpiId again when the reply arrives, so a second tap before the first reply changes the
     * cpiId that gets passed to RoomActivity.
     */
    private String ciId;
    private String cpiId;
    /**
     * Set from the body of each findByOrgAccount reply. It is null until the first reply arrives.
     * isDefaultNiIdLogo and the teacher-report branch of getContentByAes read it.
     */
    private String headimg;
    /**
     * Tag value stored on list requests; onSuccess and onError read it back to tell list replies
     * apart from other replies.
     */
    private static final int HTTP_REQUEST_CPI_LIST = 0x01;
    /** 分页  */
    private int page = 1;
    /**
     * Sent as "rows". A reply with fewer rows than this ends paging. Example with 45 lessons: the
     * pages hold 20, 20 and 5 rows, page goes 1→2→3, and the third reply calls loadMoreEnd.
     */
    private static final int PAGE_SIZE = 20;
    private static final String TAG = "CalendarActivity";
    /**
     * The row most recently passed to editListen or shareListen. It stays null until one of them
     * runs. showDialog, shareType, the delete request and the report requests all read this shared
     * row.
     */
    private ResponseCpiList responseCpiList;
    /**
     * Starts at 0. The type-1 branch of getContentByAes compares it with 2 and 4: a match shows
     * buy-service dialog 8, any other value shows dialog 9.
     */
    private int niStatus=0;
    /**
     * Request code passed to CreateCourseActivity for both the edit action and the add-student
     * action.
     */
    public static final int REQUEST_CODE_CREATE = 100;
    /**
     * Replaced in initEventAndData by the "day" intent extra. queryCourseListByUiId sends it as
     * both beginDate and endDate, so each request covers a single day.
     */
    private String day="";
    private SwipeRefreshLayout refreshLayout;
    private CourseCalendarClassAdapter adapter;
    /**
     * timer and timerTask are created together in startTime and cancelled together in onDestroy. A
     * non-null timer means the one-second ticker is running.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * authenticateUrl and informationUrl stay empty until a type-1 getContentByAes reply appends
     * the returned content to the base URLs. identify9 and identify8 open them.
     */
    private String authenticateUrl="";
    private String informationUrl="";

    /**
     * Launches the calendar without putting any extras on the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CalendarActivity.class);
        context.startActivity(intent);
    }

    /**
     * The left title button closes the screen.
     */
    @Override
    public void onClickLeft(View v) {
        finish();
    }

    /**
     * The right title button has no action.
     */
    @Override
    public void onClickRight(View v) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_calendar_course_;
    }

    /**
     * Order matters here. The adapter is built and attached first, and then the ticker starts. The
     * refresh layout and the two room callbacks are set up next. day is read last, and onRefresh
     * sends the first request. refreshLayout must be assigned before any list reply arrives,
     * because onSuccess calls setRefreshing on it.
     */
    @Override
    protected void initEventAndData() {
        RecyclerView recyclerView = findViewById(R.id.xv_course_);
        CommomTitleView titleView = findViewById(R.id.titleView);
        titleView.setTitleContent(CommomTitleView.Location.LEFT, R.drawable.back_title, "");
        titleView.setTitleContent(CommomTitleView.Location.MIDDLE, "课表");
        titleView.setOnClickByTitleAction(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new CourseCalendarClassAdapter(this,2);
        adapter.setTeacherCourseClick(this);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end, and
        // onSuccess answers with loadMoreComplete or loadMoreEnd.
        adapter.setOnLoadMoreListener(this, recyclerView);
        // The empty-view layout is shown whenever the adapter holds no rows, for example after
        // page 1 comes back empty.
        adapter.setEmptyView(R.layout.layout_empty_course_going_fragment, recyclerView);
        page=1;
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);//取消默认闪烁效果 防止刷新抖动
        // The ticker's first run fires at once. It touches only adapter, which is already assigned
        // above, so it can start before any data has loaded; it just walks an empty list.
        startTime();
        refreshLayout = findViewById(R.id.all_courses_swipe_refresh);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Swiping down calls onRefresh, which restarts paging from page 1.
        refreshLayout.setOnRefreshListener(this);
        joinClassCallback=new JoinClassCallback();
        openClassCallback=new OpenClassCallback();
        // Read before onRefresh because the first query sends this value.
        day=getIntent().getStringExtra("day");
        onRefresh();
    }

    /**
     * Both the timer and its task are cancelled so that run() is no longer posted after the
     * activity is destroyed. Nulling them keeps the null test in startTime consistent.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timerTask.cancel();
            timer = null;
            timerTask = null;
        }
    }

    /**
     * The guard on timer means repeated calls never start a second ticker. The task runs on the
     * Timer's own thread, so it only hands this activity, as a Runnable, to runOnUiThread; run()
     * and every adapter update therefore happen on the main thread. The first tick has no delay
     * and later ticks come every 1000 ms.
     */
    private void startTime() {
        Log.e(TAG,"startTime");
        if (timer == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(CalendarActivity.this);
                }
            };
            timer = new Timer();
            timer.schedule(timerTask, 0, 1000);
        }
    }

    /**
     * Sends the current page, so callers must set page before calling. Every reply comes back to
     * this activity's onSuccess or onError, where the HTTP_REQUEST_CPI_LIST tag selects the list
     * handling.
     */
    private void queryCourseListByUiId() {
        ApiPost.get()
                .host(ApiService.BASE_URL)
                .path("rms/sys/execute")
                .service("coursePeroid")
                .method("queryUserPerioidList")
                .addParam("uiId", UserInfoManager.getInstance().queryUserID())
                .addParam("page", String.valueOf(page))
                .addParam("rows", String.valueOf(PAGE_SIZE))
                .addParam("beginDate",day)
                .addParam("endDate", day)
                .addParam("newRelease", "1")
                .addTag("tag", HTTP_REQUEST_CPI_LIST)
                .send(CalendarActivity.this);
    }

    /**
     * The action depends on status. For status 0, the principal gets the options dialog and
     * everyone else goes straight to the share dialog. Statuses 1 and 2 always open the options
     * dialog. Any other status does nothing. The row is stored first because both dialogs read
     * responseCpiList.
     */
    @Override
    public void editListen(ResponseCpiList responseCpiList, View view) {
        this.responseCpiList=responseCpiList;
        Log.d("CalendarActivity","editListen:"+responseCpiList.getCiName());
        // The row's principal is compared with the current user ID. A null principalId is treated
        // as "not the user".
        int status=responseCpiList.getStatus();  //未开课(0)、已开课(1)、结束课(2)
        String principalId=responseCpiList.getPrincipalId();
        Log.d("CalendarActivity","principalId:"+principalId);
        String userID= UserInfoManager.getInstance().queryUserID();
        if(status==0){
            if(principalId!=null&&principalId.equals(userID)) {
                showDialog(view);
            }else{
                showShareDialog();
            }
        }else if(status==1){
            showDialog(view);
        }else if(status==2){
            showDialog(view);
        }
    }

    /**
     * Stores the row before opening the dialog, because shareType reads responseCpiList once the
     * user picks a share type.
     */
    @Override
    public void shareListen(ResponseCpiList responseCpiList) {
        Log.d("CalendarActivity","shareListen:"+responseCpiList.getCiName());
        this.responseCpiList=responseCpiList;
        showShareDialog();
    }

    /**分享和复制 弹框*/
    public void showShareDialog() {
        // The dialog gets this activity as its listener, so the user's choice comes back through
        // shareType(int).
        ShareTypeDialog shareTypeDialog = new ShareTypeDialog(this,this);
        shareTypeDialog.show();
    }

    /**
     * Tapping a row's details has no action here.
     */
    @Override
    public void courseDetailsListen(ResponseCpiList responseCpiList) {

    }

    /**
     * Checks run in this order. A row with courseRole "1" is ignored. A row with cpiFlag "3" goes
     * to watchVideo whatever its ciType. A row with ciType "2" calls openClass, and every other
     * row calls joinClass. ciId and cpiId are stored in fields because joinClass and openClass
     * take no arguments.
     */
    @Override
    public void enterRoomListen(ResponseCpiList item, View view) {
        Log.e("CalendarActivity", "courseRole=" + item.getCourseRole());
        if ("1".equals(item.getCourseRole())) { //TA的课表不支持
            return;
        }
        Log.d(TAG,"listen.enterRoomListen");
        if (item.getCpiFlag()!=null&&item.getCpiFlag().equals("3")) {
            watchVideo(item,view);
        }else if(item.getCiType()!=null&&item.getCiType().equals("2")){
            Log.d(TAG,"体验 课程onItemClick");
            ciId=item.getCiId();
            cpiId=item.getCpiId();
            openClass();
        }else{
            Log.d(TAG,"正式课程onItemClick");
            ciId=item.getCiId();
            cpiId=item.getCpiId();
            joinClass();
        }
    }

    /**
     * 非体验课程进入教室
     */
    public void joinClass() {
        // Posts cpiId and the user ID. JoinClassCallback handles the reply: it parses RoomInfo and
        // starts RoomActivity, or it shows a buy-service dialog or a toast.
        ApiPost.get().host(ApiService.BASE_URL)
                .path("rms/sys/execute")
                .service("course")
                .method("joinClass")
                .addParam("cpiId", cpiId)
                .addParam("uiId", UserInfoManager.getInstance().queryUserID())
                .send(joinClassCallback);
    }

    /**
     * 体验课程进入教室
     */
    private void openClass() {
        // Unlike joinClass, this also sends ciId. OpenClassCallback builds the RoomInfo itself
        // from the raw reply instead of parsing it as a whole.
        Log.d(TAG,"openClass："+"开始=");
        ApiPost.get()
                .host(ApiService.BASE_URL)
                .path("rms/sys/execute")
                .service("course")
                .method("openClass")
                .addParam("ciId", ciId)
                .addParam("cpiId", cpiId)
                .addParam("uiId", UserInfoManager.getInstance().queryUserID())
                .send(openClassCallback);

    }

    /**
     * Called once per second on the main thread through startTime's task; it moves every row's
     * countdown forward one step.
     */
    @Override
    public void run() {
        Log.e(TAG,"runOnUiThread+");
        Log.e(TAG,"adapter.getItemCount()="+adapter.getItemCount());
        refreshCountdownTime(adapter);
    }
    /**
     * 处理倒计时时间
     */
    public static void handleCountdownTime(List<ResponseCpiList> data) {
        // Only rows that start in the future and within one hour get a new useTime. Other rows
        // keep whatever value they had. The value is the time left before start minus a lead time:
        // 20 minutes when the row's tiId is the current user, 10 minutes otherwise. Example: a
        // start 45 minutes away gives 2,700,000 − 1,200,000 = 1,500,000 ms for the teacher and
        // 2,100,000 ms for anyone else.
        for (ResponseCpiList item : data) {
            if (item.getCpiBeginTime() != null && !item.getCpiBeginTime().equals("")) {
                // Begin times are parsed with the pattern yyyy-MM-dd HH:mm:ss and compared in
                // milliseconds with the current time.
                long beginTimeLong = TimeUtil.stringToLong(item.getCpiBeginTime(), "yyyy-MM-dd HH:mm:ss");
                long now = TimeUtil.dateToLong(new Date());
                long waitTime=0;
                Log.d(TAG, "beginTimeLong:" + beginTimeLong + ",now:" + now);
                // 60*60*1000 is 3,600,000 ms, one hour. A start time at or before now fails the
                // first test. If the gap is smaller than the lead time the result is negative: a
                // start 15 minutes away for the teacher gives 900,000 − 1,200,000 = −300,000 ms.
                if ((beginTimeLong - now) > 0 && (beginTimeLong - now) <= 60 * 60 * 1000) {
                    if(item.getTiId().equals(UserInfoManager.getInstance().queryUserID())){
                        waitTime = (beginTimeLong - now) - 20*60*1000;
                    }else {
                        waitTime = (beginTimeLong - now) - 10*60*1000;
                    }
                    item.setUseTime(waitTime);
                    Log.d(TAG, " waitTime:" + waitTime);
                }
            }
        }
    }

    /**
     * Each call takes 1000 ms off every row whose useTime is above 1000 and redraws only those
     * rows. Rows at 1000 or below, including negative ones, are left alone and not redrawn.
     * Example: 2500 becomes 1500 with timeFlag true, then 500 with timeFlag set to the opposite of
     * its value at that moment, and then it stops.
     */
    public static void refreshCountdownTime(CourseCalendarClassAdapter adapter) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ResponseCpiList item = adapter.getItem(i);
            if (item != null) {
                long useTime = item.getUseTime();
                if (useTime > 1000) {
                    useTime = useTime - 1000;
                    item.setUseTime(useTime);
                    // While more than 1000 ms remain the flag is forced true. On the step that
                    // goes to 1000 or below, it flips relative to its previous value.
                    item.setTimeFlag(useTime > 1000 || !item.isTimeFlag());
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * The tag is read first so the list spinner stops even when the reply fails the JSON check.
     * Only list replies are handled; any other tag falls through to the empty default.
     */
    @Override
    public void onSuccess(ApiPost post, String response) {
        JsonChecker.CheckResult result = JsonChecker.check(JsonChecker.JsonType.HTTP, response);
        // The unboxing cast relies on the tag set through addTag in queryCourseListByUiId.
        int  type = (int) post.getTag("tag");
        if (type == HTTP_REQUEST_CPI_LIST) {
            refreshLayout.setRefreshing(false);
        }
        // A reply that fails the check is only logged through the private onError(String), and
        // page is left unchanged.
        if (!result.isSuccess) {
            onError(result.errorMsg);
            return;
        }
        switch (type) {
            case HTTP_REQUEST_CPI_LIST:
                ResponseCoursesList coursesInfo = JSONObject.parseObject(result.body, ResponseCoursesList.class);
                // A null body, missing rows, or an empty page all end paging. On page 1 the list is
                // cleared; otherwise rows already loaded stay in the adapter.
                if (null == coursesInfo || null == coursesInfo.getRows() || coursesInfo.getRows().isEmpty()) {
                    if (page == 1) {
                        adapter.setNewData(new ArrayList<ResponseCpiList>());
                    }
                    adapter.loadMoreEnd(true);
                } else {
                    // Countdowns are set before the rows reach the adapter, so the first draw
                    // already has useTime values.
                    handleCountdownTime(coursesInfo.getRows());
                    if (page == 1) {
                        adapter.setNewData(coursesInfo.getRows());
                    } else {
                        adapter.addData(coursesInfo.getRows());
                    }
                    // Example: 20 rows call page++ and loadMoreComplete, while 7 rows call
                    // loadMoreEnd. When the last page holds exactly 20 rows, the next request
                    // comes back empty and the branch above ends paging.
                    if (coursesInfo.getRows().size() < PAGE_SIZE) {
                        adapter.loadMoreEnd(true);
                    } else {
                        page++;
                        adapter.loadMoreComplete();
                    }
                }
                break;
            default:

                break;
        }
    }

    @Override
    public void onError(ApiPost post, Throwable e) {
        // Only list requests clear the spinner and the pending load-more, which keeps page, so it
        // can be retried. Errors on other tags are swallowed.
        int  type = (int) post.getTag("tag");
        switch (type) {
            case HTTP_REQUEST_CPI_LIST:
                refreshLayout.setRefreshing(false);
                adapter.loadMoreComplete();
                break;
        }
    }

    /**
     * Private overload that only logs. It is separate from the ApiPost.Callback onError(ApiPost,
     * Throwable).
     */
    private void onError(String err) {
        Log.e(TAG, err);
    }

    /**
     * Also called from initEventAndData. Resetting page makes the next successful reply replace
     * the rows through setNewData instead of appending them.
     */
    @Override
    public void onRefresh() {
        page = 1;
        queryCourseListByUiId();
    }

    /**
     * Uses the page that onSuccess already advanced after the last full page, so no page is
     * requested twice.
     */
    @Override
    public void onLoadMoreRequested() {
        queryCourseListByUiId();
    }

    /**
     * Handles joinClass replies. On success it parses RoomInfo and enters the room. On failure it
     * reads the raw JSON: errcode "3x34" picks a buy-service dialog from msg.type, and any other
     * errcode shows msg as a toast. Every exception, including one thrown from a missing field, is
     * caught and logged.
     */
    private class JoinClassCallback implements ApiPost.Callback {

        @Override
        public void onSuccess(ApiPost post, String response) {
            try {
                Log.d(TAG,"JoinClassCallback："+"onSuccess="+response);
                JsonChecker.CheckResult cr = JsonChecker.check(JsonChecker.JsonType.HTTP, response);
                if (cr.isSuccess) {
                    Log.d(TAG,"JoinClassCallback："+"isSuccess=");
                    // The room starts with the outer cpiId field, not a value taken from the
                    // parsed RoomInfo.
                    RoomInfo ri = JSONObject.parseObject(cr.body, RoomInfo.class);
                    Log.d(TAG,"JoinClassCallback："+"老师id="+ri.cpInfo.tiId);
                    Log.d(TAG,"JoinClassCallback："+"用户id="+UserInfoManager.getInstance().queryUserID());
                    Log.d(TAG,"JoinClassCallback："+"课节id="+cpiId);
                    Log.d(TAG,"JoinClassCallback："+"ip="+ri.mcu_ip_address);
                    Log.d(TAG,"JoinClassCallback："+"port="+ri.mcu_port);
                    Log.d(TAG,"JoinClassCallback："+"ciId="+ri.cpInfo.ciId);
                    // When the reply has no mcu_ip_address the tap does nothing and no message is
                    // shown.
                    if (ri.mcu_ip_address != null) {
                        RoomActivity.start(CalendarActivity.this, UserInfoManager.getInstance().queryUserID(), cpiId, ri);
                    }
                } else {
                    Log.d(TAG, "JoinClassCallback：" + "失败=");
                    // The whole response is parsed again because errcode and msg sit at the top
                    // level, outside the checked body.
                    JSONObject jo = JSONObject.parseObject(response);
                    if (jo.containsKey("errcode")) {
                        String errcode=jo.getString("errcode");
                        if(errcode.equals("3x34")){
                            JSONObject msg=jo.getJSONObject("msg");
                            String type=msg.getString("type");
                            // msg.type values "1" to "4" map to the same dialog numbers. Only type
                            // "2" also passes msg.count. Any other type does nothing.
                            if(type.equals("1")){
                                buyServiceDialog(1,null);
                            }else if(type.equals("2")){
                                String count=msg.getString("count");
                                buyServiceDialog(2,count);
                            }else if(type.equals("3")){
                                buyServiceDialog(3,null);
                            }else if(type.equals("4")){
                                buyServiceDialog(4,null);
                            }
                        }else {
                            String msg = jo.getString("msg");
                            if (msg != null && !msg.equals("")) {
                                ToastUtils.getToastUtils().makeText(CalendarActivity.this, msg);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.d(TAG,"JoinClassCallback err:"+e.toString());
            }
        }

        @Override
        public void onError(ApiPost post, Throwable e) {
            Log.d(TAG,"OpenClassCallback:onError:e="+e.getLocalizedMessage());
        }
    }

    /**
     * Handles openClass replies without JsonChecker. A top-level errcode shows msg as a toast.
     * Otherwise, a body with waitSeconds shows the remaining wait, and any other body is copied
     * field by field into a RoomInfo marked isTemp before RoomActivity starts.
     */
    private class OpenClassCallback implements ApiPost.Callback {

        @Override
        public void onSuccess(ApiPost post, String response) {
            try {
                Log.d(TAG,"OpenClassCallback返回结果:"+response);
                JSONObject jo = JSONObject.parseObject(response);
                if (jo != null) {
                    if (jo.containsKey("errcode")) {
                        String msg = jo.getString("msg");
                        ToastUtils.getToastUtils().makeText(App.getInstance(), msg);
                    } else {

                        JSONObject body = jo.getJSONObject("body");
                        if(body.containsKey("waitSeconds")){ //等待信息
                            Integer waitSeconds = body.getInteger("waitSeconds");
                            Log.d(TAG,"waitSeconds:"+waitSeconds);
                            // Counts down from 600 seconds and shows minutes′seconds″. Example:
                            // waitSeconds 130 gives wait 470, which shows as 7′50″.
                            int wait=600-waitSeconds;
                            Log.d(TAG,"wait:"+wait);
                            ToastUtils.getToastUtils().makeText(CalendarActivity.this,"请于"+wait/60+"′"+(wait%60)+"″后开课");
                        }else{
                            String mcu_ip_address = body.getString("mcu_ip_address");
                            String mcu_port = body.getString("mcu_port");
                            String stageNum = body.getString("stageNum");
                            JSONObject courseInfo = body.getJSONObject("courseInfo");
                            String cpiFlag = courseInfo.getString("cpiFlag");//课程类型，1: 正式，2:体验，3：观看
                            // These locals hide the outer cpiId and ciId fields, so the room
                            // starts with the IDs from this reply.
                            String cpiId = courseInfo.getString("cpiId");
                            String cpiName = courseInfo.getString("cpiName");
                            String currentDate = courseInfo.getString("currentDate");
                            String niId = courseInfo.getString("niId");
                            String shutUp = courseInfo.getString("shutUp");
                            String ciId = courseInfo.getString("ciId");
                            // tiId, cpiLong and stuNum are read with getIntValue while the other
                            // fields are read as strings.
                            int tiId = courseInfo.getIntValue("tiId");
                            String openTime = courseInfo.getString("openTime");
                            int cpiLong = courseInfo.getIntValue("cpiLong");
                            int stuNum = courseInfo.getIntValue("stuNum");
                            RoomInfo info = new RoomInfo();
                            info.mcu_ip_address = mcu_ip_address;
                            info.mcu_port = mcu_port;
                            info.stageNum = stageNum;
                            info.isTemp = true;
                            // CpInfo is an inner class of RoomInfo, so it must be created through
                            // an existing RoomInfo instance.
                            info.cpInfo = info.new CpInfo();
                            info.cpInfo.cpiId = cpiId;
                            info.cpInfo.cpiFlag = cpiFlag;
                            info.cpInfo.cpiName = cpiName;
                            info.cpInfo.niId = niId;
                            info.cpInfo.currentDate = currentDate;
                            info.cpInfo.openTime = openTime;
                            info.cpInfo.shutUp = shutUp;
                            info.cpInfo.tiId = tiId;
                            info.cpInfo.ciId = ciId;
                            info.cpInfo.cpiLong = cpiLong;
                            info.cpInfo.stuNum = stuNum;
                            RoomActivity.start(CalendarActivity.this, UserInfoManager.getInstance().queryUserID(), cpiId, info);
                        }
                    }
                }
            } catch (Exception e) {
                Log.d(TAG,"openClass err;"+e.toString());
            }
        }

        @Override
        public void onError(ApiPost post, Throwable e) {
            Log.d(TAG,"OpenClassCallback:onError:e="+e.getLocalizedMessage());
        }
    }

    /**
     * The copy callback from ShareTypeDialog has no action here.
     */
    @Override
    public void copyListener(ResponseCpiList bean,String accountStr,String passwordStr) {

    }

    /**
     * nfrNames and playUrls are parallel lists: position i in the name list shown by
     * showWatchVideoDialog matches playUrls.get(i). watchVideo clears and refills both on each
     * reply it parses.
     */
    private final ArrayList<String> nfrNames=new ArrayList<>();
    private final ArrayList<ResponseCloudBean> playUrls=new ArrayList<>();

    /**
     * 观看课程视频
     */
    public void watchVideo(ResponseCpiList item,View view){
        // Fetches the lesson's recorded files by cpiId. One file goes straight to
        // checkBalanceMemory. Several files open a picker anchored to the tapped view. No files do
        // nothing, and a parse failure is only logged.
        ApiPost.get()
                .host(ApiService.BASE_URL )
                .path("fms/sys/execute")
                .service("fileResource")
                .method("queryCloudVO")
                .addParam("cpiId",item.getCpiId())
                .send(new ApiPost.Callback() {
                    @Override
                    public void onSuccess(ApiPost apiPost, String response) {
                        Log.d("watchVideo onSuccess",response.toString());
                        if(response!=null) {
                            try {
                                nfrNames.clear();
                                playUrls.clear();
                                org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                                org.json.JSONObject body=jsonObject.getJSONObject("body");
                                // The rows array is turned back into a string so fastjson can map
                                // it onto ResponseCloudBean.
                                List<ResponseCloudBean> beans = JSONObject.parseArray(body.getJSONArray("rows").toString(), ResponseCloudBean.class);
                                for (ResponseCloudBean bean : beans) {
                                    String nfrName = bean.getNfrName();
                                    nfrNames.add(nfrName);
                                    playUrls.add(bean);
                                }
                                if (nfrNames != null && nfrNames.size() > 0) {
                                    if(nfrNames.size()==1){
                                        ResponseCloudBean responseCloudBean=playUrls.get(0);
                                        checkBalanceMemory(responseCloudBean.getNfrId(), UserInfoManager.getInstance().queryUserID(),responseCloudBean);
                                    }else {
                                        showWatchVideoDialog(view);
                                    }
                                }
                            } catch (Exception e) {
                                Log.d("findCourseinfoById err", e.toString());
                            }
                        }
                    }

                    @Override
                    public void onError(ApiPost apiPost, Throwable e) {
                        Log.d("findCourse onError",e.toString());
                    }
                });
    }

    /**
     * 查询用户在机构有没有流量
     */
    public void checkBalanceMemory(String nfrId, String uiId,ResponseCloudBean responseCloudBean) {
        // The sign is computed by ParamCheckUtils.getSign over the JSON before "sign" is added, so
        // it covers exactly nfrId, source and uiId. The request runs on the io scheduler and the
        // reply is handled on the main thread. onNext first handles any errcode, then starts
        // PlayVideoActivity whenever the response parses to a JSON object.
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject();
            jsonObject.put("nfrId", nfrId);
            jsonObject.put("source", "2"); //来源：1:资源下载;2：资源点播播放
            jsonObject.put("uiId", uiId);
            Log.d("查询机构流量是否足够",jsonObject.toString());
            String sign = ParamCheckUtils.getSign(jsonObject.toString(), "FMS");
            jsonObject.put("sign", sign);
            String params = jsonObject.toString();
            Observable<ResponseBody> observable = RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).fmsSysExecute("fileResource",
                    "checkBalanceMemory", params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Log.d("RequestApi", ApiService.BASE_URL + "fms/sys/execute?service=fileResource&method=checkBalanceMemory&params=" + params);
            observable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.d("RequestApi", "onSubscribe");
                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    String response = null;
                    try {
                        response = responseBody.string().toString();
                        Log.d("查询机构流量是否足够",response);
                        JSONObject jo = JSONObject.parseObject(response);
                        if (jo != null) {
                            if (jo.containsKey("errcode")) {
                                String errcode=jo.getString("errcode");
                                // For errcode "3x34", msg.type values "1" to "4" map to the same
                                // dialog numbers and "5" maps to dialog 9. msg.count is passed
                                // only for type "2".
                                if(errcode.equals("3x34")){
                                    JSONObject msg=jo.getJSONObject("msg");
                                    String type=msg.getString("type");
                                    if(type.equals("1")){
                                        buyServiceDialog(1,null);
                                    }else if(type.equals("2")){
                                        String count=msg.getString("count");
                                        buyServiceDialog(2,count);
                                    }else if(type.equals("3")){
                                        buyServiceDialog(3,null);
                                    }else if(type.equals("4")){
                                        buyServiceDialog(4,null);
                                    }else if(type.equals("5")){
                                        buyServiceDialog(9,null);
                                    }
                                }else {
                                    String msg = jo.getString("msg");
                                    if (msg != null && !msg.equals("")) {
                                        ToastUtils.getToastUtils().makeText(CalendarActivity.this, msg);
                                    }
                                }
                            }

                            // The player gets a bean with nfrType "9", and the picked file's name
                            // or "" as its title. It also gets the path converted by formatAliPath
                            // and a price label: an empty price shows "0", and a price of "12"
                            // shows "12元".
                            ResponseQueryCloudList responseQueryCloudList=new ResponseQueryCloudList();
                            ResponseQueryCloudList.QueryCloudBean bean=responseQueryCloudList.new QueryCloudBean();
                            bean.setNfrType("9");
                            PlayVideoActivity.startForResult(CalendarActivity.this, ResponseQueryCloudList.formatAliPath(responseCloudBean.getNfrFdfsPath()), !TextUtils.isEmpty(responseCloudBean.getNfrName())?responseCloudBean.getNfrName():"", TextUtils.isEmpty(responseCloudBean.getNfrPrice())?"0":responseCloudBean.getNfrPrice()+"元", false,responseCloudBean.getNfrId(),bean,"","");

                        }
                    } catch (IOException e) {
                        Log.d("查询机构流量是否足够","异常："+e.toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("查询机构流量是否足够 onError", e.toString());
                }

                @Override
                public void onComplete() {
                    Log.d("查询机构流量是否足够 onComplete", "onComplete");
                }
            });

        } catch (JSONException e1) {
            Log.d("查询机构流量是否足够-异常", e1.toString());
        }
    }

    /**
     * Lists nfrNames, and a tap passes the playUrls entry at the same position to
     * checkBalanceMemory. The y offset is measured from the screen centre. Example: a view whose
     * top is at 1500 on a 2000-pixel-high screen gives y = 1500 − 1000 = 500. Width is set to 240
     * dp after show(), and the background is not dimmed.
     */
    public void showWatchVideoDialog(View view) {
        Log.d(TAG,"showWatchVideoDialog");
        int[] location=new int[2];
        view.getLocationOnScreen(location);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.simple_list_item_layout,nfrNames);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ResponseCloudBean responseCloudBean=playUrls.get(which);
                checkBalanceMemory(responseCloudBean.getNfrId(), UserInfoManager.getInstance().queryUserID(),responseCloudBean);
            }
        });
        AlertDialog alertDialog = builder.create();
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
        int screenWidth= ScreenUtils.getScreenWidth(this);
        int screenHeight= ScreenUtils.getScreenHeight(this);
        layoutParams.y = location[1] - screenHeight / 2;
        alertDialog.getWindow().setAttributes(layoutParams);
        Log.e(TAG,"X:"+layoutParams.x+",Y:"+layoutParams.y);
        alertDialog.show();
        alertDialog.getWindow().setLayout(ScreenUtils.dip2px(this, 240), ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setDimAmount(0);
    }

    /**
     * 查看分享类型
     *
     * @param shareType
     */
    @Override
    public void shareType(int shareType) {
        // Both cases read responseCpiList, so shareListen or editListen must have stored a row.
        // Case 1 copies the lesson name and ApiService.CLASS_URL to the clipboard. Case 2 opens
        // ShareActivity with the row's fields as key1 to key9 under request code 9, and key5 and
        // key7 both carry getCpiLong. Other values are ignored.
        switch (shareType) {
            case 1:
                String indexUrl=ApiService.CLASS_URL;
                Log.d(TAG,"上课链接加密参数:"+indexUrl);
                ClipData clipData = ClipData.newPlainText("copy from demo","课节名称：" + responseCpiList.getCpiName() + "，上课链接："+indexUrl);
                ClipboardManager mClipboardManager = (ClipboardManager) App.getInstance().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                mClipboardManager.setPrimaryClip(clipData);
                ToastUtils.getToastUtils().makeText(App.getInstance().getApplicationContext(), "复制成功");
                break;
            case 2:
                Intent intent = new Intent();
                intent.putExtra("key1", responseCpiList.getCiId());
                intent.putExtra("key2", responseCpiList.getCpiName());
                intent.putExtra("key3", responseCpiList.getHeadImg());
                intent.putExtra("key4", responseCpiList.getCpiBeginTime());
                intent.putExtra("key5", responseCpiList.getCpiLong());
                intent.putExtra("key6", responseCpiList.getTeacherName());
                intent.putExtra("key7", responseCpiList.getCpiLong());
                intent.putExtra("key8", responseCpiList.getCpiId());
                intent.putExtra("key9", responseCpiList.getNiId());
                intent.setClass(this, ShareActivity.class);
                startActivityForResult(intent, 9);
                break;
        }
    }

    /**
     * Builds the options list from status and the user's role. Status 0: the principal gets share,
     * edit and delete. Status 1: the principal gets share and add student. Status 2: everyone gets
     * evaluate, plus a report once the end time is far enough past. findByOrgAccount runs first so
     * headimg is refreshed before a teacher report is opened, but its reply is asynchronous.
     */
    private void showDialog(View v){
        String tiId=responseCpiList.getTiId();
        String teacherName=responseCpiList.getTeacherName();
        String headImg=responseCpiList.getHeadImg();
        String uiId= UserInfoManager.getInstance().queryUserID();
        String principalId=responseCpiList.getPrincipalId(); //负责人
        String cpiId=responseCpiList.getCpiId();
        int status=responseCpiList.getStatus();  //未开课(0)、已开课(1)、结束课(2)
        Log.d(TAG,"status:"+status);
        findByOrgAccount(responseCpiList.getNiId());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ArrayList<String> colums=new ArrayList<>();
        if(status==0){
            if(principalId!=null&&principalId.equals(uiId)) {
                colums.add("分享");
                colums.add("修改");
                colums.add("删除");
            }
        }else if(status==1){
            if(principalId!=null&&principalId.equals(uiId)){
                colums.add("分享");
                colums.add("添加学生");
            }
        }else if(status==2){
            colums.add("评价");
            String cpiEndTime = responseCpiList.getCpiEndTime();
            // The report option appears only when TimeUtil.getDistanceTimes between now and
            // cpiEndTime is 1 or more. The row's teacher then gets the teaching report and
            // everyone else gets the learning report.
            long date=TimeUtil.getDistanceTimes(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"),cpiEndTime);
            if(date>=1L) {
                if (tiId.equals(uiId)) { //老师
                    colums.add("教学报告");
                } else {
                    colums.add("学情报告");
                }
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.simple_list_item_layout,colums);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The action is chosen by the label text, so each label added above must match its
                // comparison here exactly.
                String name=colums.get(which);
                if(name.equals("分享")){
                    showShareDialog();
                }else if(name.equals("修改")){
                    CreateCourseActivity.startEditLesson(CalendarActivity.this,responseCpiList.getCiId(),responseCpiList.getCpiId(),REQUEST_CODE_CREATE);
                }else if(name.equals("添加学生")){
                    CreateCourseActivity.startAddStudent(CalendarActivity.this,responseCpiList.getCiId(),responseCpiList.getCpiId(),REQUEST_CODE_CREATE);
                }else if(name.equals("删除")){
                    // Deleting asks for confirmation first. On confirm it posts cpiStatus "0" and
                    // flag "2" to coursePeroid saveOrUpdate, with the user's own niId instead of
                    // the row's. A reply with errcode shows msg; any other reply reloads the list.
                    SureCancelDialogFragment dialog2 = new SureCancelDialogFragment();
                    dialog2.setMessageText("是否删除？");
                    dialog2.setSureButton("确定", new SureCancelDialogFragment.OnButtonClickListener() {
                        @Override
                        public void onClick(DialogFragment dialog, TextView button) {
                            try {

                                org.json.JSONObject jsonObject = new org.json.JSONObject();
                                jsonObject.put("cpiId", responseCpiList.getCpiId());
                                jsonObject.put("ciId",responseCpiList.getCiId());
                                jsonObject.put("niId", UserInfoManager.getInstance().queryNiId());
                                jsonObject.put("cpiStatus","0");//课节状态   0：禁用  1：启用
                                jsonObject.put("flag","2");//1:添加课节 2:删除课节

                            String params = jsonObject.toString();
                                Observable<ResponseBody> observable = RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).rmsSysExecute("coursePeroid",
                                        "saveOrUpdate", params)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                                observable.subscribe(new Observer<ResponseBody>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(ResponseBody responseBody) {
                                        String response = null;
                                        try {
                                            response = responseBody.string();
                                            Log.d("创建修改课节返回结果", response);
                                            JSONObject jo = JSONObject.parseObject(response);
                                            if (jo != null) {
                                                if (jo.containsKey("errcode")) {
                                                    String msg = jo.getString("msg");
                                                    ToastUtils.getToastUtils().makeText(App.getInstance(), msg);
                                                }else {
                                                    ToastUtils.getToastUtils().makeText(App.getInstance(), "删除成功");
                                                    // After a successful delete the list is fetched
                                                    // again from page 1, so it replaces rather than
                                                    // appends.
                                                    page = 1;
                                                    queryCourseListByUiId();
                                                }
                                            }
                                        } catch (Exception e) {
                                            Log.d(TAG, "删除课节;"+e.toString());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.d(TAG, e.toString());
                                    }

                                    @Override
                                    public void onComplete() {
                                        Log.d(TAG, "onComplete");
                                    }
                                });
                            } catch (Exception e) {
                                Log.d("创建修改课节", "err:" + e.toString());
                            }
                        }
                    });
                    dialog2.setCancelButton("取消", null);
                    dialog2.show(getSupportFragmentManager(), "DeleteAccount");
                }else if(name.equals("评价")){
                    // The same getDistanceTimes test gives type 1 when it is at least 1 and type 2
                    // otherwise. A user who is neither the teacher nor the principal goes to
                    // EvaluateTeacherActivity. The principal who is not the teacher goes to
                    // EvaluateStudentsActivity with type 1. The teacher goes there with the
                    // computed type, for example type 2 when the result is 0.
                    String cpiEndTime = responseCpiList.getCpiEndTime();
                    int type;
                    long date=TimeUtil.getDistanceTimes(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"),cpiEndTime);
                    if(date>=1L) {
                        type=1;//老师评学生(建议)
                    }else{
                        type=2;//老师评学生(评价)
                    }
                    if (!tiId.equals(uiId) && (principalId==null||!principalId.equals(uiId))) { //既不是老师也不是负责人 学生评老师
                        EvaluateTeacherActivity.start(CalendarActivity.this, tiId, responseCpiList.getCiId(), responseCpiList.getCpiId(), teacherName, headImg, responseCpiList.getNiId(), type);
                    }else{
                        Intent intent = new Intent();
                        intent.putExtra("ciId", responseCpiList.getCiId());
                        intent.putExtra("cpiId", responseCpiList.getCpiId());
                        intent.putExtra("niId", responseCpiList.getNiId());
                        if((principalId!=null&&principalId.equals(uiId))&&!principalId.equals(tiId)){
                            intent.putExtra("type", 1);
                        }else{
                            intent.putExtra("type", type);
                        }
                        intent.setClass(CalendarActivity.this, EvaluateStudentsActivity.class);
                        Log.d(TAG,"ciId:"+responseCpiList.getCiId()+",cpiId:"+responseCpiList.getCpiId());
                        startActivity(intent);
                    }
                }else if(name.equals("学情报告")){
                    // The query string is encrypted by getContentByAes, and the reply's content is
                    // appended to the report URL for type 2 (learning report) or type 3 (teaching
                    // report).
                    getContentByAes("cpiId="+ cpiId+"&uiId="+uiId,2);
                }else if(name.equals("教学报告")){
                    getContentByAes("cpiId="+ cpiId+"&uiId="+uiId,3);
                }
            }
        });

        AlertDialog alertDialog = builder.create();
        WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();

        Log.d(TAG,"showDialog");
        Log.e(TAG,"view X:"+v.getX()+",view Y:"+v.getY());
        Log.e(TAG,"alertDialog X:"+layoutParams.x+",alertDialog Y:"+layoutParams.y);
        int screenWidth= ScreenUtils.getScreenWidth(this);
        int screenHeight= ScreenUtils.getScreenHeight(this);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        Log.e(TAG,"mWindowLeft:"+location[0]+",mWindowTop前:"+location[1]);
        // The brand, notch and status-bar values below are only logged and do not change where the
        // dialog is placed.
        int deviceBrand=NotchScreenUtil.getDeviceBrand();
        Log.e(TAG,"deviceBrand:"+deviceBrand);
        int i=NotchScreenUtil.hasNotchInScreenAtXiaoMi();
        Log.e(TAG,"hasNotchInScreenAtXiaoMi:"+i);
        if(i==0){
            Log.e(TAG,"不是刘海屏:"+i);
        }else{
            Log.e(TAG,"是刘海屏:"+i);
        }

        int miNotchHeight=NotchScreenUtil.getMiStatusBarHeight(this);
        Log.e(TAG,"刘海屏高度:"+miNotchHeight);

        Log.e(TAG,"mWindowLeft:"+location[0]+",mWindowTop后:"+location[1]);
        // Offsets are measured from the screen centre, shifted left by a further 44 dp. Example: a
        // view at x = 300 on a 1080-pixel-wide screen where 44 dp is 132 px gives x = 300 − 540 −
        // 132 = −372.
        layoutParams.x = location[0]-screenWidth/2-ScreenUtils.dip2px(this,44);
        layoutParams.y = location[1] - screenHeight / 2;
        Log.e(TAG,"screenHeight:"+screenHeight);

        alertDialog.getWindow().setAttributes(layoutParams);
        Log.e(TAG,"最后X:"+layoutParams.x+",最后 Y:"+layoutParams.y);
        alertDialog.show();
        // The dialog width is set to 100 dp after show(), and the background is not dimmed.
        alertDialog.getWindow().setLayout(ScreenUtils.dip2px(this, 100), ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setDimAmount(0);
    }

    /**
     * 查询机构管理的账户信息
     * niId
     */
    public void findByOrgAccount(String niId) {
        // The request is signed with ParamCheckUtils.getSign over the JSON holding only niId and
        // sent to organization findByOrgAccount. When the reply has a body object, its headimg
        // replaces the field. Failures are only logged, and headimg then keeps its previous value.
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject();
            jsonObject.put("niId", niId);
            String sign = ParamCheckUtils.getSign(jsonObject.toString(), "RMS");
            jsonObject.put("sign", sign);
            Log.d(TAG,"findByOrgAccount"+jsonObject.toString());
            String params = jsonObject.toString();
            Observable<ResponseBody> observable = RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).aasSysExecute("organization",
                    "findByOrgAccount", params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Log.d(TAG,"findByOrgAccount"+ApiService.BASE_URL + "aas/sys/execute?service=organization&method=findByOrgAccount&params=" + params);
            observable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    String response = null;
                    try {
                        response = responseBody.string().toString();
                        Log.d(TAG,"findByOrgAccount:"+response);

                        JSONObject jo = JSONObject.parseObject(response);
                        if (jo != null) {
                            if (jo.containsKey("body")) {
                                JSONObject body = jo.getJSONObject("body");
                                Log.d(TAG,"findByOrgAccount  body:"+body);
                                if(body!=null){
                                    headimg = body.getString("headimg");
                                }
                            }
                            if (jo.containsKey("errcode")) {
                                jo.getString("msg");
                            }
                        }
                    } catch (Exception e) {
                        Log.d("查询机构管理的账户信息 error", e.toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("查询机构管理的账户信息 onError", e.toString());
                }

                @Override
                public void onComplete() {
                    Log.d("查询机构管理的账户信息 onComplete", "onComplete");
                }
            });
        } catch (Exception e) {
            Log.d("查询机构管理的账户信息 异常", e.toString());
        }
    }

    /**
     * 加密解密
     * @param type 大本营课程输入：1  学生课节学情报告 :2   老师课节教学报告:3
     */
    private void getContentByAes(String content, int type) {
        // Sends "type" = "1" with the content, signed over those two keys, to system
        // getContentByAes. Only a reply whose body is an object containing "content" leads
        // anywhere: that content is appended to a base URL chosen by the type argument. A plain
        // string body is ignored.
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject();
            jsonObject.put("type", "1"); //加密:1   解密:0
            jsonObject.put("content", content);
            Log.d("AES加密解密",jsonObject.toString());
            String sign=ParamCheckUtils.getSign(jsonObject.toString(), "AAS");
            jsonObject.put("sign", sign);
            String params = jsonObject.toString();
            Observable<ResponseBody> observable = RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).aasSysExecute("system",
                    "getContentByAes", params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Log.d("RequestApi", ApiService.BASE_URL + "aas/sys/execute?service=system&method=getContentByAes&params=" + params);
            observable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.d("RequestApi", "onSubscribe");
                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    String response = null;
                    try {
                        response = responseBody.string().toString();
                        Log.d("AES加密解密",response);

                        JSONObject jo = JSONObject.parseObject(response);
                        if (jo != null) {
                            Object body = jo.get("body");
                            if (body != null && body instanceof String) {
                                String resContent = jo.getString("body");
                                if (resContent.equals("成功")) {
                                }
                            }
                            if (body != null && body instanceof JSONObject) {
                                if (body != null) {
                                    Log.d("RequestApi", "body:" + body);
                                    if (body instanceof JSONObject) {
                                        if (((JSONObject) body).containsKey("content")) {
                                            String password = ((JSONObject) body).getString("content");
                                            if (type == 1) { //非管理员用户机构认证页面
                                                // Type 1 builds both the authentication URL and the
                                                // information URL, then shows dialog 8 or 9
                                                // according to niStatus. identify8 and identify9
                                                // open these URLs from the dialog.
                                                authenticateUrl = ApiService.AUTHENTICATE_URL + password;
                                                informationUrl = ApiService.INFORMATION_URL + password;
                                                Log.d(TAG,"非管理员用户机构认证页面：authenticateUrl"+authenticateUrl);
                                                Log.d(TAG,"非管理员用户机构认证页面：informationUrl"+informationUrl);
                                                if (niStatus == 2 || niStatus == 4) { //认证中、认证失败
                                                    Log.d(TAG,"认证失败、认证中直接进网页");
                                                    buyServiceDialog(8,null);
                                                } else {
                                                    buyServiceDialog(9,null);
                                                }
                                            } else if (type == 2) { //学生课节学情报告
                                                // Both report branches use the lesson name from
                                                // responseCpiList as the share title, so the row
                                                // stored by the last tap must still be the one whose
                                                // report was chosen.
                                                String shareTitle=responseCpiList.getCpiName();
                                                String indexUrl=ApiService.LEARNREPORT_URL + password;
                                                Log.d(TAG,"学生课节学情报告:"+indexUrl);
                                                WebViewActivity.start(CalendarActivity.this, indexUrl, "课节学情报告",getUserImg(),UserInfoManager.getInstance().queryNikeName()+"的学情报告",shareTitle);
                                            } else if (type == 3) { //老师课节教学报告
                                                String shareTitle=responseCpiList.getCpiName();
                                                String indexUrl=ApiService.LESSONREPORT_URL + password;
                                                Log.d(TAG,"老师课节教学报告:"+indexUrl);
                                                // The teaching report uses the app logo when the
                                                // organisation image equals the default image URL,
                                                // and the organisation's headimg otherwise. The
                                                // learning report above uses the user's own head
                                                // image.
                                                if(isDefaultNiIdLogo()) {
                                                    WebViewActivity.start(CalendarActivity.this, indexUrl, "课节教学报告", getDefaultNiIdLogo(),UserInfoManager.getInstance().queryNikeName()+"的教学报告",shareTitle);
                                                }else{
                                                    WebViewActivity.start(CalendarActivity.this, indexUrl, "课节教学报告", headimg,UserInfoManager.getInstance().queryNikeName()+"的教学报告",shareTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (IOException e) {
                        Log.d("AES加密解密","异常：" + e.toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("AES加密解密 onError", e.toString());
                }

                @Override
                public void onComplete() {
                    Log.d("AES加密解密 onComplete", "onComplete");
                }
            });

        } catch (JSONException e1) {
            Log.d("AES加密解密", e1.toString());
        }
    }

    private void buyServiceDialog(int type,String count){
        // Passes this activity as the listener, so the dialog's actions come back to applyUser,
        // buyService, identify8 or identify9 here.
        SureCancelDialogFragment.buyServiceDialog(getSupportFragmentManager(),type,count,this);
    }

    /**
     * 买服务 申请使用  type:申请类型：1：VIP，2: 空间，3：固定年限，4：固定课时
     */
    @Override
    public void applyUser(int type) {
        // Forwards the dialog's type unchanged to ApplyUseActivity.
        ApplyUseActivity.start(this,type);
    }
    /**
     * 跳转到购买服务界面
     */
    @Override
    public void buyService() {
        // Builds the service page URL with the user ID, niId and ticket ID as query parameters
        // before opening it in WebViewActivity.
        String niId=UserInfoManager.getInstance().queryNiId();
        String indexUrl= ApiService.SERVICE_URL + "?uiId=" + UserInfoManager.getInstance().queryUserID()+"&niId="+niId+"&ticketId="+ UserInfoManager.getInstance().queryTicketID();
        Log.d("购买服务地址",ApiService.SERVICE_URL);
        WebViewActivity.start(CalendarActivity.this, indexUrl, "购买服务地址");
    }

    /**
     * 打开机构信息页面
     */
    @Override
    public void identify8() {
        // informationUrl is still empty unless a type-1 getContentByAes reply has arrived.
        WebViewActivity.start(CalendarActivity.this, informationUrl, "机构认证");
    }

    /**
     * 打开机构认证页面
     */
    @Override
    public void identify9() {
            // authenticateUrl is filled by the same type-1 getContentByAes reply as
            // informationUrl.
            WebViewActivity.start(CalendarActivity.this, authenticateUrl, "机构认证");
    }

    /**
     * 判断是否是默认图片
     */
    public boolean isDefaultNiIdLogo() {
        // The equals call is made on the constant, so a null headimg, before any findByOrgAccount
        // reply, gives false.
        if (ApiService.DEFAULT_NIID_IMG_URL.equals(headimg)) {
            return true;
        }
        return false;
    }

    public String getDefaultNiIdLogo() {
        return ApiService.SHARE_APP_LOGO_URL;
    }

    public String getUserImg() {
        return UserInfoManager.getInstance().queryHeadImg();
    }
}
