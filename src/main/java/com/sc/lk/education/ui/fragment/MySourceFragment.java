/*
 * Shows the user's cloud resources in two paged, searchable lists, one for the user's own files
 * and one for files authorized to them, and opens, uploads, renames, deletes and grants those
 * files through the file service's execute endpoint. Each list has its own adapter, swipe layout
 * and page counter. getSourceData reads the shared searchType, parentId and search box text to
 * choose the filter and page, and updateData or updateData2 apply the reply and advance the
 * counter. Item taps go by nfrType and conversion state to a folder screen, a conversion toast, a
 * balance check that may raise a purchase dialog, or a direct open. Purchase dialog callbacks lead
 * to a purchase page, or to a chain of content lookup, organization detail query and web page.
 * RxJava replies are observed on the main thread, where they change the adapters and fields.
 */
package com.sc.lk.education.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sc.lk.education.App;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.RetrofitManager;
import com.sc.lk.education.model.http.api.Api;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.http.response.ResponseQueryCloudList;
import com.sc.lk.education.model.http.response.base.BaseResponse;
import com.sc.lk.education.ui.SourceDialogUtils;
import com.sc.lk.education.ui.SourceOperator;
import com.sc.lk.education.ui.activity.ApplyUseActivity;
import com.sc.lk.education.ui.activity.FileActivity;
import com.sc.lk.education.ui.activity.FolderSourceActivity;
import com.sc.lk.education.ui.activity.PhotoAndImageActivity;
import com.sc.lk.education.ui.activity.UploadMusicActivity;
import com.sc.lk.education.ui.activity.WebViewActivity;
import com.sc.lk.education.utils.FileUtils;
import com.sc.lk.education.utils.ParamCheckUtils;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.view.DeletableEditText;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.utils.JsonChecker;
import com.sc.wxyk.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself to SourceDialogUtils, ApiPost.send and the purchase dialog, so those helpers call
 * back into the list, request and dialog methods below.
 */
public class MySourceFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, BuyServiceDialogListener, ApiPost.Callback, SourceOperator {
    /**
     * Tag value stored on rename requests; onSuccess and onError switch on it to recognise the
     * reply.
     */
    private static final int HTTP_TAG_RENAME_FILE = 1;

    private static final String TAG = "MySourceFragment";
    /**
     * onCreateView assigns each of these view fields with findViewById, so they are usable once it
     * has run.
     */
    @BindView(R.id.authorize)
    TextView authorize;
    @BindView(R.id.mySource)
    TextView mySource;
    @BindView(R.id.room_yun_file_swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.room_yun_file_swipe2)
    SwipeRefreshLayout swipeRefreshLayout2;
    @BindView(R.id.xv_source_)
    RecyclerView xv_source_;
    @BindView(R.id.input_content)
    DeletableEditText inputContent;
    @BindView(R.id.upload_source)
    ImageView uploadSource;
    @BindView(R.id.deleteName)
    ImageView deleteName;
    @BindView(R.id.no_file)
    TextView noFile;
    @BindView(R.id.popuTop)
    RelativeLayout popuTop;

    /**
     * adapter backs the own-resources list (searchType 0) and adapter2 the authorized list
     * (searchType 1); media conversion events, rename replies and delete or grant replies search
     * only adapter.
     */
    private SourceAdapter adapter;
    private SourceAdapter adapter2;
    /**
     * Item last tapped in either list; the success branch of checkBalanceMemory opens this item,
     * so onItemClick must have stored it before the balance reply arrives.
     */
    private ResponseQueryCloudList.QueryCloudBean bean;
    /**
     * hasGrant is copied from isGrant on each item tap; isGrant is not reassigned in the shown
     * code.
     */
    private String hasGrant;
    private String isGrant = "1";

    /**
     * Upload-type popup built once by initPopuWindow; onClick shows it under the upload button and
     * onActivityResult hands it to SourceDialogUtils.
     */
    private PopupWindow mPopu = null;
    private String imageResult = "";
    // searchType：0是自己的，1是授权的
    private int searchType = 0;
    /**
     * Sent as parentId with every list query; both tab switches set it back to "0".
     */
    private String parentId = "0";

    private int page = 1;              // 我的资源  - 页码
    private int page2 = 1;               // 授权的资源 - 页码
    /**
     * Rows requested per page; a reply with fewer rows is taken as the last page.
     */
    private final int PAGE_SIZE = 20;
    /**
     * Search text whose reply was last applied; getSourceData compares the box against it to
     * decide whether paging restarts at page 1.
     */
    private String searchText = "";

    /**
     * niStatus, authenticateUrl and informationUrl are filled by the identify9 chain:
     * getContentByAes builds the two URLs, then queryDetail reads niStatus and picks which URL to
     * open.
     */
    private int niStatus = 0;
    private String authenticateUrl = "";
    private String informationUrl = "";
    /**
     * Applies a reply for the own-resources list; null means the request failed, since the
     * Observer's onError in getSourceData passes null. page is read here before setData increments
     * it, so page 1 means this reply answers a refresh or a new search.
     */
    private void updateData(List<ResponseQueryCloudList.QueryCloudBean> data) {
        Log.d(TAG, "updateData-0");
        if (data == null) {
            Log.d(TAG, "updateData-1");
            if (page == 1){
                // A failed first page stops the spinner and re-enables load-more; a failed later
                // page calls loadMoreFail so the footer offers a retry instead of ending the list.
                swipeRefreshLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }else {
                adapter.loadMoreFail();
            }
            adapter.notifyDataSetChanged();
        } else {
            Log.d(TAG, "updateData-2");
            if (page == 1){
                Log.d(TAG, "updateData-3");
                swipeRefreshLayout.setRefreshing(false);
                setData(true, data);
                // The refresh listener turned load-more off; turning it back on after the new rows
                // are set lets the next scroll to the bottom request page 2.
                adapter.setEnableLoadMore(true);

                // noFile and the swipe layout share the screen: an empty first page hides the list
                // and shows noFile, a non-empty one does the opposite.
                if (data == null || data.size() == 0){
                    noFile.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.GONE);
                }else {
                    noFile.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                }

            } else {
                Log.d(TAG, "updateData-4");
                setData(false, data);
            }
        }
    }

    /**
     * Advances page after every applied reply, appended ones included, so the next load-more asks
     * for the following page; a null list counts as size 0.
     */
    private void setData(boolean isRefresh, List<ResponseQueryCloudList.QueryCloudBean> data) {
        page++;
        final int size = null == data ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // Worked example: a first reply of 20 rows sets page to 2 and calls loadMoreComplete; a
        // next reply of 7 rows is appended, page becomes 3 and loadMoreEnd(false) shows the end
        // footer. A last page of exactly 20 rows keeps load-more on, so one more request is made
        // and returns fewer.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


    /**
     * Same rules as updateData, applied to page2, adapter2 and swipeRefreshLayout2; noFile is
     * shared with the own-resources list.
     */
    private void updateData2(List<ResponseQueryCloudList.QueryCloudBean> data) {
        Log.d(TAG, "updateData-0");
        if (data == null) {
            Log.d(TAG, "updateData-1");
            if (page2 == 1){
                swipeRefreshLayout2.setRefreshing(false);
                adapter2.setEnableLoadMore(true);
            }else {
                adapter2.loadMoreFail();
            }
            adapter2.notifyDataSetChanged();
        } else {
            Log.d(TAG, "updateData-2");
            if (page2 == 1){
                Log.d(TAG, "updateData-3");
                swipeRefreshLayout2.setRefreshing(false);
                setData2(true, data);
                adapter2.setEnableLoadMore(true);

                if (data == null || data.size() == 0){
                    noFile.setVisibility(View.VISIBLE);
                    swipeRefreshLayout2.setVisibility(View.GONE);
                }else {
                    noFile.setVisibility(View.GONE);
                    swipeRefreshLayout2.setVisibility(View.VISIBLE);
                }

            } else {
                Log.d(TAG, "updateData-4");
                setData2(false, data);
            }
        }
    }

    /**
     * Same paging rule as setData, advancing page2 and filling adapter2.
     */
    private void setData2(boolean isRefresh, List<ResponseQueryCloudList.QueryCloudBean> data) {
        page2++;
        final int size = null == data ? 0 : data.size();
        if (isRefresh) {
            adapter2.setNewData(data);
        } else {
            if (size > 0) {
                adapter2.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter2.loadMoreEnd(isRefresh);
        } else {
            adapter2.loadMoreComplete();
        }
    }

    /**
     * Wires both lists, the search box and the upload popup, issues the first query with
     * searchType 0, and registers for media conversion events.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(com.sc.lk.education.R.layout.activity_my_source_, container, false);
        xv_source_=(RecyclerView)mView.findViewById(com.sc.lk.education.R.id.xv_source_);
        popuTop=(RelativeLayout)mView.findViewById(com.sc.lk.education.R.id.popuTop);
        uploadSource=(ImageView)mView.findViewById(com.sc.lk.education.R.id.upload_source);
        inputContent=(DeletableEditText)mView.findViewById(com.sc.lk.education.R.id.input_content);
        mySource=(TextView)mView.findViewById(com.sc.lk.education.R.id.mySource);
        authorize=(TextView)mView.findViewById(com.sc.lk.education.R.id.authorize);
        deleteName=(ImageView)mView.findViewById(com.sc.lk.education.R.id.deleteName);
        noFile=(TextView)mView.findViewById(com.sc.lk.education.R.id.no_file);
        // The fragment handles clicks for the popup anchor, upload button, both tab labels and the
        // clear button; onClick dispatches on view id.
        popuTop.setOnClickListener(this);
        uploadSource.setOnClickListener(this);
        mySource.setOnClickListener(this);
        authorize.setOnClickListener(this);
        deleteName.setOnClickListener(this);

        adapter = new SourceAdapter();
        swipeRefreshLayout = (SwipeRefreshLayout) mView.findViewById(com.sc.lk.education.R.id.room_yun_file_swipe);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes the reply replace the list; disabling load-more keeps
                // a load-more request from starting while the refresh is pending, and updateData
                // turns it back on.
                page = 1;
                adapter.setEnableLoadMore(false);
                Log.d(TAG, "getSourceData调用  重要 向后台请求数据 onRefresh");
                getSourceData();
            }
        });

        xv_source_.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Load-more reuses getSourceData; setData has already advanced page, so this asks for the
        // next page with the current search text.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Log.d(TAG, "getSourceData调用  重要 向后台请求数据 onLoadMoreRequested");
                getSourceData();
            }
        }, xv_source_);
        xv_source_.setAdapter(adapter);

        // The spinner stays on until the first reply for this list reaches updateData, which turns
        // it off at page 1.
        swipeRefreshLayout.setRefreshing(true);

        adapter2 = new SourceAdapter();
        swipeRefreshLayout2 = (SwipeRefreshLayout) mView.findViewById(com.sc.lk.education.R.id.room_yun_file_swipe2);
        swipeRefreshLayout2.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipeRefreshLayout2.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page2 = 1;
                adapter2.setEnableLoadMore(false);
                Log.d(TAG, "getSourceData调用  重要 向后台请求数据 onRefresh");
                getSourceData();
            }
        });

        // Only the first RecyclerView is kept in a field; the second is reached through adapter2.
        RecyclerView xv_source2_=(RecyclerView)mView.findViewById(com.sc.lk.education.R.id.xv_source2_);
        xv_source2_.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter2.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Log.d(TAG, "getSourceData调用  重要 向后台请求数据 onLoadMoreRequested");
                getSourceData();
            }
        }, xv_source2_);
        xv_source2_.setAdapter(adapter2);

        // This spinner is turned off only by updateData2 at page2 1, so it shows until the
        // authorized tab has been queried.
        swipeRefreshLayout2.setRefreshing(true);

        // Tapping the box focuses it and shows the cursor; the back listener below hides the
        // cursor again without clearing the text.
        inputContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputContent.requestFocus();
                inputContent.setCursorVisible(true);
            }
        });

        inputContent.setBackListener(new DeletableEditText.BackListener() {
            @Override
            public void back(TextView tv) {
                Log.d(TAG, "输入法被关闭");
                inputContent.setCursorVisible(false);
            }
        });

        // The popup must exist before the upload button is tapped, because onClick shows it only
        // when mPopu is non-null.
        initPopuWindow();

        inputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "getSourceData调用  重要 向后台请求数据 doTextChange");

                getSourceData();


                // The clear button is shown only while the box holds text.
                if (s.length() > 0){
                    deleteName.setVisibility(View.VISIBLE);
                }else {
                    deleteName.setVisibility(View.GONE);
                }
            }
        });

        // Initial load of page 1 of the own-resources list, since searchType starts at 0.
        getSourceData();


        // Registers a LocalEvent listener for this fragment; onMediaConvert receives a JSON string
        // whose nfrId names a resource that finished converting.
        LocalEvent.setListener(this, new LocalEvent() {

            @Override
            public void onMediaConvert(String s) {
                Log.e(TAG, "收到音视频转换完成的消息 onMediaConvert,S:" + s);
                try {
                    // Each row in adapter whose nfrId matches gets resourceState "1", which
                    // convert draws with no conversion badge and onItemClick treats as openable;
                    // adapter2 is not searched. Text that is not JSON, or lacks nfrId while the
                    // list has rows, throws JSONException, which the catch only logs.
                    JSONObject jsonObject = new JSONObject(s);
                    List<ResponseQueryCloudList.QueryCloudBean> datas = adapter.getData();
                    for (int i = 0; i < datas.size(); i++) {
                        ResponseQueryCloudList.QueryCloudBean data = datas.get(i);
                        String nfrId = data.getNfrId();
                        Log.e(TAG, "收到音视频转换完成的消息  前:" + jsonObject.getString("nfrId") + ",后：" + nfrId);
                        if (jsonObject.getString("nfrId").equals(nfrId)) {
                            Log.e(TAG, "收到音视频转换完成的消息 更新状态为转换完成");
                            data.setResourceState("1");
                            adapter.notifyItemChanged(i);
                        }
                    }

                } catch (Exception e) {
                    Log.e(TAG, "收到音视频转换完成的消息 报错 异常 前:" + e.toString());
                }
            }
        });

        return mView;
    }
    public static void start(Context context) {
        Intent intentSource = new Intent();
        intentSource.setClass(context, MySourceFragment.class);
        context.startActivity(intentSource);
    }
    /**
     * Builds the upload menu popup with four rows, each routed back to onClick; WRAP_CONTENT lets
     * the inflated content decide its size.
     */
    private void initPopuWindow() {
        mPopu = new PopupWindow(getActivity());
        mPopu.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(getContext()).inflate(com.sc.lk.education.R.layout.item_select_upload_, null);
        contentView.findViewById(com.sc.lk.education.R.id.uploadImg).setOnClickListener(this);
        contentView.findViewById(com.sc.lk.education.R.id.uploadMusic).setOnClickListener(this);
        contentView.findViewById(com.sc.lk.education.R.id.uploadVideo).setOnClickListener(this);
        contentView.findViewById(com.sc.lk.education.R.id.newUploadImg).setOnClickListener(this);
        mPopu.setContentView(contentView);
        // The transparent background means the popup draws nothing behind its content; focusable
        // lets it take key events such as back.
        mPopu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopu.setOutsideTouchable(false);
        mPopu.setFocusable(true);
    }
    /**
     * 批量删除、授权资源
     */
    @Override
    public void batchDeleteFile(final String nfrIds, final String flag, final String isGrant, String isManage) {
        // Builds the request from nfrIds, flag, isGrant, isManage and the user id, then computes
        // sign over that JSON text and adds sign last, so the signature covers every other field;
        // a field put after getSign would be left out of the signed text.
        try {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("nfrIds",nfrIds);
            jsonObject.put("flag",flag);
            jsonObject.put("isGrant",isGrant);
            jsonObject.put("isManage",isManage);
            jsonObject.put("myUiId", UserInfoManager.getInstance().queryUserID());
            Log.d("删除、授权云盘资源",jsonObject.toString());
            String sign= ParamCheckUtils.getSign(jsonObject.toString(),"FMS");
            jsonObject.put("sign",sign);
            String params=jsonObject.toString();
            // fmsSysExecute carries the service and method names plus the JSON params; the call
            // runs on the io scheduler and the reply is handled on the main thread, where the
            // adapter is changed.
            Observable<ResponseBody> observable=RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).fmsSysExecute("fileResource","batchDeleteFile",params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Log.d("RequestApi", ApiService.BASE_URL+"fms/sys/execute?service=fileResource&method=batchDeleteFile&params="+params);
            observable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.d("RequestApi","onSubscribe");
                }

                @Override
                public void onNext(ResponseBody response) {
                    try {
                        String json=response.string().toString();
                        Log.d("删除、授权云盘资源",json);
                        com.alibaba.fastjson.JSONObject jo= com.alibaba.fastjson.JSONObject.parseObject(json);
                        if (jo!=null){
                            // A reply holding errcode is a failure: its msg is toasted and the
                            // list is left unchanged.
                            if (jo.containsKey("errcode")){
                                String msg=jo.getString("msg");
                                ToastUtils.getToastUtils().makeText(getActivity(),msg);
                            }else {
                                // flag "1" removes the row whose nfrId equals the nfrIds string
                                // from the own-resources list; position stays -1 when no row
                                // matches and then nothing is removed, though the toast still
                                // shows.
                                if (flag.equals("1")){
                                    List<ResponseQueryCloudList.QueryCloudBean> data = adapter.getData();
                                    int position = -1;
                                    for (int i=0;i<data.size();i++){
                                        ResponseQueryCloudList.QueryCloudBean queryCloudBean = data.get(i);
                                        if (queryCloudBean.getNfrId().equals(nfrIds)){
                                            position = i;
                                        }
                                    }
                                    Log.d(TAG, "删除的positon:"+position);
                                    if (position != -1) {
                                        adapter.remove(position);
                                    }
                                    ToastUtils.getToastUtils().makeText(getActivity(),"删除成功");
                                }
                                // A grant value of "1" or "0" is written onto the matching row,
                                // which is then redrawn; position starts at 0, so row 0 is redrawn
                                // when no row matches. Both this branch and the removal branch run
                                // when flag is "1" and isGrant is set.
                                if (isGrant != null && (isGrant.equals("1")||isGrant.equals("0"))){
                                    List<ResponseQueryCloudList.QueryCloudBean> data = adapter.getData();
                                    int position = 0;
                                    for (int i=0;i<data.size();i++){
                                        ResponseQueryCloudList.QueryCloudBean queryCloudBean = data.get(i);
                                        if (queryCloudBean.getNfrId().equals(nfrIds)){
                                            queryCloudBean.setIsGrant(isGrant);
                                            position = i;
                                        }
                                    }
                                    Log.d(TAG, "删除的positon:"+position);
                                    adapter.notifyItemChanged(position);
                                }
                            }
                        }
                    } catch (IOException e) {
                        Log.d("删除、授权云盘资源","异常："+e.toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("删除、授权云盘资源 onError", e.toString());
                }

                @Override
                public void onComplete() {
                    Log.d("删除、授权云盘资源 onComplete", "onComplete");
                }

            });
        } catch (JSONException e) {
            Log.d("删除、授权云盘资源-报错",e.toString());
        }
    }

    /**
     * 获取源数据
     */
    @Override
    public void getSourceData() {
        // Queries one page of the list chosen by searchType and hands the rows to updateData or
        // updateData2.
        try {
            Log.d(TAG, "getSourceData被调用  重要 向后台请求数据");
            // A search text different from the last applied one restarts both lists at page 1, so
            // a new search replaces rows instead of adding to an older result.
            if (!searchText.equals(inputContent.getText().toString())){
                page = 1;
                page2 = 1;
            }
            JSONObject jsonObject=new JSONObject();
            // The own list is filtered by uiId and the authorized list by nfrSource "2"; a
            // searchType other than 0 or 1 sends neither and no page.
            if (searchType==0){
                jsonObject.put("uiId", UserInfoManager.getInstance().queryUserID());
            }else if (searchType==1){
                jsonObject.put("nfrSource", "2");
            }
            jsonObject.put("parentId",parentId);
            jsonObject.put("flag","2");

            // nfrName is kept final so onNext can compare it with the box when the reply arrives.
            final String nfrName = inputContent.getText().toString();
            jsonObject.put("nfrName",nfrName);
            // rows and page are sent as strings; page comes from the counter of the active list.
            jsonObject.put("rows",""+String.valueOf(PAGE_SIZE));
            if (searchType==0){
                jsonObject.put("page", "" + String.valueOf(page));
            }else if (searchType==1){
                jsonObject.put("page", "" + String.valueOf(page2));
            }

            Log.d("getSourceData",jsonObject.toString());
            String params=jsonObject.toString();
            Observable<ResponseBody> observable=RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).fmsSysExecute("fileResource","queryCloudList",params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Log.d("-getSourceData", ApiService.BASE_URL+"fms/sys/execute?service=fileResource&method=queryCloudList&params="+params);
            observable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.d("RequestApi","onSubscribe");
                }

                @Override
                public void onNext(ResponseBody response) {
                    // A reply for a search text that has since changed is dropped; the reply to
                    // the newer text follows.
                    if (!nfrName.equals(inputContent.getText().toString())) {
                        return;
                    }
                    try {
                        // Gson maps the reply into BaseResponse of ResponseQueryCloudList; a reply
                        // without a body makes getBody() return null, and the resulting exception
                        // is caught below and turned into a failed load.
                        String json=response.string();
                        Log.d("getSourceData","返回json:"+json);
                        Type type = new TypeToken<BaseResponse<ResponseQueryCloudList>>() {
                        }.getType();
                        BaseResponse<ResponseQueryCloudList> br = new Gson().fromJson(json, type);

                        // searchType is read when the reply arrives, so the reply goes to
                        // whichever list is selected at that moment.
                        if (searchType==0){
                            updateData(br.getBody().getRows());
                        }else if (searchType==1){
                            updateData2(br.getBody().getRows());
                        }
                        // searchText changes only after a reply is applied, so after a failure the
                        // next call still sees the text as new and resets paging.
                        searchText = inputContent.getText().toString();
                    } catch (Exception e) {
                        Log.d("getSourceData","error:"+e.toString());
                        e.printStackTrace();
                        // This resolves to the Observer's own onError, not the fragment's ApiPost
                        // onError, so parse failures take the same null path as network failures.
                        onError(e);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // null makes updateData or updateData2 stop the spinner at page 1, or mark
                    // load-more failed on a later page.
                    Log.d("RequestApi", e.toString());
                    if (searchType==0){
                        updateData(null);
                    }else if (searchType==1){
                        updateData2(null);
                    }
                }

                @Override
                public void onComplete() {
                    Log.d("RequestApi", "onComplete");
                }
            });
        }catch (Exception e){
            Log.d("getSourceData","error:"+e.toString());
        }
    }


    /**
     * 觀看資源
     */
    public void watchSourceVideo(String nfrId) {
        // Reports one operation on the resource (flag "1", number "1") to updateOperateTimes,
        // signed like the other file-service calls; the reply is only logged and nothing on screen
        // waits for it.
        try {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("nfrId",nfrId);
            jsonObject.put("flag","1");
            jsonObject.put("number","1");
            jsonObject.put("uiId", UserInfoManager.getInstance().queryUserID());
            Log.d("更新资源观看次数",jsonObject.toString());
            String sign= ParamCheckUtils.getSign(jsonObject.toString(),"FMS");
            jsonObject.put("sign",sign);
            String params=jsonObject.toString();
            Observable<ResponseBody> observable=RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).fmsSysExecute("fileResource","updateOperateTimes",params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Log.d("RequestApi", ApiService.BASE_URL+"fms/sys/execute?service=fileResource&method=updateOperateTimes&params="+params);
            observable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.d("RequestApi","onSubscribe");
                }

                @Override
                public void onNext(ResponseBody response) {
                    try {
                        String json=response.string().toString();
                        Log.d("更新资源观看次数",json);
                    } catch (IOException e) {
                        Log.d("更新资源观看次数","异常："+e.toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("更新资源观看次数 onError", e.toString());
                }

                @Override
                public void onComplete() {
                    Log.d("更新资源观看次数 onComplete", "onComplete");
                }

            });
        } catch (JSONException e) {
            Log.d("更新资源观看次数",e.toString());
        }
    }

    /**
     * 查看、下载资源前先查询机构流量是否足够
     */
    public void checkBalanceMemory(final String nfrId, String uiId) {
        // Asks the file service whether the resource may be opened before the own tab opens a
        // media file. A success opens the bean field rather than nfrId, so it relies on
        // onItemClick having stored the tapped item; failures raise a purchase dialog or toast the
        // server's msg.
        try {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("nfrId",nfrId);
            jsonObject.put("source","2");
            jsonObject.put("uiId",uiId);
            Log.d("查询机构流量是否足够",jsonObject.toString());
            String sign= ParamCheckUtils.getSign(jsonObject.toString(),"FMS");
            jsonObject.put("sign",sign);
            String params=jsonObject.toString();
            Observable<ResponseBody> observable=RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).fmsSysExecute("fileResource","checkBalanceMemory",params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Log.d("RequestApi", ApiService.BASE_URL+"fms/sys/execute?service=fileResource&method=checkBalanceMemory&params="+params);
            observable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.d("RequestApi","onSubscribe");
                }

                @Override
                public void onNext(ResponseBody response) {
                    try {
                        String json=response.string().toString();
                        Log.d("查询机构流量是否足够",json);
                        com.alibaba.fastjson.JSONObject jo= com.alibaba.fastjson.JSONObject.parseObject(json);
                        if (jo!=null){
                            if (jo.containsKey("errcode")){
                                // For this errcode, msg is an object whose type picks the dialog:
                                // "1" to "4" pass through as dialog types 1 to 4, type "2" also
                                // passes msg's count, "5" becomes dialog type 9, and any other
                                // type shows nothing.
                                if(jo.getString("errcode").equals("3x34")){
                                    com.alibaba.fastjson.JSONObject msg = jo.getJSONObject("msg");
                                    String type = msg.getString("type");
                                    if (type.equals("1")){
                                        buyServiceDialog(1, null);
                                    }else if (type.equals("2")){
                                        String count = msg.getString("count");
                                        buyServiceDialog(2, count);
                                    }else if (type.equals("3")){
                                        buyServiceDialog(3, null);
                                    }else if (type.equals("4")){
                                        buyServiceDialog(4, null);
                                    }else if (type.equals("5")){
                                        buyServiceDialog(9, null);
                                    }
                                }else {
                                    String msg=jo.getString("msg");
                                    if(null!=msg&&!msg.equals("")){
                                        ToastUtils.getToastUtils().makeText(getContext(),msg);
                                    }
                                }
                            }
                            // The body check runs whether or not errcode was present; only a
                            // string body equal to "成功" opens the stored item, passing the user's
                            // nickname and phone to sourceJump.
                            Object body=jo.get("body");
                            if(body instanceof String) {
                                if(jo.getString("body").equals("成功")){
                                    ResponseQueryCloudList.sourceJump(getActivity(), bean, UserInfoManager.getInstance().queryNikeName(), UserInfoManager.getInstance().queryPhone());
                                }
                            }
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
        } catch (JSONException e) {
            Log.d("查询机构流量是否足够-异常",e.toString());
        }
    }

    /**
     * 提示购买空间
     * @param type
     */
    private void buyServiceDialog(int type, String count) {
        // Shows the purchase dialog on the activity's fragment manager with this fragment as
        // listener, so its results arrive on the BuyServiceDialogListener methods below.
        SureCancelDialogFragment.buyServiceDialog(getActivity().getSupportFragmentManager(), type, count, this);
    }

    public void getContentByAes(String content, final int type) {
        // Sends content with type "1", signed through getSign with "AAS", and reads content from
        // an object body. Only caller type 1 acts on it: the returned text is appended to
        // AUTHENTICATE_URL and INFORMATION_URL, then queryDetail picks the page. A string body, or
        // an object without content, does nothing.
        try {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("type","1");
            jsonObject.put("content",content);
            Log.d("AES加密解密",jsonObject.toString());
            String sign = ParamCheckUtils.getSign(jsonObject.toString(),"AAS");
            jsonObject.put("sign", sign);
            String params=jsonObject.toString();
            Observable<ResponseBody> observable=RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).aasSysExecute("system","getContentByAes",params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Log.d("RequestApi", ApiService.BASE_URL+"aas/sys/execute?service=system&method=getContentByAes&params="+params);
            observable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.d("RequestApi","onSubscribe");
                }

                @Override
                public void onNext(ResponseBody response) {
                    try {
                        String json=response.string().toString();
                        Log.d("AES加密解密",json);
                        com.alibaba.fastjson.JSONObject jo= com.alibaba.fastjson.JSONObject.parseObject(json);
                        if (jo!=null){
                            Object body=jo.get("body");
                            if(body instanceof String) {
                                if(jo.getString("body").equals("成功")){
                                }
                            }
                            if (body instanceof com.alibaba.fastjson.JSONObject){
                                Log.d("RequestApi", "body:"+body);
                                if (((com.alibaba.fastjson.JSONObject) body).containsKey("content")){
                                    String password = ((com.alibaba.fastjson.JSONObject) body).getString("content");
                                    if (type == 1){
                                        authenticateUrl = ApiService.AUTHENTICATE_URL+password;
                                        informationUrl = ApiService.INFORMATION_URL+password;
                                        Log.d(TAG, "非管理员用户机构认证页面：authenticateUrl" + authenticateUrl);
                                        Log.d(TAG, "非管理员用户机构认证页面：informationUrl" + informationUrl);
                                        queryDetail();
                                    }
                                }
                            }
                        }
                    } catch (IOException e) {
                        Log.d("AES加密解密","异常："+e.toString());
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
        } catch (JSONException e) {
            Log.d("AES加密解密",e.toString());
        }
    }


    public void queryDetail() {
        // Fetches organization settings for the user's niId and opens the organization page:
        // niStatus 2 or 4 opens informationUrl, any other value authenticateUrl. Both URLs come
        // from getContentByAes, so this is meant to run after it. An errcode reply toasts msg; a
        // body without niStatus opens nothing; a missing body throws inside the try and is only
        // logged.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("niId", UserInfoManager.getInstance().queryNiId());
            String params = jsonObject.toString();
            Log.d(TAG, "根据网校ID查询设置详情" + params);
            Observable<ResponseBody> observable = RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class)
                    .aasSysExecute("organization", "queryDetail", params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            observable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    try {
                        String json =responseBody.string();
                        Log.d(TAG, "根据网校ID查询设置详情" +json);
                        com.alibaba.fastjson.JSONObject jo= com.alibaba.fastjson.JSONObject.parseObject(json);
                        if (jo != null){
                            if (jo.containsKey("errcode")){
                                String msg =jo.getString("msg");
                                ToastUtils.getToastUtils().makeText(App.getInstance(), msg);
                            }else {
                                com.alibaba.fastjson.JSONObject body =jo.getJSONObject("body");
                                if(body.containsKey("niStatus")){
                                    niStatus = body.getInteger("niStatus");
                                    if (niStatus == 2 || niStatus == 4){
                                        Log.d(TAG, "认证失败、认证中直接进网页");
                                        WebViewActivity.start(getActivity(), informationUrl, "机构认证");
                                    }else {
                                        WebViewActivity.start(getActivity(), authenticateUrl, "机构认证");
                                    }
                                }
                                Log.d("根据网校ID查询设置详情","niStatus:" + niStatus);
                            }
                        }
                    }catch (Exception e){
                        Log.d(TAG, "根据网校ID查询设置详情,err:" + e.toString());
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
        }catch (Exception e){
            Log.d("根据网校ID查询设置详情", "err:" + e.toString());
        }
    }

    /**
     * 申请使用
     */
    @Override
    public void applyUser(int type) {
        // Opens ApplyUseActivity with the dialog's type passed on unchanged.
        ApplyUseActivity.start(getContext(), type);
    }

    /**
     * 购买服务
     */
    @Override
    public void buyService() {
        // Opens SERVICE_URL in whatever app handles ACTION_VIEW, with uiId, niId and ticketId
        // appended as query parameters exactly as UserInfoManager returns them.
        String niId = UserInfoManager.getInstance().queryNiId();
        String url = ApiService.SERVICE_URL + "?uiId=" + UserInfoManager.getInstance().queryUserID() + "&niId=" + niId + "&ticketId=" + UserInfoManager.getInstance().queryTicketID();
        Log.d("购买服务地址", ApiService.SERVICE_URL);
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * 认证8
     */
    @Override
    public void identify8() {
    }

    /**
     * 认证9
     */
    @Override
    public void identify9() {
        // Starts the chain getContentByAes, then queryDetail, then WebViewActivity, with "orgId="
        // plus the niId as the content to send.
        getContentByAes("orgId=" + UserInfoManager.getInstance().queryNiId(), 1);
    }

    /**
     * One click handler for the fragment's buttons and the popup rows, dispatched by view id.
     */
    @Override
    public void onClick(View v) {
        Log.d(TAG, "点击了" + v.getId());
        int id = v.getId();
        if (id == com.sc.lk.education.R.id.upload_source) {
            if (null != mPopu) {
                // The popup drops below the upload button, shifted 70 dp to the left, converted to
                // pixels for the screen density.
                mPopu.showAsDropDown(uploadSource, ScreenUtils.dip2px(getContext(), -70), ScreenUtils.dip2px(getContext(), 0));
            }
        } else if (id == com.sc.lk.education.R.id.uploadImg) {
            // Popup rows map to upload types 0 (uploadImg), 1 (uploadMusic), 2 (uploadVideo) and 8
            // (newUploadImg); uploadSource records the type for onActivityResult.
            uploadSource(0);
        } else if (id == com.sc.lk.education.R.id.uploadMusic) {
            uploadSource(1);
        } else if (id == com.sc.lk.education.R.id.uploadVideo) {
            uploadSource(2);
        } else if (id == com.sc.lk.education.R.id.newUploadImg) {
            uploadSource(8);
        } else if (id == com.sc.lk.education.R.id.mySource) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            swipeRefreshLayout2.setVisibility(View.GONE);
            uploadSource.setVisibility(View.VISIBLE);
            // searchType has to be set before getSourceData, which reads it to pick the filter,
            // the page counter and the list that receives the reply.
            searchType = 0;
            parentId = "0";
            mySource.setTextColor(getResources().getColor(com.sc.lk.education.R.color.blue_light));
            authorize.setTextColor(getResources().getColor(com.sc.lk.education.R.color.black_little));
            Log.d(TAG, "getSourceData调用  重要 向后台请求数据 mySource");
            getSourceData();
        } else if (id == com.sc.lk.education.R.id.authorize) {
            swipeRefreshLayout2.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
            // INVISIBLE hides the upload button on the authorized tab while keeping its space in
            // the layout.
            uploadSource.setVisibility(View.INVISIBLE);
            searchType = 1;
            parentId = "0";
            authorize.setTextColor(getResources().getColor(com.sc.lk.education.R.color.blue_light));
            mySource.setTextColor(getResources().getColor(com.sc.lk.education.R.color.black_little));
            getSourceData();
        } else if (id == com.sc.lk.education.R.id.deleteName) {
            // Clearing the text fires the text watcher, which queries again with an empty name.
            inputContent.setText("");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the upload pickers, each started with request code 2, go to
        // SourceDialogUtils with adapter, uploadType and the popup, so uploadType must still hold
        // the value uploadSource set.
        super.onActivityResult(requestCode, resultCode, data);
        SourceDialogUtils.onActivityResult(adapter, uploadType, this, mPopu, requestCode, resultCode, data);
    }

    /**
     * Row adapter used by both lists; it binds rows from item_source_ and handles its own row and
     * child clicks. As an inner class it reads the fragment's searchType at bind time to decide
     * whether the row menu shows.
     */
    public class SourceAdapter extends BaseQuickAdapter<ResponseQueryCloudList.QueryCloudBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
        private SourceAdapter() {
            super(com.sc.lk.education.R.layout.item_source_);
            setOnItemClickListener(this);
            setOnItemChildClickListener(this);
        }

        @Override
        protected void convert(BaseViewHolder holder, ResponseQueryCloudList.QueryCloudBean item) {

            if (!TextUtils.isEmpty(item.getNfrType())) {
            // An empty nfrType sets no icon here; a non-numeric one throws NumberFormatException
            // from parseInt. DOC and DOCX share one icon, MP4 and AVI another, and an unknown type
            // sets none.
            switch (Integer.parseInt(item.getNfrType())) {
                case 1://文件夹
                    holder.setImageDrawable(com.sc.lk.education.R.id.sourceImg, ContextCompat.getDrawable(MySourceFragment.this.getContext(), com.sc.lk.education.R.drawable.yunfile_file));
                    break;
                case 2://PPT
                    holder.setImageDrawable(com.sc.lk.education.R.id.sourceImg, ContextCompat.getDrawable(MySourceFragment.this.getContext(), com.sc.lk.education.R.drawable.yunfile_ppt));
                    break;
                case 3://DOC
                case 6://DOCX
                    holder.setImageDrawable(com.sc.lk.education.R.id.sourceImg, ContextCompat.getDrawable(MySourceFragment.this.getContext(), com.sc.lk.education.R.drawable.yunfile_doc));
                    break;
                case 4://PDF
                    holder.setImageDrawable(com.sc.lk.education.R.id.sourceImg, ContextCompat.getDrawable(MySourceFragment.this.getContext(), com.sc.lk.education.R.drawable.yunfile_pdf));
                    break;
                case 5://PNG
                    holder.setImageDrawable(com.sc.lk.education.R.id.sourceImg, ContextCompat.getDrawable(MySourceFragment.this.getContext(), com.sc.lk.education.R.drawable.yunfile_png));
                    break;
                case 7://MP3
                    holder.setImageDrawable(com.sc.lk.education.R.id.sourceImg, ContextCompat.getDrawable(MySourceFragment.this.getContext(), com.sc.lk.education.R.drawable.yunfile_mp3));
                    break;
                case 8://MP4
                    holder.setImageDrawable(com.sc.lk.education.R.id.sourceImg, ContextCompat.getDrawable(MySourceFragment.this.getContext(), com.sc.lk.education.R.drawable.yunfile_mp4));
                    break;
                case 9://AVI
                    holder.setImageDrawable(com.sc.lk.education.R.id.sourceImg, ContextCompat.getDrawable(MySourceFragment.this.getContext(), com.sc.lk.education.R.drawable.yunfile_mp4));
                    break;
                case 10://黑板
                    holder.setImageDrawable(com.sc.lk.education.R.id.sourceImg, ContextCompat.getDrawable(MySourceFragment.this.getContext(), com.sc.lk.education.R.mipmap.icon_black_board_file));
                    break;
                case 11://网页
                    holder.setImageDrawable(com.sc.lk.education.R.id.sourceImg, ContextCompat.getDrawable(MySourceFragment.this.getContext(), com.sc.lk.education.R.mipmap.icon_yun_file_html));
                    break;
                default:
                    break;
            }
            }

            ((TextView) holder.getView(com.sc.lk.education.R.id.sourceTitle)).setText(TextUtils.isEmpty(item.getNfrName()) ? "" : item.getNfrName());

            // The conversion badge applies only to types 2, 3, 4, 7, 8 and 9 with a non-empty
            // resourceState: 0 shows the converting GIF, 2 the failure image, 1 hides the badge.
            // Other types, DOCX (6) among them, take the else branch and hide it.
            if (!TextUtils.isEmpty(item.getNfrType()) && ((Integer.parseInt(item.getNfrType()) == 2)
                    || Integer.parseInt(item.getNfrType()) == 3
                    || Integer.parseInt(item.getNfrType()) == 4
                    || Integer.parseInt(item.getNfrType()) == 7
                    || Integer.parseInt(item.getNfrType()) == 8
                    || Integer.parseInt(item.getNfrType()) == 9)
                    && item.getResourceState() != null && !item.getResourceState().equals("")) {
                // Integer.valueOf throws NumberFormatException if resourceState is not numeric.
                if (Integer.valueOf(item.getResourceState()) == 0) {
                    ImageView imageView = holder.getView(com.sc.lk.education.R.id.dynamic_ppt);
                    imageView.setVisibility(View.VISIBLE);
                    Glide.with(App.getInstance()).load(com.sc.lk.education.R.mipmap.icon_yun_file_resource_converting).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
                } else if (Integer.valueOf(item.getResourceState()) == 2) {
                    ImageView imageView = holder.getView(com.sc.lk.education.R.id.dynamic_ppt);
                    imageView.setVisibility(View.VISIBLE);
                    Glide.with(App.getInstance()).load(com.sc.lk.education.R.mipmap.icon_yun_file_resource_convert_fail).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
                } else if (Integer.valueOf(item.getResourceState()) == 1) {
                    ImageView imageView = holder.getView(com.sc.lk.education.R.id.dynamic_ppt);
                    imageView.setVisibility(View.GONE);
                }
            } else {
                ImageView imageView = holder.getView(com.sc.lk.education.R.id.dynamic_ppt);
                imageView.setVisibility(View.GONE);
                // Glide cancels any earlier load into the same view, so loading a plain color here
                // replaces a converting GIF left on a reused row.
                Glide.with(App.getInstance()).load(com.sc.lk.education.R.color.white).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
            }

            // The authorized badge shows only when isSync is "0" and isGrant is "1"; INVISIBLE
            // keeps its space.
            if (item.getIsSync() != null && item.getIsSync().equals("0")
                    && item.getIsGrant() != null && item.getIsGrant().equals("1")) {
                holder.getView(com.sc.lk.education.R.id.authorize).setVisibility(View.VISIBLE);
            } else {
                holder.getView(com.sc.lk.education.R.id.authorize).setVisibility(View.INVISIBLE);
            }

            // The menu button is clickable only on the own tab, with the item stored as its tag
            // for onItemChildClick. On the authorized tab the menu is removed and the badge hidden
            // whatever the check above decided.
            if (searchType == 0) {
                holder.addOnClickListener(com.sc.lk.education.R.id.diandian);
                holder.setTag(com.sc.lk.education.R.id.diandian, item);
                holder.getView(com.sc.lk.education.R.id.diandian).setVisibility(View.VISIBLE);
            } else if (searchType == 1) {
                holder.getView(com.sc.lk.education.R.id.diandian).setVisibility(View.GONE);
                holder.getView(com.sc.lk.education.R.id.authorize).setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The clicked bean is read from the view tag set in convert, not looked up by
            // position; the menu dialog gets the bean, view, position and this fragment.
            Log.d(TAG, "onItemChildClick");
            ResponseQueryCloudList.QueryCloudBean bean = (ResponseQueryCloudList.QueryCloudBean) view.getTag();
            int id = view.getId();
            if (id == com.sc.lk.education.R.id.sourceTitle) {
                ToastUtils.getToastUtils().makeText(App.getInstance(), "sourceTitle");
                Log.d("sourceTitle", "sourceTitle");
            } else if (id == com.sc.lk.education.R.id.diandian) {
                SourceDialogUtils.showDialog(bean, view, position, MySourceFragment.this);
            }
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Log.d(TAG, "onItemClick   重要");
            bean = (ResponseQueryCloudList.QueryCloudBean) adapter.getItem(position);
            String nfrId = bean.getNfrId();
            hasGrant = isGrant;
            // The non-short-circuit | evaluates all three parseInt calls but gives the same result
            // as || for booleans. Type 9 has no conversion check here, so it always reaches the
            // open or balance path.
            if (!TextUtils.isEmpty(bean.getNfrType()) && ((Integer.parseInt(bean.getNfrType()) == 7) | (Integer.parseInt(bean.getNfrType()) == 8) | (Integer.parseInt(bean.getNfrType()) == 9))) {

                if ((Integer.parseInt(bean.getNfrType()) == 7 || Integer.parseInt(bean.getNfrType()) == 8)
                        && bean.getResourceState() != null && !bean.getResourceState().equals("") && bean.getResourceState().equals("0")) {
                    ToastUtils.getToastUtils().makeText(getActivity(), "资源转换中");
                } else if ((Integer.parseInt(bean.getNfrType()) == 7 || Integer.parseInt(bean.getNfrType()) == 8)
                        && bean.getResourceState() != null && !bean.getResourceState().equals("") && bean.getResourceState().equals("2")) {
                    ToastUtils.getToastUtils().makeText(getActivity(), "资源转换失败");
                } else {
                    if (searchType == 1) {
                        ResponseQueryCloudList.sourceJump(getActivity(), bean
                                , UserInfoManager.getInstance().queryNikeName(), UserInfoManager.getInstance().queryPhone());
                    } else {
                        checkBalanceMemory(nfrId, UserInfoManager.getInstance().queryUserID());
                    }
                }
            } else {
                // nfrType "1" opens as a folder only with a non-null nfrId; a folder without one
                // passes the later checks and is opened by sourceJump.
                if (nfrId != null && "1".equals(bean.getNfrType())) {

                    FolderSourceActivity.start(MySourceFragment.this.getContext(), bean.getNfrName(), nfrId, searchType);

                } else if ((!TextUtils.isEmpty(bean.getNfrType()) && (Integer.parseInt(bean.getNfrType()) == 2
                        || Integer.parseInt(bean.getNfrType()) == 3
                        || Integer.parseInt(bean.getNfrType()) == 4))
                        && bean.getResourceState() != null && !bean.getResourceState().equals("")
                        && bean.getResourceState().equals("0")) {
                    ToastUtils.getToastUtils().makeText(getActivity(), "资源转换中");
                } else if ((!TextUtils.isEmpty(bean.getNfrType()) && (Integer.parseInt(bean.getNfrType()) == 2
                        || Integer.parseInt(bean.getNfrType()) == 3
                        || Integer.parseInt(bean.getNfrType()) == 4))
                        && bean.getResourceState() != null && !bean.getResourceState().equals("")
                        && bean.getResourceState().equals("2")) {
                    ToastUtils.getToastUtils().makeText(getActivity(), "资源转换失败");
                } else {
                    ResponseQueryCloudList.sourceJump(getActivity(), bean
                            , UserInfoManager.getInstance().queryNikeName(), UserInfoManager.getInstance().queryPhone());
                    //观看资源接口
                    watchSourceVideo(nfrId);
                }
            }
        }
    }


    /**
     * Required by AdapterView.OnItemClickListener; taps on list rows are handled by SourceAdapter
     * instead.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    public String getPhotoFileName(int flag) {
        // Builds a timestamp file name: the quoted 'IMG' is literal, so flag 1 gives IMG_ plus
        // yyyyMMdd_HHmmss plus .mp3, flag 2 ends in .mp4, and flag 0 or any other value ends in
        // .jpg. Two calls in the same second return the same name.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss", Locale.CHINA);
        if(flag==0){
            return dateFormat.format(date) + ".jpg";
        }else if (flag==1){
            return dateFormat.format(date) + ".mp3";
        }else if (flag==2){
            return dateFormat.format(date) + ".mp4";
        }
        return dateFormat.format(date) + ".jpg";
    }

    /**
     * Upload type last chosen, read by onActivityResult; null until uploadSource first runs.
     */
    private Integer uploadType;

    public void uploadSource(Integer position) {
        // uploadType is stored before the permission check so onActivityResult reads the chosen
        // type. Without storage permission this only requests it with request code 2 and launches
        // nothing, so the user has to choose again after granting.
        uploadType = position;
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        } else {
            // With no SD card nothing is launched and no message is shown.
            if (FileUtils.isSdCardExist()){
            Intent intentUp = new Intent(getContext(), FileActivity.class);
            // Types 0 and 2 open FileActivity with the type as the position extra, and 1 opens
            // UploadMusicActivity; each also sets tempFile in the external storage root, named by
            // getPhotoFileName. Any type other than 0, 1, 2 or 8 launches nothing.
            if (position == 0){
                tempFile = new File(Environment.getExternalStorageDirectory(), getPhotoFileName(0));
                intentUp.putExtra("position",0);
                startActivityForResult(intentUp, 2);
            }else if (position == 1){
                intentUp = new Intent(getContext(), UploadMusicActivity.class);
                tempFile = new File(Environment.getExternalStorageDirectory(), getPhotoFileName(1));
                intentUp.putExtra("position",1);
                startActivityForResult(intentUp, 2);
            }else if (position == 2){
                tempFile = new File(Environment.getExternalStorageDirectory(), getPhotoFileName(2));
                intentUp.putExtra("position",2);
                startActivityForResult(intentUp, 2);
            }else if (position == 8){
                // the new picture is uploaded as an image
                uploadType = 0;
                intentUp = new Intent(getContext(), PhotoAndImageActivity.class);
                intentUp.putExtra("type", 2);
                startActivityForResult(intentUp, 2);
            }
        }
        }
    }

    /**
     * File set by uploadSource for types 0, 1 and 2; type 8 leaves the earlier value in place.
     */
    public File tempFile;


    /**
     * 重命名资源文件
     *
     * @param nfrId 资源id
     * @param nfrName 资源名称
     */
    @Override
    public void httpRenameFile(String nfrId, String nfrName) {
        // Posts a saveOrUpdate with flag "2" through ApiPost and tags the request so onSuccess and
        // onError can recognise it; the list changes only when the reply arrives.
        ApiPost.get()
                .host(ApiService.BASE_URL)
                .path("fms/sys/execute")
                .service("fileResource")
                .method("saveOrUpdate")
                .addParam("flag", "2")
                .addParam("nfrId", nfrId)
                .addParam("nfrName", nfrName)
                .addTag("tag", HTTP_TAG_RENAME_FILE)
                .send(this);
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }


    @Override
    public void setPage(int page) {
        this.page = 1;
    }

    @Override
    public String getParentId() {
        return "";
    }

    @Override
    public void onSuccess(ApiPost apiPost, String body) {
        // JsonChecker decides success and supplies the body; for a rename the reply's nfrId and
        // nfrName are written into the first matching row of the own-resources list and only that
        // row is redrawn. A failed check toasts errorMsg.
        JsonChecker.CheckResult result = JsonChecker.check(JsonChecker.JsonType.HTTP, body);
        if (result.isSuccess) {
            // Unboxing throws NullPointerException if the request carries no "tag"; httpRenameFile
            // is the only sender here and always sets one.
            final int tag = (Integer) apiPost.getTag("tag");
            switch (tag) {
                case HTTP_TAG_RENAME_FILE:
                    com.alibaba.fastjson.JSONObject bodyJson = com.alibaba.fastjson.JSONObject.parseObject(result.body);
                    String nfrId = bodyJson.getString("nfrId");
                    String nfrName = bodyJson.getString("nfrName");
                    List<ResponseQueryCloudList.QueryCloudBean> datas = adapter.getData();
                    int index = -1;
                    for (int i = 0; i < datas.size(); i++) {
                        ResponseQueryCloudList.QueryCloudBean data = datas.get(i);
                        if (data.getNfrId() != null && data.getNfrId().equals(nfrId)) {
                            index = i;
                            data.setNfrName(nfrName);
                            break;
                        }
                    }
                    if (index != -1) {
                        adapter.notifyItemChanged(index);
                    }
                    break;
            }
        } else {
            Toast.makeText(getContext(), result.errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(ApiPost apiPost, Throwable error) {
        // Only HTTP_TAG_RENAME_FILE shows a message; other tag values are ignored.
        final int tag = (Integer) apiPost.getTag("tag");
        switch (tag) {
            case HTTP_TAG_RENAME_FILE:
                Toast.makeText(getContext(), "修改失败！", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
