/*
 * Shows one course's lessons as a list that loads 20 rows per page, with the course header above
 * it, and starts every action a lesson row offers. update fetches the header through
 * findCourseInfoById, which then calls findByOrgAccount. It also fetches the first page through
 * queryCoursePeroidList, whose reply goes through updateData and setData into the adapter. A row
 * tap either joins the live room (joinClass, then JoinClassCallback, then RoomActivity) or plays a
 * recording (watchVideo, then checkBalanceMemory, then PlayVideoActivity). The edit and share
 * icons store the chosen row in responseCpiList, which showDialog, getContentByAes and shareType
 * read later. A one-second Timer calls run() on the UI thread to refresh the lesson countdowns.
 */
package com.sc.lk.education.ui.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sc.lk.education.App;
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
import com.sc.lk.education.model.http.response.ResponseUserInfoList;
import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.ui.fragment.BuyServiceDialogListener;
import com.sc.lk.education.ui.fragment.SureCancelDialogFragment;
import com.sc.lk.education.utils.MD5Utils;
import com.sc.lk.education.utils.ParamCheckUtils;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.TimeUtil;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.widget.ShareTypeDialog;
import com.sc.lk.room.RoomActivity;
import com.sc.lk.room.entity.RoomInfo;
import com.sc.lk.room.utils.JsonChecker;
import com.sc.wxyk.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程详情列表
 */

@SuppressWarnings("all")
public class CourseDetailsActivity extends SimpleActivity implements View.OnClickListener, OnCoursePeriodClickListen, ShareTypeDialog.ShareTypeListen, BaseQuickAdapter.RequestLoadMoreListener, Runnable, BuyServiceDialogListener {

    private static final String TAG = "CourseDetailsActivity";

    /**
     * ButterKnife fills these views from ids in the layout. initEventAndData already calls methods
     * on them, so binding must be done before it runs.
     */
    @BindView(R.id.cpiName)
    TextView cpiName;
    @BindView(R.id.xv_course_)
    RecyclerView xv_course_;
    @BindView(R.id.finish)
    ImageView finish;
    /**
     * Serves two roles. When courseDoitStatus is "3" it shows the report drawable and opens a
     * course report. Otherwise it shows the pen drawable, for the teacher only, and opens course
     * editing.
     */
    @BindView(R.id.edit)
    ImageView edit;
    /**
     * Hidden when courseDoitStatus is "3". findCourseInfoById shows it only when the current user
     * is the course teacher and the status is non-null and not "3".
     */
    @BindView(R.id.createCoursePeriod)
    ImageView createCoursePeriod;
    @BindView(R.id.all_course_swipe_refresh)
    SwipeRefreshLayout allCoursesSwipeRefresh;
    public ArrayList<ResponseUserInfoList.UserBean> beans;
    /**
     * The course teacher's id, taken from the findCourseInfoById reply. It stays null until that
     * reply arrives, and equals against null is false, so an early report click takes the
     * non-teacher branch (type 4).
     */
    private String tiId;

    /**
     * A 1-based page number that queryCoursePeroidList reads directly. update resets it to 1,
     * onLoadMoreRequested raises it, and updateData lowers it again after a failed later page.
     */
    private int page = 1;
    /**
     * The number of rows requested per page. A reply with fewer rows than this tells setData that
     * there are no more pages.
     */
    private final int PAGE_SIZE = 20;

    private CourseCalendarClassAdapter adapter;
    /**
     * Starts as the intent extra, but enterRoom overwrites it with the tapped row's ciId before
     * joining. Any later update then queries that value.
     */
    private String ciId;
    private String ciName;
    /**
     * Written by enterRoom just before joinClass, and read by both joinClass and
     * JoinClassCallback. This is why the two must run in that order.
     */
    private String cpiId;
    /**
     * An intent extra that may be null. Only the value "3" changes behaviour here: the report icon
     * appears and lesson creation is hidden.
     */
    private String courseDoitStatus;

    /**
     * A single callback instance, created once in initEventAndData and reused for every joinClass
     * request.
     */
    private JoinClassCallback joinClassCallback;

    /**
     * The organisation id from the course header reply. It must be set before findByOrgAccount
     * runs, which is why that call is chained from the header callback.
     */
    private String niId;
    /**
     * The room info parsed from the last successful join reply, passed on to RoomActivity.
     */
    private RoomInfo ri;
    private Timer timer;
    private TimerTask timerTask;

    private int peroidCount;

    /**
     * Both totals are filled only when the header body contains hasCpiTotal. Otherwise they keep
     * their previous values, which start as null.
     */
    private String hasCpiTotal;
    private String doCpiTotal;
    /**
     * The organisation's head image from findByOrgAccount. It stays null until that reply arrives,
     * and isDefaultNiIdLogo treats null like the default logo.
     */
    private String headimg;
    /**
     * Parallel lists filled together in watchVideo. The name at index i in the picker dialog
     * belongs to the recording at playUrls index i.
     */
    ArrayList<String> nfrNames = new ArrayList<String>();
    ArrayList<ResponseCloudBean> playUrls = new ArrayList<ResponseCloudBean>();
    /**
     * The row last picked through editListen or shareListen. It is null until one of them runs,
     * and showDialog, shareType and getContentByAes types 1 to 3 dereference it.
     */
    private ResponseCpiList responseCpiList;

    @Override
    protected int getLayout() {
        // Uses the R class of com.sc.lk.education for the layout, not the imported com.sc.wxyk.R.
        return com.sc.lk.education.R.layout.activity_course_details_;
    }

    @Override
    protected void initEventAndData() {
        // getStringExtra returns null for a missing extra, so ciId, ciName and courseDoitStatus
        // can all be null here.
        Intent intentCourse = getIntent();
        ciId = intentCourse.getStringExtra("ciId");
        ciName = intentCourse.getStringExtra("ciName");
        courseDoitStatus = intentCourse.getStringExtra("courseDoitStatus");
        //状态栏背景设置为白色
        ScreenUtils.setWindowStatusBarColor(this, Color.parseColor("#FFFFFF"), true);

        createCoursePeriod.setOnClickListener(this);
        finish.setOnClickListener(this);
        edit.setOnClickListener(this);

        beans = new ArrayList<>();

        // Report mode for a course whose status is "3": the edit icon becomes the report button
        // and creating lessons is hidden.
        if (courseDoitStatus != null && courseDoitStatus.equals("3")) {
            edit.setVisibility(View.VISIBLE);
            // Glide loads a local drawable into the icon. The DiskCacheStrategy.SOURCE setting
            // caches the decoded source.
            Glide.with(App.getInstance()).load(com.sc.lk.education.R.drawable.report).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(edit);
            createCoursePeriod.setVisibility(View.GONE);
        }

        xv_course_.setLayoutManager(new LinearLayoutManager(this));

        // The adapter drives the list. Its row callbacks come back to this activity through the
        // listener set below.
        adapter = new CourseCalendarClassAdapter(this, 1);
        adapter.setTeacherCourseClick(this);
        // When the list scrolls to its end, the adapter calls onLoadMoreRequested, which fetches
        // the next page.
        adapter.setOnLoadMoreListener(this, xv_course_);
        // The adapter shows this empty layout whenever its data list is empty.
        adapter.setEmptyView(com.sc.lk.education.R.layout.layout_empty_course_going_fragment, xv_course_);
        // Change animations are turned off on the next line, so the countdown refresh that runs
        // every second redraws rows without a crossfade.
        xv_course_.setAdapter(adapter);
        ((SimpleItemAnimator) xv_course_.getItemAnimator()).setSupportsChangeAnimations(false);

        // Must run after the adapter is assigned: the timer fires immediately (delay 0), and run()
        // reads adapter.
        startTime();

        joinClassCallback = new JoinClassCallback();

        //设置刷新时动画的颜色，可以设置4个
        allCoursesSwipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        // A pull-to-refresh reloads both the header and page 1 of the list through update.
        allCoursesSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.e(TAG, "课程详情 onRefresh");
                update();
            }
        });

        // Shows the spinner straight away. A list reply clears it in onNext, and a failed first
        // page clears it in updateData.
        allCoursesSwipeRefresh.setRefreshing(true);
    }

    /**
     * Merges a page reply into the list, where null means the request failed. For example, if page
     * 3 fails, page drops back to 2 and the adapter shows a load failure, so the next scroll asks
     * for page 3 again. A failed page 1 only stops the spinner.
     */
    private void updateData(List<ResponseCpiList> beands) {

        Log.d(TAG, "updateData-0");
        if (beands == null) {
            Log.d(TAG, "updateData-1");
            if (page == 1) {
                allCoursesSwipeRefresh.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            } else {
                page--;
                adapter.loadMoreFail();
            }
            adapter.notifyDataSetChanged();
        } else {
            Log.d(TAG, "updateData-2");
            if (page == 1) {
                Log.d(TAG, "updateData-3");
                allCoursesSwipeRefresh.setRefreshing(false);
                adapter.setEnableLoadMore(true);

                // Page 1 replaces the adapter data instead of appending, so a refresh never
                // duplicates rows.
                setData(true, beands);
                if (beands == null || beands.size() == 0) {
                    // An empty first page hides the whole refresh layout. It becomes visible again
                    // only after a later update, such as the one in onResume, returns rows.
                    allCoursesSwipeRefresh.setVisibility(View.GONE);
                } else {
                    allCoursesSwipeRefresh.setVisibility(View.VISIBLE);
                }
            } else {
                Log.d(TAG, "updateData-4");
                setData(false, beands);
            }
        }
    }

    /**
     * Fills the adapter and tells it whether more pages may follow. For example, a 7-row first
     * page replaces the data and calls loadMoreEnd(true). A full 20-row second page is appended
     * and calls loadMoreComplete. An empty third page appends nothing and calls
     * loadMoreEnd(false).
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();

        if (isRefresh) {
            adapter.setNewData(data);
            Log.e(TAG, "loadMoreEnd   size:" + size + ",PAGE_SIZE:" + PAGE_SIZE + "   true");
        } else {
            // An empty later page adds nothing, but the length check below still ends paging.
            if (size > 0) {
                adapter.addData(data);
            }
            Log.e(TAG, "loadMoreEnd   size:" + size + ",PAGE_SIZE:" + PAGE_SIZE + "   false");
        }
        if (size < PAGE_SIZE) {//如果返回数据小于页长，就代表无更多数据, 调用loadMoreEnd(true)后，再上拉将不会回调加载的接口。
            adapter.loadMoreEnd(isRefresh);
        } else {
            Log.e(TAG, "loadMoreComplete   size:" + size + ",PAGE_SIZE:" + PAGE_SIZE);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void enterRoomListen(ResponseCpiList item, View view) {
        // A row whose course role is "1" is ignored. A null role is not "1", so such a row enters
        // the room.
        Log.e(TAG, "courseRole=" + item.getCourseRole());
        //课程角色为1时不进入课堂
        if ("1".equals(item.getCourseRole())) {
        } else {
            enterRoom(item, view);
        }
    }

    public void enterRoom(ResponseCpiList item, View view) {
        // A lesson whose cpiFlag is "3" opens its recordings. Any other flag joins the live class,
        // after storing the row's ids for joinClass to use.
        if (item.getCpiFlag().equals("3")) {
            watchVideo(item, view);
        } else {
            ciId = item.getCiId();
            cpiId = item.getCpiId();
            joinClass();
        }
    }

    /**
     * 查询课节视频列表
     */
    public void watchVideo(ResponseCpiList item, View view) {
        // Asks the file service for the lesson's recordings. It fills the name list and the
        // recording list from body.rows and then picks a path by count: one recording goes
        // straight to the balance check, two or more open a picker, and zero does nothing. Parse
        // errors are only logged.
        ApiPost.get().host(ApiService.BASE_URL).path("fms/sys/execute").service("fileResource").method("queryCloudVO").addParam("cpiId", item.getCpiId()).send(new ApiPost.Callback() {
            @Override
            public void onSuccess(ApiPost apiPost, String result) {
                Log.d("watchVideo onSuccess", result.toString());
                if (result != null) {
                    try {
                        JSONObject jo = new JSONObject(result);
                        JSONObject body = jo.getJSONObject("body");
                        JSONArray rows = body.getJSONArray("rows");
                        String strNews = rows.toString();
                        // Both lists are cleared first so an earlier lesson's recordings cannot
                        // shift the indexes the picker relies on.
                        nfrNames.clear();
                        playUrls.clear();
                        List<ResponseCloudBean> beans = com.alibaba.fastjson.JSONObject.parseArray(strNews, ResponseCloudBean.class);
                        for (ResponseCloudBean bean : beans) {
                            String nfrName = bean.getNfrName();
                            nfrNames.add(nfrName);
                            playUrls.add(bean);
                        }
                        if (nfrNames != null && nfrNames.size() > 0) {
                            // With exactly one recording there is no picker, and playUrls.get(0)
                            // is checked and played directly.
                            if (nfrNames.size() == 1) {
                                ResponseCloudBean responseCloudBean = playUrls.get(0);
                                checkBalanceMemory(responseCloudBean.getNfrId(), UserInfoManager.getInstance().queryUserID(), responseCloudBean);
                            } else {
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
                Log.d("findCourse onError", e.toString());
            }
        });
    }

    /***
     * 查询课节视频列表 Dialog
     */
    public void showWatchVideoDialog(View view) {
        // Opens a narrow picker next to the tapped row, listing the recording names held in
        // nfrNames.
        Log.d(TAG, "showWatchVideoDialog");
        int[] location = new int[2];
        // Reads the row's position on screen so the dialog can be placed beside it.
        view.getLocationOnScreen(location);

        final AlertDialog.Builder builder = new AlertDialog.Builder(CourseDetailsActivity.this);
        //数据源
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(CourseDetailsActivity.this, com.sc.lk.education.R.layout.simple_list_item_layout, nfrNames);

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // which is the picked position in the name list, and it also indexes playUrls
                // because the two lists were filled in the same order.
                ResponseCloudBean responseCloudBean = playUrls.get(which);
                checkBalanceMemory(responseCloudBean.getNfrId(), UserInfoManager.getInstance().queryUserID(), responseCloudBean);
            }
        });
        final AlertDialog alertDialog = builder.create();
        // 1. 获取dialog窗口的属性参数
        WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();
        // 2.设置在屏幕的中间,x,y方向的偏移量
        int width = ScreenUtils.getScreenWidth(this);//获取屏幕宽度
        int height = ScreenUtils.getScreenHeight(this);//获取屏幕高度

        // Moves the dialog vertically relative to the screen centre. For example, on a 1920-pixel
        // screen, a row at y 1200 gives 1200 - 960 = 240, so the dialog sits 240 pixels below
        // centre.
        attributes.y = location[1] - height / 2;
        alertDialog.getWindow().setAttributes(attributes);

        Log.e(TAG, "X:" + attributes.x + ",Y:" + attributes.y);

        alertDialog.show();
        // Sets the size on the window after show(): 240dp wide with no background dim.
        alertDialog.getWindow().setLayout(ScreenUtils.dip2px(this, 240), LinearLayout.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setDimAmount(0f);
    }

    /**
     * 查询机构流量是否足够
     */
    public void checkBalanceMemory(String nfrId, String uiId, ResponseCloudBean responseCloudBean) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("nfrId", nfrId);
            jsonObject.put("source", "2");
            jsonObject.put("uiId", uiId);

            Log.d("查询机构流量是否足够", jsonObject.toString());
            String sign = ParamCheckUtils.getSign(jsonObject.toString(), "FMS");//制作签名
            jsonObject.put("sign", sign);
            String params = jsonObject.toString();

            Observable<ResponseBody> observable = RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).fmsSysExecute("fileResource", "checkBalanceMemory", params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Log.d("RequestApi", ApiService.BASE_URL + "fms/sys/execute?service=fileResource&method=checkBalanceMemory&params=" + params);

            observable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.d("RequestApi", "onSubscribe");
                }

                @Override
                public void onNext(ResponseBody response) {
                    try {
                        String str = response.string();
                        Log.d("查询机构流量是否足够", str);
                        com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(str);
                        if (jo != null) {

                            // Any reply that contains errcode stops here, so the video never
                            // starts. A plain error shows msg as a toast, while errcode "3x34"
                            // carries an object in msg whose type picks the purchase dialog.
                            if (jo.containsKey("errcode")) {
                                String errcode = jo.getString("errcode");
                                if (!errcode.equals("3x34")) {
                                    String msg = jo.getString("msg");
                                    if (msg != null && !msg.equals("")) {
                                        ToastUtils.getToastUtils().makeText(CourseDetailsActivity.this, msg);
                                    }
                                } else {
                                    com.alibaba.fastjson.JSONObject joMsg = jo.getJSONObject("msg");
                                    String type = joMsg.getString("type");
                                    if (type.equals("1")) {
                                        buyServiceDialog(1, null);
                                    } else if (type.equals("2")) {
                                        String count = joMsg.getString("count");
                                        buyServiceDialog(2, count);
                                    } else if (type.equals("3")) {
                                        buyServiceDialog(3, null);
                                    } else if (type.equals("4")) {
                                        buyServiceDialog(4, null);
                                    } else if (type.equals("5")) {
                                        // In this reply, type "5" maps to purchase dialog 9, not
                                        // to 5.
                                        buyServiceDialog(9, null);
                                    }
                                }
                                return;
                            }

                            ResponseQueryCloudList responseQueryCloudList = new ResponseQueryCloudList();
                            ResponseQueryCloudList.QueryCloudBean queryCloudBean = responseQueryCloudList.new QueryCloudBean();
                            queryCloudBean.setNfrType("9");
                            // The title falls back to an empty string. The price is shown as the
                            // value followed by 元, for example "12" becomes "12元", and an empty
                            // price becomes "0" with no unit.
                            PlayVideoActivity.startForResult(CourseDetailsActivity.this, ResponseQueryCloudList.formatAliPath(responseCloudBean.getNfrFdfsPath()), TextUtils.isEmpty(responseCloudBean.getNfrName()) ? "" : responseCloudBean.getNfrName(), TextUtils.isEmpty(responseCloudBean.getNfrPrice()) ? "0" : responseCloudBean.getNfrPrice() + "元", false, responseCloudBean.getNfrId(), queryCloudBean, "", "");
                        }
                    } catch (IOException e) {
                        Log.d("查询机构流量是否足够", "异常：" + e.toString());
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
        } catch (JSONException e) {
            Log.d("查询机构流量是否足够-异常", e.toString());
        }
    }

    /**
     * 上课
     */
    public void joinClass() {
        try {
            ApiPost.get().host(ApiService.BASE_URL).path("rms/sys/execute").service("course").method("joinClass").addParam("cpiId", cpiId).addParam("uiId", UserInfoManager.getInstance().queryUserID()).send(joinClassCallback);
        } catch (Exception e) {
            Log.d(TAG, "joinClass:onError:e=" + e.getLocalizedMessage());
        }
    }

    @Override
    public void run() {
        Log.e(TAG, "runOnUiThread+");
        Log.e(TAG, "adapter.getItemCount()=" + adapter.getItemCount());
        CalendarActivity.refreshCountdownTime(adapter);
    }

    private void buyServiceDialog(int type, String count) {
        // Passes this activity as the BuyServiceDialogListener, so the dialog's buttons call back
        // into buyService, applyUser, identify9 or identify8 here.
        SureCancelDialogFragment.buyServiceDialog(getSupportFragmentManager(), type, count, this);
    }

    //课时不足去充值
    @Override
    public void buyService() {
        // Takes niId from the logged-in user's stored data. This local value shadows the niId
        // field that the course header filled.
        String niId = UserInfoManager.getInstance().queryNiId();

        // Builds the purchase page address from the user id, organisation id and ticket id, and
        // opens it in WebViewActivity.
        String indexUtrl = ApiService.SERVICE_URL + "?uiId=" + UserInfoManager.getInstance().queryUserID() + "&niId=" + niId + "&ticketId=" + UserInfoManager.getInstance().queryTicketID();
        Log.d("购买服务地址", indexUtrl);
        WebViewActivity.start(CourseDetailsActivity.this, indexUtrl, "购买服务地址");
    }

    @Override
    public void applyUser(int isbean) {
        // Forwards the dialog's isbean value to ApplyUseActivity unchanged.
        ApplyUseActivity.start(CourseDetailsActivity.this, isbean);
    }

    @Override
    public void identify9() {
    }

    @Override
    public void identify8() {
    }

    /**
     * This reloads the course header and the lesson list. The lesson query starts again from
     * page 1. It runs on every onResume and after a successful delete, so changes
     * made in screens started from here show up on return.
     */
    public void update() {
        // The header and list requests start together without waiting for each other, and page
        // must be 1 before the list query reads it.
        page = 1;
        findCourseInfoById();
        queryCoursePeroidList(ciId, "1");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume and on every return from a screen started here, so created,
        // edited or deleted lessons show up without a manual refresh.
        update();
    }

    public void back() {
        // Returns RESULT_OK with createCourse set to "2" to whatever screen started this one for a
        // result.
        Intent intentCreateCourse = new Intent();
        intentCreateCourse.putExtra("createCourse", "2");
        setResult(RESULT_OK, intentCreateCourse);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Sends system back through back(), so the caller gets the same result as when the header
        // close icon is tapped.
        back();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Handles all three header icons. Creating and editing use request code 100, and the
        // report icon sends an identical content string with a different type depending on the
        // user's role.
        int id = v.getId();
        if (id == com.sc.lk.education.R.id.createCoursePeriod) {
            CreateCourseActivity.startCreateLesson(CourseDetailsActivity.this, ciId, 100);
        } else if (id == com.sc.lk.education.R.id.finish) {
            back();
        } else if (id == com.sc.lk.education.R.id.edit) {
            if (courseDoitStatus != null && courseDoitStatus.equals("3")) {
                // The course teacher gets the course-end report (type 5) and anyone else gets the
                // completion learning report (type 4). Both use the content ciId=...&uiId=....
                if (UserInfoManager.getInstance().queryUserID().equals(tiId)) {
                    getContentByAes("ciId=" + ciId + "&uiId=" + UserInfoManager.getInstance().queryUserID(), 5);
                } else {
                    getContentByAes("ciId=" + ciId + "&uiId=" + UserInfoManager.getInstance().queryUserID(), 4);
                }
            } else {
                // When the status is not "3", the same icon opens course editing, but it is only
                // visible to the teacher.
                CreateCourseActivity.startEditCourse(CourseDetailsActivity.this, ciId, 100);
            }
        }
    }

    /**
     * 课程信息查询
     */
    public void findCourseInfoById() {
        // The map holds the same two parameters as the request, and its ordered, uppercased form
        // signed with the RMS key becomes the sign parameter.
        Map<String, String> map = new HashMap<String, String>();
        map.put("ciId", ciId);
        map.put("uiId", UserInfoManager.getInstance().queryUserID());

        // On success, the reply sets the title, niId and tiId, reads the optional totals, and
        // toggles the teacher-only controls. It then chains findByOrgAccount. org.json getString
        // throws when a key is missing, so a reply without ciName, niId or tiId skips everything
        // after it, including findByOrgAccount.
        ApiPost.get().host(ApiService.BASE_URL).path("rms/sys/execute").service("course").method("findCourseinfoById").addParam("ciId", ciId).addParam("uiId", UserInfoManager.getInstance().queryUserID()).addParam("sign", MD5Utils.MD5Sign(MD5Utils.MD5Order(map, "key=RMS").toUpperCase())).send(new ApiPost.Callback() {
            @Override
            public void onSuccess(ApiPost apiPost, String result) {
                Log.d("findCourse onSuccess", result.toString());
                if (result != null) {
                    try {
                        JSONObject jo = new JSONObject(result);
                        JSONObject body = jo.getJSONObject("body");
                        cpiName.setText(body.getString("ciName"));
                        niId = body.getString("niId");
                        tiId = body.getString("tiId");
                        if (body.has("hasCpiTotal")) {
                            hasCpiTotal = body.getString("hasCpiTotal");
                            doCpiTotal = body.getString("doCpiTotal");
                            Log.e(TAG, "hasCpiTotal:" + hasCpiTotal + ",doCpiTotal:" + doCpiTotal);
                        }

                        Log.d(TAG, "tiId:" + tiId);
                        //老师
                        if (UserInfoManager.getInstance().queryUserID().equals(tiId)) {
                            if (courseDoitStatus != null && !courseDoitStatus.equals("3")) {
                                edit.setVisibility(View.VISIBLE);
                                Glide.with(App.getInstance()).load(com.sc.lk.education.R.drawable.pen).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(edit);
                                createCoursePeriod.setVisibility(View.VISIBLE);
                            } else {
                                createCoursePeriod.setVisibility(View.GONE);
                            }
                        } else {
                            createCoursePeriod.setVisibility(View.GONE);
                        }

                        if (courseDoitStatus != null && courseDoitStatus.equals("3")) {
                            String ciEndTime = body.getString("ciEndTime");
                            String currTime = TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                            long periodTime = TimeUtil.getDistanceTimes(currTime, ciEndTime);
                        }
                        // Called only after niId has been set above, because findByOrgAccount
                        // sends it.
                        findByOrgAccount();
                    } catch (Exception e) {
                        Log.d("findCourseinfoById err", e.toString());
                    }
                }
            }

            @Override
            public void onError(ApiPost apiPost, Throwable e) {
                Log.d("findCourse onError", e.toString());
            }
        });
    }

    /**
     * The page counter is raised before the request because queryCoursePeroidList reads the field
     * page, not a parameter. An empty response leaves page already advanced; a failed one steps it
     * back, so a retry asks for the same page.
     */
    @Override
    public void onLoadMoreRequested() {
        Log.e(TAG, "onLoadMoreRequested");
        page++;
        queryCoursePeroidList(ciId, "1");
    }

    /**
     * 课程查询/课节列表查询
     */
    public void queryCoursePeroidList(String ciId, String cpiFlags) {
        // Builds a signed page request. Each reply stops the spinner, then passes body.rows
        // through updateData, and shows any errcode message as a toast.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uiId", UserInfoManager.getInstance().queryUserID());
            jsonObject.put("ciId", ciId);
            // page and rows select the window. For example, page 2 with rows 20 asks for rows 21
            // to 40.
            jsonObject.put("page", page);
            jsonObject.put("rows", PAGE_SIZE);
            jsonObject.put("searchType", "4");
            // The signature is computed over the JSON before sign is added, so it covers only
            // uiId, ciId, page, rows and searchType.
            String sign = ParamCheckUtils.getSign(jsonObject.toString(), "RMS");//制作签名
            jsonObject.put("sign", sign);

            Log.d(TAG, "queryCoursePeroidList" + jsonObject.toString());

            String params = jsonObject.toString();

            Observable<ResponseBody> observable = RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).rmsSysExecute("coursePeroid", "queryCoursePeroidList", params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

            Log.d("queryCoursePeroidList", ApiService.BASE_URL + "rms/sys/execute?service=coursePeroid&method=queryCoursePeroidList&params=" + params);
            observable.subscribe(new Observer<ResponseBody>() {

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(ResponseBody response) {
                    try {
                        // The spinner is stopped before parsing, so it disappears even when the
                        // reply cannot be read.
                        allCoursesSwipeRefresh.setRefreshing(false);
                        String str = response.string().toString();
                        com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(str);
                        if (jo != null) {
                            if (jo.containsKey("body")) {
                                com.alibaba.fastjson.JSONObject body = jo.getJSONObject("body");
                                ResponseCoursesList responseCoursesList = com.alibaba.fastjson.JSONObject.toJavaObject(body, ResponseCoursesList.class);
                                Log.d("queryCoursePeroidList", "body:" + body);
                                List<ResponseCpiList> rows = responseCoursesList.getRows();
                                if (rows != null) {
                                    Log.d("queryCoursePeroidList", "重要:" + rows.toString());
                                    // updateData is also reached with no rows, so an empty page
                                    // clears the list or ends paging.
                                    if (rows.size() > 0) {
                                        // Non-empty rows first go through
                                        // CalendarActivity.handleCountdownTime, from the same
                                        // class whose refreshCountdownTime run() calls every
                                        // second.
                                        CalendarActivity.handleCountdownTime(rows);
                                    }
                                    updateData(rows);
                                }
                            }
                            if (jo.containsKey("errcode")) {
                                String msg = jo.getString("msg");
                                ToastUtils.getToastUtils().makeText(App.getInstance(), msg);
                            }
                        }
                    } catch (Exception e) {
                        Log.d("查询课程 error", e.toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("查询课程 onError", e.toString());
                    // A transport failure is reported as null, so updateData either stops the
                    // spinner on page 1 or rewinds page for a later page.
                    updateData(null);
                }

                @Override
                public void onComplete() {
                    Log.d("查询课程 onComplete", "onComplete");
                }
            });
        } catch (Exception e) {
            Log.d("查询课程 异常", e.toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further runOnUiThread posts after destruction. Nulling the fields lets
        // a later startTime build a new timer, since it checks for null.
        if (timer != null) {
            timer.cancel();
            timerTask.cancel();
            //将原任务从队列中移除
            timer = null;
            timerTask = null;
        }
    }

    /**
     * 每秒刷新一次课节倒计时
     */
    private void startTime() {
        // Creates at most one timer, because a second call finds timer non-null. The task first
        // runs at once and then again each second, posting this activity's run() to the UI thread.
        Log.e(TAG, "startTime");
        if (timer == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(CourseDetailsActivity.this);
                }
            };
            timer = new Timer();
            timer.schedule(timerTask, 0, 1000);
        }
    }

    /**
     * Handles the joinClass reply. A reply that JsonChecker accepts becomes a RoomInfo, and the
     * room opens only when it carries an MCU address. A rejected reply either opens a purchase
     * dialog or shows its message.
     */
    private class JoinClassCallback implements ApiPost.Callback {

        @Override
        public void onSuccess(ApiPost apiPost, String result) {
            try {

                Log.d(TAG, "JoinClassCallback：onSuccess=" + result);
                JsonChecker.CheckResult cr = JsonChecker.check(JsonChecker.JsonType.HTTP, result);
                if (cr.isSuccess) {
                    Log.d(TAG, "JoinClassCallback：isSuccess=");
                    // The room info is parsed from the checked body, not from the raw reply.
                    ri = com.alibaba.fastjson.JSONObject.parseObject(cr.body, RoomInfo.class);
                    Log.d(TAG, "JoinClassCallback：老师id=" + ri.cpInfo.tiId);
                    Log.d(TAG, "JoinClassCallback：用户id=" + UserInfoManager.getInstance().queryUserID());
                    Log.d(TAG, "JoinClassCallback：课节id=" + cpiId);
                    Log.d(TAG, "JoinClassCallback：ip=" + ri.mcu_ip_address);
                    Log.d(TAG, "JoinClassCallback：port=" + ri.mcu_port);
                    // Without an MCU IP address the callback does nothing further, and no message
                    // is shown.
                    if (ri.mcu_ip_address != null) {
                        RoomActivity.start(CourseDetailsActivity.this, UserInfoManager.getInstance().queryUserID(), cpiId, ri);
                    }
                } else {
                    Log.d(TAG, "JoinClassCallback：失败=");
                    com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(result);
                    // errcode "3x34" carries an object in msg whose type "1" to "4" picks the
                    // purchase dialog. Here, unlike checkBalanceMemory, type "5" opens nothing.
                    if (jo.getString("errcode").equals("3x34")) {
                        com.alibaba.fastjson.JSONObject joMsg = jo.getJSONObject("msg");
                        String type = joMsg.getString("type");
                        if (type.equals("1")) {
                            buyServiceDialog(1, null);
                        } else if (type.equals("2")) {
                            String count = joMsg.getString("count");
                            buyServiceDialog(2, count);
                        } else if (type.equals("3")) {
                            buyServiceDialog(3, null);
                        } else if (type.equals("4")) {
                            buyServiceDialog(4, null);
                        }
                    } else {
                        String msg = jo.getString("msg");
                        if (msg != null && !msg.equals("")) {
                            // mContext comes from the SimpleActivity base class.
                            ToastUtils.getToastUtils().makeText(mContext, msg);
                        }
                    }
                }
            } catch (Exception e) {
                Log.d(TAG, "JoinClassCallback err:" + e.toString());
            }
        }

        @Override
        public void onError(ApiPost apiPost, Throwable e) {
            Log.d(TAG, "OpenClassCallback:onError:e=" + e.getLocalizedMessage());
        }

        private void onError(String errorMsg) {
            Log.d(TAG, errorMsg);
        }
    }

    /**
     * 查询机构管理的账户信息
     */
    public void findByOrgAccount() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("niId", niId);
            String sign = ParamCheckUtils.getSign(jsonObject.toString(), "RMS");//制作签名
            jsonObject.put("sign", sign);

            Log.d(TAG, "findByOrgAccount" + jsonObject.toString());

            String params = jsonObject.toString();

            Observable<ResponseBody> observable = RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).aasSysExecute("organization", "findByOrgAccount", params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

            Log.d(TAG, "findByOrgAccount" + ApiService.BASE_URL + "rms/sys/execute?service=organization&method=findByOrgAccount&params=" + params);
            observable.subscribe(new Observer<ResponseBody>() {

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(ResponseBody response) {
                    try {
                        String str = response.string().toString();
                        Log.d(TAG, "findByOrgAccount:" + str);
                        com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(str);
                        if (jo != null) {
                            if (jo.containsKey("body")) {
                                com.alibaba.fastjson.JSONObject body = jo.getJSONObject("body");
                                Log.d(TAG, "findByOrgAccount  body:" + body);

                                if (body != null) {
                                    // Runs only when body is an object, and overwrites any earlier
                                    // headimg, possibly with null.
                                    headimg = body.getString("headimg");
                                }
                            }
                            if (jo.containsKey("errcode")) {
                                String msg = jo.getString("msg");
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

    @Override
    public void copyListener(ResponseCpiList bean, String account, String password) {

    }

    //老师对课节的编辑
    @Override
    public void editListen(ResponseCpiList responseCpiList, View view) {
        this.responseCpiList = responseCpiList;
        Log.d(TAG, "editListen:" + responseCpiList.getCiName());
        int status = responseCpiList.getStatus();
        String principalId = responseCpiList.getPrincipalId();
        String uiId = UserInfoManager.getInstance().queryUserID();
        if (status == 0) {
            //未上课
            if (principalId != null && principalId.equals(uiId)) {
                showDialog(view);
            } else {
                //不是课节负责人的不能修改
                showShareDialog();
            }
        } else if (status == 1) {//上课中
            showDialog(view);
        } else if (status == 2) { //已下课
            showDialog(view);
        }
    }

    public void showShareDialog() {
        // The dialog reports the chosen share type back through shareType on this activity.
        ShareTypeDialog shareTypeDialog = new ShareTypeDialog(CourseDetailsActivity.this, this);
        shareTypeDialog.show();
    }

    //点击编辑图标弹出的dialog
    public void showDialog(View view) {

        Log.d(TAG, "showDialog");
        Log.e(TAG, "X:" + view.getX() + ",Y:" + view.getY());

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        Log.e(TAG, "X:" + location[0] + ",Y:" + location[1]);
        // These locals shadow the tiId and cpiId fields. The menu works with the selected row's
        // teacher and lesson, not the course header or the last joined lesson.
        final String tiId = responseCpiList.getTiId();
        final String teacherName = responseCpiList.getTeacherName();
        final String headImg = responseCpiList.getHeadImg();
        final String uiId = UserInfoManager.getInstance().queryUserID();
        final String principalId = responseCpiList.getPrincipalId();
        final String cpiId = responseCpiList.getCpiId();
        int status = responseCpiList.getStatus();
        Log.d(TAG, "status:" + status);
        Log.d(TAG, "showDialog");
        final AlertDialog.Builder builder = new AlertDialog.Builder(CourseDetailsActivity.this);

        final ArrayList colums = new ArrayList<>();
        // A user who is not the principal gets no items for status 0 or 1, so the dialog opens
        // empty.
        if (status == 0) {//未上课的，课节负责人可以分享课节，修改课节，删除课节
            if (principalId != null && principalId.equals(uiId)) {
                colums.add("分享");
                colums.add("修改");
                colums.add("删除");
            }
        } else if (status == 1) { //上课中，课节负责人可以分享课节，添加学生

            if (principalId != null && principalId.equals(uiId)) {
                colums.add("分享");
                colums.add("添加学生");
            }

        } else if (status == 2) { //下课后可以评价，课节结束后可以查看报告
            // A finished lesson always offers evaluation. A report is added only when
            // TimeUtil.getDistanceTimes from now to the lesson end time returns 1 or more.
            colums.add("评价");
            String cpiEndTime = responseCpiList.getCpiEndTime();
            String currTime = TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss");
            long periodTime = TimeUtil.getDistanceTimes(currTime, cpiEndTime);
            if (periodTime >= 1) {
                // Role "0" gets the learning report and roles "1" and "2" get the teaching report.
                // With no role, the row's teacher gets the teaching report and everyone else the
                // learning report.
                if (responseCpiList.getCourseRole() != null) {
                    String courseRole = responseCpiList.getCourseRole();
                    if (courseRole.equals("0")) {
                        colums.add("学情报告");
                    } else if (courseRole.equals("1")) {
                        colums.add("教学报告");
                    } else if (courseRole.equals("2")) {
                        colums.add("教学报告");
                    }
                } else {
                    if (tiId.equals(uiId)) {
                        colums.add("教学报告");
                    } else {
                        colums.add("学情报告");
                    }
                }
            }
        }

        //数据源
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(CourseDetailsActivity.this, com.sc.lk.education.R.layout.simple_list_item_layout, colums);

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String name = (String) colums.get(which);
                if (name.equals("分享")) {
                    showShareDialog();
                } else if (name.equals("修改")) {
                    // Editing and adding students reuse request code 100. Both pass the row's
                    // course and lesson ids.
                    CreateCourseActivity.startEditLesson(CourseDetailsActivity.this, responseCpiList.getCiId(), responseCpiList.getCpiId(), 100);
                } else if (name.equals("添加学生")) {
                    CreateCourseActivity.startAddStudent(CourseDetailsActivity.this, responseCpiList.getCiId(), responseCpiList.getCpiId(), 100);
                } else if (name.equals("删除")) {

                    SureCancelDialogFragment dialogFragment = new SureCancelDialogFragment();
                    dialogFragment.setMessageText("是否删除该课节？");
                    // Deletion only starts after the user confirms in this dialog.
                    dialogFragment.setSureButton("确定", new SureCancelDialogFragment.OnButtonClickListener() {

                        @Override
                        public void onClick(DialogFragment dialog, TextView tv) {

                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("cpiId", responseCpiList.getCpiId());
                                jsonObject.put("ciId", responseCpiList.getCiId());
                                jsonObject.put("niId", UserInfoManager.getInstance().queryNiId());
                                // Deletion is sent as a saveOrUpdate of this lesson with cpiStatus
                                // "0" and flag "2", and no sign field.
                                jsonObject.put("cpiStatus", "0");
                                jsonObject.put("flag", "2");


                                String params = jsonObject.toString();

                                Observable<ResponseBody> observable = RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).rmsSysExecute("coursePeroid", "saveOrUpdate", params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

                                observable.subscribe(new Observer<ResponseBody>() {

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(ResponseBody response) {
                                        try {
                                            String str = response.string();
                                            Log.d("创建修改课节返回结果", str);
                                            com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(str);
                                            if (jo != null) {

                                                if (jo.containsKey("errcode")) {
                                                    String msg = jo.getString("msg");
                                                    ToastUtils.getToastUtils().makeText(App.getInstance(), msg);
                                                } else {
                                                    ToastUtils.getToastUtils().makeText(App.getInstance(), "删除成功");
                                                    // After a reply without errcode, the list is
                                                    // reloaded from page 1 so the deleted lesson
                                                    // disappears.
                                                    update();
                                                }
                                            }
                                        } catch (Exception e) {
                                            Log.d("CourseDetailsActivity", "删除课节;" + e.toString());
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.d("CourseDetailsActivity", e.toString());
                                    }

                                    @Override
                                    public void onComplete() {
                                        Log.d("CourseDetailsActivity", "onComplete");
                                    }
                                });
                            } catch (Exception e) {
                                Log.d("创建修改课节", "err:" + e.toString());
                            }
                        }
                    });
                    dialogFragment.setCancelButton("取消", null);
                    dialogFragment.showNow(getSupportFragmentManager(), "DeleteAccount");
                } else if (name.equals("评价")) {
                    Intent intentAbout;
                    String cpiEndTime = responseCpiList.getCpiEndTime();
                    String currTime = TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                    long periodTime = TimeUtil.getDistanceTimes(currTime, cpiEndTime);
                    // type starts as 2 and becomes 1 only when getDistanceTimes returns 1 or more.
                    // Course role "1" always sends 1 to the student evaluation screen.
                    int type = 2; //1已下课 2未下课
                    if (periodTime >= 1) {

                        type = 1;
                    }
                    // The row's teacher or a role-"1" user evaluates students. Anyone else
                    // evaluates the teacher, using the row's teacher name and head image.
                    if (tiId.equals(uiId) || (responseCpiList.getCourseRole() != null && responseCpiList.getCourseRole().equals("1"))) {
                        intentAbout = new Intent();
                        intentAbout.putExtra("ciId", responseCpiList.getCiId());
                        intentAbout.putExtra("cpiId", responseCpiList.getCpiId());
                        intentAbout.putExtra("niId", responseCpiList.getNiId());
                        if (responseCpiList.getCourseRole() != null && responseCpiList.getCourseRole().equals("1")) {
                            intentAbout.putExtra("type", 1);
                        } else {
                            intentAbout.putExtra("type", type);
                        }
                        intentAbout.setClass(CourseDetailsActivity.this, EvaluateStudentsActivity.class);
                        Log.d(TAG, "ciId:" + responseCpiList.getCiId() + ",cpiId:" + responseCpiList.getCpiId());
                        startActivity(intentAbout);
                    } else {
                        EvaluateTeacherActivity.start(CourseDetailsActivity.this, tiId, responseCpiList.getCiId(), responseCpiList.getCpiId(), teacherName, headImg, responseCpiList.getNiId(), type);
                    }
                } else if (name.equals("学情报告")) {
                    // Both reports send the same cpiId/uiId content. Only the type differs: 2
                    // gives the learning report and 3 the teaching report.
                    getContentByAes("cpiId=" + cpiId + "&uiId=" + uiId, 2);
                } else if (name.equals("教学报告")) {
                    getContentByAes("cpiId=" + cpiId + "&uiId=" + uiId, 3);
                }
            }
        });

        final AlertDialog alertDialog = builder.create();

        // 1. 获取dialog窗口的属性参数
        WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();

        Log.e(TAG, "X:" + attributes.x + ",Y:" + attributes.y);
        // 2.设置在屏幕的中间,x,y方向的偏移量
        int width = ScreenUtils.getScreenWidth(this);//获取屏幕宽度
        int height = ScreenUtils.getScreenHeight(this);//获取屏幕高度

        // Offsets are measured from the screen centre. For example, on a 1080x1920 screen with the
        // icon at (900, 600), x = 900 - 540 - 180 = 180 and y = 600 - 960 = -360.
        attributes.x = location[0] - width / 2 - 180;
        attributes.y = location[1] - height / 2;
        alertDialog.getWindow().setAttributes(attributes);

        Log.e(TAG, "X:" + attributes.x + ",Y:" + attributes.y);

        alertDialog.show();
        // The 100dp width is set after show(), on the shown window, with the background dim turned
        // off.
        alertDialog.getWindow().setLayout(ScreenUtils.dip2px(this, 100), LinearLayout.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setDimAmount(0f);
    }

    /**
     * Sends content to the system service's getContentByAes method, signed with the AAS key, and
     * appends the body.content it returns to a report base URL. Types 1, 2 and 4 use
     * LEARNREPORT_URL, type 3 uses LESSONREPORT_URL, and type 5 uses ENDCLASSREPORT_URL. Types 1
     * to 3 take their share title from responseCpiList, which must already be set; types 4 and 5
     * use the course name.
     */
    public void getContentByAes(String content, int type) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "1");
            jsonObject.put("content", content);
            Log.d(TAG, "AES加密解密:" + jsonObject.toString());
            String sign = ParamCheckUtils.getSign(jsonObject.toString(), "AAS");//制作签名
            jsonObject.put("sign", sign);

            String params = jsonObject.toString();
            Observable<ResponseBody> observable = RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).aasSysExecute("system", "getContentByAes", params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Log.d("RequestApi", ApiService.BASE_URL + "aas/sys/execute?service=system&method=getContentByAes&params=" + params);
            observable.subscribe(new Observer<ResponseBody>() {

                @Override
                public void onSubscribe(Disposable d) {
                    Log.d("RequestApi", "onSubscribe");
                }

                @Override
                public void onNext(ResponseBody response) {
                    try {
                        String str = response.string().toString();
                        Log.d(TAG, "AES加密解密:" + str);
                        com.alibaba.fastjson.JSONObject jo = com.alibaba.fastjson.JSONObject.parseObject(str);
                        if (jo != null) {

                            Object body = jo.get("body");
                            // Only a JSON-object body with a content key opens a page. A string
                            // body, such as a plain message, leads to nothing visible.
                            if (body != null && body instanceof String) {
                                String msg = jo.getString("body");
                                msg.equals("成功");
                            }
                            if (body != null && body instanceof com.alibaba.fastjson.JSONObject) {
                                if (body != null) {
                                    Log.d("RequestApi", "body:" + body);
                                    boolean containsKeyContent = ((com.alibaba.fastjson.JSONObject) body).containsKey("content");
                                    if (containsKeyContent) {
                                        String password = ((com.alibaba.fastjson.JSONObject) body).getString("content");
                                        if (type == 1) {
                                            String shareTitle = responseCpiList.getCpiName();
                                            Log.d(TAG, "type:" + type + ",shareTitle:" + shareTitle);
                                            //非管理员用户机构认证页面
                                            String indexUrl = ApiService.LEARNREPORT_URL + password;
                                            Log.d(TAG, "非管理员用户机构认证页面" + indexUrl);
                                            // Type 1 shares with the organisation's head image,
                                            // which may still be null if findByOrgAccount has not
                                            // replied.
                                            WebViewActivity.start(CourseDetailsActivity.this, indexUrl, "课节学情报告", headimg, UserInfoManager.getInstance().queryNikeName() + "的课节学情报告", shareTitle);
                                        } else if (type == 2) {
                                            String shareTitle = responseCpiList.getCpiName();
                                            Log.d(TAG, "type:" + type + ",shareTitle:" + shareTitle);
                                            String indexUrl = ApiService.LEARNREPORT_URL + password;
                                            Log.d(TAG, "学生课节学情报告:" + indexUrl);
                                            // Learning reports for a student (types 2 and 4) use
                                            // the current user's own head image as the share
                                            // picture.
                                            WebViewActivity.start(CourseDetailsActivity.this, indexUrl, "课节学情报告", getUserImg(), UserInfoManager.getInstance().queryNikeName() + "的学情报告", shareTitle);
                                        } else if (type == 3) {
                                            String shareTitle = responseCpiList.getCpiName();
                                            Log.d(TAG, "type:" + type + ",shareTitle:" + shareTitle);
                                            String indexUrl = ApiService.LESSONREPORT_URL + password;
                                            Log.d(TAG, "老师课节学情报告:" + indexUrl);
                                            // Teaching reports (types 3 and 5) fall back to the
                                            // app logo when the organisation has no real logo. For
                                            // example, a null headimg gives SHARE_APP_LOGO_URL.
                                            if (isDefaultNiIdLogo()) {
                                                WebViewActivity.start(CourseDetailsActivity.this, indexUrl, "课节教学报告", getDefaultNiIdLogo(), UserInfoManager.getInstance().queryNikeName() + "的教学报告", shareTitle);
                                            } else {
                                                WebViewActivity.start(CourseDetailsActivity.this, indexUrl, "课节教学报告", headimg, UserInfoManager.getInstance().queryNikeName() + "的教学报告", shareTitle);
                                            }
                                        } else if (type == 4) {
                                            String shareTitle = ciName;
                                            Log.d(TAG, "type:" + type + ",shareTitle:" + shareTitle);
                                            String indexUrl = ApiService.LEARNREPORT_URL + password;
                                            Log.d(TAG, "学生结业学情报告:" + indexUrl);
                                            WebViewActivity.start(CourseDetailsActivity.this, indexUrl, "结业学情报告", getUserImg(), UserInfoManager.getInstance().queryNikeName() + "的结业学情报告", shareTitle);
                                        } else if (type == 5) {
                                            String shareTitle = ciName;
                                            Log.d(TAG, "type:" + type + ",shareTitle:" + shareTitle);
                                            String indexUrl = ApiService.ENDCLASSREPORT_URL + password;
                                            Log.d(TAG, "老师的结课报告:" + indexUrl);
                                            if (isDefaultNiIdLogo()) {
                                                WebViewActivity.start(CourseDetailsActivity.this, indexUrl, "结课报告", getDefaultNiIdLogo(), UserInfoManager.getInstance().queryNikeName() + "的结课教学报告", shareTitle);
                                            } else {
                                                WebViewActivity.start(CourseDetailsActivity.this, indexUrl, "结课报告", headimg, UserInfoManager.getInstance().queryNikeName() + "的结课教学报告", shareTitle);
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    } catch (Exception e) {
                        Log.d("AES加密解密 ERR:", "异常：" + e.toString());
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
        } catch (Exception e) {
            Log.d("AES加密解密 ERR:", e.toString());
        }
    }

    /**
     * <h3>是否是默认的机构头像</h3>
     */
    public boolean isDefaultNiIdLogo() {
        // True when headimg is still null or equals the platform's default organisation image URL.
        return headimg == null || headimg.equals(ApiService.DEFAULT_NIID_IMG_URL) ? true : false;
    }

    public String getDefaultNiIdLogo() {
        // The app logo URL, used as the report share image in place of a default organisation
        // logo.
        return ApiService.SHARE_APP_LOGO_URL;
    }

    public String getUserImg() {
        // The logged-in user's stored head image URL.
        return UserInfoManager.getInstance().queryHeadImg();
    }

    @Override
    public void shareListen(ResponseCpiList responseCpiList) {
        Log.d(TAG, "shareListen:" + responseCpiList.getCiName());
        // Stores the row before opening the dialog, because shareType reads responseCpiList when
        // the user picks a type.
        this.responseCpiList = responseCpiList;
        ShareTypeDialog shareTypeDialog = new ShareTypeDialog(CourseDetailsActivity.this, this);
        shareTypeDialog.show();
    }

    @Override
    public void shareType(int type) {
        Intent intentAbout;
        // Type 1 copies the lesson name and ApiService.CLASS_URL as plain text. Type 2 opens
        // ShareActivity with request code 9. Any other type does nothing.
        switch (type) {
            case 1:
                String indexUtrl = ApiService.CLASS_URL;

                Log.d(TAG, "上课链接加密参数:" + indexUtrl);
                // The copied text has no lesson-specific link: the address is the fixed CLASS_URL.
                ClipData mClipData = ClipData.newPlainText("copy from demo", "课节名称：" + responseCpiList.getCpiName() + "，上课链接：" + indexUtrl);
                ClipboardManager mClipboardManager = (ClipboardManager) App.getInstance().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                mClipboardManager.setPrimaryClip(mClipData);
                ToastUtils.getToastUtils().makeText(App.getInstance().getApplicationContext(), "复制成功");
                break;
            case 2:
                intentAbout = new Intent();
                // ShareActivity reads the row's data from the extras key1 to key9. key5 and key7
                // both carry getCpiLong.
                intentAbout.putExtra("key1", responseCpiList.getCiId());
                intentAbout.putExtra("key2", responseCpiList.getCpiName());
                intentAbout.putExtra("key3", responseCpiList.getHeadImg());
                intentAbout.putExtra("key4", responseCpiList.getCpiBeginTime());
                intentAbout.putExtra("key5", responseCpiList.getCpiLong());
                intentAbout.putExtra("key6", responseCpiList.getTeacherName());
                intentAbout.putExtra("key7", responseCpiList.getCpiLong());
                intentAbout.putExtra("key8", responseCpiList.getCpiId());
                intentAbout.putExtra("key9", responseCpiList.getNiId());
                intentAbout.setClass(CourseDetailsActivity.this, ShareActivity.class);
                startActivityForResult(intentAbout, 9);
                break;
        }
    }

    @Override
    public void courseDetailsListen(ResponseCpiList bean) {
    }

}
