package com.sc.lk.education.ui.activity;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.sc.lk.education.App;
import com.sc.lk.education.R;
import com.sc.lk.education.R2;
import com.sc.lk.education.adapter.base.BaseRecyclerAdapter;
import com.sc.lk.education.db.user.utils.UserInfoManager;
import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.RetrofitManager;
import com.sc.lk.education.model.http.api.Api;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.http.response.ResponseCourseList;
import com.sc.lk.education.model.http.response.ResponseQueryCloudList;
import com.sc.lk.education.model.http.response.base.BaseResponse;
import com.sc.lk.education.model.utils.GsonParseUtils;
import com.sc.lk.education.ui.SimpleActivity;
import com.sc.lk.education.ui.SourceDialogUtils;
import com.sc.lk.education.ui.SourceOperator;
import com.sc.lk.education.ui.fragment.BuyServiceDialogListener;
import com.sc.lk.education.ui.fragment.SureCancelDialogFragment;
import com.sc.lk.education.utils.FileUtils;
import com.sc.lk.education.utils.ParamCheckUtils;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.utils.ToastUtils;
import com.sc.lk.education.view.DeletableEditText;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.utils.JsonChecker;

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

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the listener for its clicks, refresh, load-more, ApiPost replies and
 * purchase-dialog buttons, so SourceDialogUtils and SureCancelDialogFragment call back into this
 * instance.
 */
public class FolderSourceActivity extends SimpleActivity implements
        BaseRecyclerAdapter.OnItemClickListener, View.OnClickListener, AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BuyServiceDialogListener, ApiPost.Callback, SourceOperator {
    private static final String TAG = "FolderSourceActivity";
    @BindView(R2.id.finish)
    ImageView finish;
    @BindView(R2.id.popuTop)
    RelativeLayout popuTop;
    @BindView(R2.id.fileName)
    TextView fileName;
    @BindView(R2.id.input_content)
    DeletableEditText inputContent;
    @BindView(R2.id.xv_source_)
    RecyclerView xv_source_;
    @BindView(R2.id.room_yun_file_swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.upload_source)
    ImageView uploadSource;
    @BindView(R2.id.deleteName)
    ImageView deleteName;
    @BindView(R2.id.no_file)
    TextView noFile;
    /**
     * Upload kind chosen in uploadSource (0 image/file, 1 audio, 2 video). It is kept so
     * onActivityResult can pass it to SourceDialogUtils once the picker returns, and it is null
     * until the first upload.
     */
    private Integer uploadType;
    /**
     * Only read when it is copied into hasGrant on row taps.
     */
    private String isGrant = "1";//授权状态

    private String hasGrant;
    private PopupWindow mPopu = null;
    /**
     * Sent as the rows parameter of every list request; in setData, a reply with fewer rows than
     * this ends load-more.
     */
    private static final int PAGE_SIZE = 20;
    private int searchType = 0;//0：授权教管，1：企业组织
    /**
     * The value "0" makes getSourceData leave parentId out of the request. initEventAndData
     * overwrites it with the nfrId extra, and onItemClick(View, Object, int) overwrites it when
     * entering a folder in place.
     */
    private String parentId = "0";//父资源库ID
    /**
     * Page to request next. setData increments it after each applied reply, so once page 1 is
     * shown it holds 2.
     */
    private int page = 1; //页码
    /**
     * Static, so one value is shared by every instance of this screen; uploadSource sets it to a
     * timestamped file on external storage before starting a picker.
     */
    public static File tempFile;
    private SourceAdapter adapter;
    /**
     * Text of the last search whose reply was applied; getSourceData compares it with the box to
     * decide whether to restart at page 1.
     */
    private String searchText = "";//搜索内容

    /**
     * Written only by the queryDetail reply, where values 2 and 4 select informationUrl.
     */
    private int niStatus = 0;//机构状态 -1未填写 0待认证 1认证中 2认证失败 3已认证 4待修改 5拒绝
    /**
     * Both URLs are built in getContentByAes from a base URL plus the returned content, and stay
     * empty until that reply arrives; queryDetail opens one of them.
     */
    private String authenticateUrl = "";
    private String informationUrl = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_folder_source_;
    }

    @Override
    protected void initEventAndData() {
        //接收intent传递过来的值
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String nfrId = intent.getStringExtra("nfrId");
        // A missing searchType extra yields 999, which matches neither 0 nor 1. The upload button
        // then keeps its layout visibility, and getSourceData sends neither uiId nor nfrSource.
        int searchType = intent.getIntExtra("searchType", 999);
        Log.e(TAG, "name:" + name + ",nfrId:" + nfrId + ",searchType:" + searchType);

        //nfrId为父资源库ID
        parentId = nfrId;

        this.searchType = searchType;

        // Each view field is reassigned from R.id here, so the fields below hold these views no
        // matter what the R2 bindings did.
        xv_source_ = findViewById(R.id.xv_source_);
        popuTop = findViewById(R.id.popuTop);
        uploadSource = findViewById(R.id.upload_source);
        inputContent = findViewById(R.id.input_content);
        inputContent = findViewById(R.id.input_content);
        deleteName = findViewById(R.id.deleteName);
        finish = findViewById(R.id.finish);
        fileName = findViewById(R.id.fileName);
        noFile = findViewById(R.id.no_file);
        fileName.setText(name);

        finish.setOnClickListener(this);
        popuTop.setOnClickListener(this);
        uploadSource.setOnClickListener(this);
        deleteName.setOnClickListener(this);

        // Only the user's own library offers upload. INVISIBLE keeps the button's space in the
        // header for the shared library.
        if (searchType == 0) {
            uploadSource.setVisibility(View.VISIBLE);
        } else if (searchType == 1) {
            uploadSource.setVisibility(View.INVISIBLE);
        }
        // The adapter must exist before the load-more listener is attached and before any request,
        // because every reply writes into it.
        adapter = new SourceAdapter();

        //刷新
        swipeRefreshLayout = findViewById(R.id.room_yun_file_swipe);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        //监听下拉刷新
        swipeRefreshLayout.setOnRefreshListener(this);
        xv_source_.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        // Binding load-more to the RecyclerView makes the adapter call onLoadMoreRequested when
        // the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, xv_source_);
        xv_source_.setAdapter(adapter);
        // The spinner shows while the first page loads; updateData turns it off on a page-1 reply
        // or failure.
        swipeRefreshLayout.setRefreshing(true);
        // The upload popup is built once here, and onClick only shows it.
        initPopuWindow();

        inputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e(TAG, "getSourceData调用  重要 向后台请求数据 doTextChange");
                getSourceData();
                if (editable.length() > 0) {
                    deleteName.setVisibility(View.VISIBLE);
                } else {
                    deleteName.setVisibility(View.GONE);
                }
            }
        });

        // First load: page 1, empty search text, this folder's parentId.
        getSourceData();

        // The message s is JSON carrying an nfrId. Every row with that id (the loop does not stop
        // at the first) gets resourceState "1", which convert draws by hiding the conversion
        // indicator. A message that fails to parse or has no nfrId is only logged.
        LocalEvent.setListener(this, new LocalEvent() {
            @Override
            public void onMediaConvert(String s) {
                Log.e(TAG, "收到音视频转换完成的消息 onMediaConvert,S:" + s);
                try {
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
    }


    @Override
    public void onRefresh() {
        // A refresh restarts at page 1 and disables load-more so a scroll-triggered page cannot be
        // requested meanwhile; updateData re-enables it when the reply or failure arrives.
        page = 1;
        adapter.setEnableLoadMore(false);
        getSourceData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the current page, which setData has already advanced past the last page shown.
        getSourceData();
    }

    /**
     * A null rows argument is the failure path from onError or a parse exception. On page 1 it
     * stops the spinner, re-enables load-more and keeps the old list; on later pages it marks the
     * load-more footer as failed. A non-null list on page 1 replaces the data and toggles the
     * empty view; on later pages it appends.
     */
    private void updateData(List<ResponseQueryCloudList.QueryCloudBean> rows) {
        Log.e(TAG, "updateData-0");
        if (rows == null) {
            Log.e(TAG, "updateData-1");
            if (page == 1) {
                swipeRefreshLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            } else {
                adapter.loadMoreFail();
            }
            adapter.notifyDataSetChanged();
        } else {
            Log.e(TAG, "updateData-2");
            if (page == 1) {
                Log.e(TAG, "updateData-3");
                swipeRefreshLayout.setRefreshing(false);
                setData(true, rows);
                adapter.setEnableLoadMore(true);
                // An empty first page hides the whole swipe layout behind noFile. Typing in the
                // search box still triggers requests, which can bring the list back.
                if (rows == null || rows.size() == 0) {
                    noFile.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.GONE);
                } else {
                    noFile.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                }
            } else {
                Log.e(TAG, "updateData-4");
                setData(false, rows);
            }
        }
    }


    /**
     * page is advanced before anything else, so each applied reply counts as one page. For
     * example, a first page of 20 rows sets page to 2 and calls loadMoreComplete. A later reply of
     * 7 rows is appended and calls loadMoreEnd(false). A refresh returning 5 rows calls
     * loadMoreEnd(true).
     */
    private void setData(boolean isRefresh, List<ResponseQueryCloudList.QueryCloudBean> rows) {
        page++;
        final int size = rows == null ? 0 : rows.size();
        if (isRefresh) {
            adapter.setNewData(rows);
        } else {
            if (size > 0) {
                adapter.addData(rows);
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


    /**
     * The extra keys must match those read in initEventAndData. SourceAdapter.onItemClick uses
     * this to open a subfolder as a new instance stacked on this one.
     */
    public static void start(Context context, String name, String nfrId, int searchType) {
        Intent intentSource = new Intent();
        intentSource.setClass(context, FolderSourceActivity.class);
        intentSource.putExtra("name", name);
        intentSource.putExtra("nfrId", nfrId);
        intentSource.putExtra("searchType", searchType);
        context.startActivity(intentSource);
    }


    /**
     * Stored on the request by addTag and read back in onSuccess and onError to route the reply.
     */
    private static final int HTTP_TAG_RENAME_FILE = 1;

    //重命名
    @Override
    public void httpRenameFile(String nfrId, String rename) {
        // Sends flag "2" to saveOrUpdate with the id and new name. onSuccess finds the row by the
        // nfrId in the reply body and updates its name there, so the list changes only after the
        // server answers.
        ApiPost.get()
                .host(ApiService.BASE_URL)
                .path("fms/sys/execute")
                .service("fileResource")
                .method("saveOrUpdate")
                .addParam("flag", "2")
                .addParam("nfrId", nfrId)// ID
                .addParam("nfrName", rename)//文件名
                .addTag("tag", HTTP_TAG_RENAME_FILE)
                .send(this);
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public void setPage(int page) {
        this.page = 1;
    }


    @Override
    public String getParentId() {
        return parentId;
    }

    /**
     * http数据解析处理
     */
    public void showContent(JsonElement body, int tag) {
        // A null body is ignored. Tag 1 rebuilds the upload popup when the course list parses with
        // non-null rows.
        if (body != null) {
            switch (tag) {
                case 0:
                    ResponseQueryCloudList responseQueryCloud = GsonParseUtils.parseJSON(body.toString(), ResponseQueryCloudList.class);
                    if (responseQueryCloud != null && responseQueryCloud.getRows() != null) {
                        responseQueryCloud.getRows().size();
                    }
                    break;
                case 1:
                    ResponseCourseList responseCourseList = GsonParseUtils.parseJSON(body.toString(), ResponseCourseList.class);
                    if (responseCourseList != null && responseCourseList.getRows() != null) {
                        initPopuWindow();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Each call replaces mPopu with a new window. Its three buttons use this activity as click
     * listener, so onClick maps them to uploadSource(0), (1) and (2).
     */
    private void initPopuWindow() {
        mPopu = new PopupWindow(getApplicationContext());
        mPopu.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.item_select_upload_, null);
        view.findViewById(R.id.uploadImg).setOnClickListener(this);
        view.findViewById(R.id.uploadMusic).setOnClickListener(this);
        view.findViewById(R.id.uploadVideo).setOnClickListener(this);
        mPopu.setContentView(view);
        // The transparent drawable is set explicitly; the window sizes itself to the inflated
        // layout.
        mPopu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopu.setOutsideTouchable(false);
        mPopu.setFocusable(true);
    }


    /**
     * Binds QueryCloudBean rows to item_source_ and handles both row taps and menu taps itself. It
     * reads searchType and writes bean on the enclosing activity.
     */
    public class SourceAdapter extends BaseQuickAdapter<ResponseQueryCloudList.QueryCloudBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

        private SourceAdapter() {
            super(R.layout.item_source_);
            setOnItemClickListener(this);
            setOnItemChildClickListener(this);
        }

        @Override
        protected void convert(BaseViewHolder helper, ResponseQueryCloudList.QueryCloudBean item) {
            // nfrType is a numeric string that selects the icon. An empty value or a number
            // outside the listed cases sets no icon, so a recycled row keeps the drawable it had
            // before.
            if (!TextUtils.isEmpty(item.getNfrType())) {
                switch (Integer.parseInt(item.getNfrType())) {
                    case 1://文件夹
                        helper.setImageDrawable(R.id.sourceImg, mContext.getResources().getDrawable(R.drawable.yunfile_file));
                        break;
                    case 2://PPT
                        helper.setImageDrawable(R.id.sourceImg, mContext.getResources().getDrawable(R.drawable.yunfile_ppt));
                        break;
                    case 3://DOC
                        helper.setImageDrawable(R.id.sourceImg, mContext.getResources().getDrawable(R.drawable.yunfile_doc));
                        break;
                    case 4://PDF
                        helper.setImageDrawable(R.id.sourceImg, mContext.getResources().getDrawable(R.drawable.yunfile_pdf));
                        break;
                    case 5://PNG
                        helper.setImageDrawable(R.id.sourceImg, mContext.getResources().getDrawable(R.drawable.yunfile_png));
                        break;
                    case 6://其他文档
                        helper.setImageDrawable(R.id.sourceImg, mContext.getResources().getDrawable(R.drawable.yunfile_doc));
                        break;
                    case 7://音频
                        helper.setImageDrawable(R.id.sourceImg, mContext.getResources().getDrawable(R.drawable.yunfile_mp3));
                        break;
                    case 8://视频
                    case 9://视频
                        helper.setImageDrawable(R.id.sourceImg, mContext.getResources().getDrawable(R.drawable.yunfile_mp4));
                        break;
                    case 10://黑板
                        helper.setImageDrawable(R.id.sourceImg, mContext.getResources().getDrawable(R.mipmap.icon_black_board_file));
                        break;
                    case 11://网页
                        helper.setImageDrawable(R.id.sourceImg, mContext.getResources().getDrawable(R.mipmap.icon_yun_file_html));
                        break;
                }
            }
            helper.setText(R.id.sourceTitle, TextUtils.isEmpty(item.getNfrName()) ? "" : item.getNfrName());
            //需要转换的文件（转换中和转换失败都需要标识出来）
            if ((!TextUtils.isEmpty(item.getNfrType()) && (Integer.parseInt(item.getNfrType()) == 2 || Integer.parseInt(item.getNfrType()) == 3 || Integer.parseInt(item.getNfrType()) == 4 || Integer.parseInt(item.getNfrType()) == 7 || Integer.parseInt(item.getNfrType()) == 8 || Integer.parseInt(item.getNfrType()) == 9)) && (item.getResourceState() != null && !item.getResourceState().equals(""))) {
                if (Integer.valueOf(item.getResourceState()) == 0) {//转换中
                    Log.d("resourceState 转换中", item.getResourceState());
                    ImageView gifImageView = helper.getView(R.id.dynamic_ppt);
                    gifImageView.setVisibility(View.VISIBLE);
                    Glide.with(App.getInstance())
                            .load(R.mipmap.icon_yun_file_resource_converting)
                            .asGif()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(gifImageView);
                } else if (Integer.valueOf(item.getResourceState()) == 2) {//转换失败
                    ImageView gifImageView = helper.getView(R.id.dynamic_ppt);
                    gifImageView.setVisibility(View.VISIBLE);
                    Glide.with(App.getInstance()).load(R.mipmap.icon_yun_file_resource_convert_fail)
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(gifImageView);
                } else if (Integer.valueOf(item.getResourceState()) == 1) {//转换完成
                    ImageView gifImageView = helper.getView(R.id.dynamic_ppt);
                    gifImageView.setVisibility(View.GONE);
                }
            } else {
                // Rows without conversion hide the indicator and load white into it, which
                // replaces any image Glide placed there for an earlier row bound to this holder.
                ImageView gifImageView = helper.getView(R.id.dynamic_ppt);
                gifImageView.setVisibility(View.GONE);
                Glide.with(App.getInstance())
                        .load(R.color.white)
                        .asGif()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(gifImageView);
            }
            // The badge needs both isSync "0" and isGrant "1". batchDeleteFile changes isGrant and
            // refreshes the row, which brings the badge in or out.
            if (item.getIsSync() != null && item.getIsSync().equals("0") && item.getIsGrant() != null && item.getIsGrant().equals("1")) {//已授权
                helper.getView(R.id.authorize).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.authorize).setVisibility(View.INVISIBLE);
            }
            // For the own library, the row's bean is stored as the menu view's tag, which
            // onItemChildClick reads back. The shared library hides the menu and also hides the
            // badge whatever the grant state.
            if (searchType == 0) {//授权教管
                helper.addOnClickListener(R.id.diandian);
                helper.setTag(R.id.diandian, item);
                helper.getView(R.id.diandian).setVisibility(View.VISIBLE);
            } else if (searchType == 1) {
                helper.getView(R.id.diandian).setVisibility(View.GONE);
                helper.getView(R.id.authorize).setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Log.e(TAG, "onItemChildClick");
            ResponseQueryCloudList.QueryCloudBean positionBean = (ResponseQueryCloudList.QueryCloudBean) view.getTag();
            int id = view.getId();
            if (id == R.id.sourceTitle) {
                ToastUtils.getToastUtils().makeText(App.getInstance(), "sourceTitle");
                Log.e("sourceTitle", "sourceTitle");
            } else if (id == R.id.diandian) {
                SourceDialogUtils.showDialog(positionBean, view, position, FolderSourceActivity.this);
            }
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Log.e(TAG, "onItemClick  TODO  重要");
            bean = (ResponseQueryCloudList.QueryCloudBean) adapter.getItem(position);
            String nfrId = bean.getNfrId();
            //判断将要访问的资源是否已授权
            hasGrant = isGrant;
            // Types 7, 8 and 9 are the media types. The single | evaluates all three comparisons,
            // and the result is the same as a logical or.
            if (!TextUtils.isEmpty(bean.getNfrType()) && (7 == Integer.parseInt(bean.getNfrType()) |//音频
                    8 == Integer.parseInt(bean.getNfrType()) |//视频
                    9 == Integer.parseInt(bean.getNfrType()))//视频
            ) {
                // Media rows in state "0" or "2" only show a toast; every other state continues to
                // the jump.
                if ((7 == Integer.parseInt(bean.getNfrType())|//音频
                        8 == Integer.parseInt(bean.getNfrType())|//视频
                        9 == Integer.parseInt(bean.getNfrType()))//视频
                        && bean.getResourceState() != null && !bean.getResourceState().equals("") && bean.getResourceState().equals("0")) {
                    ToastUtils.getToastUtils().makeText(FolderSourceActivity.this, "资源转换中");
                } else if ((7 == Integer.parseInt(bean.getNfrType())|//音频
                        8 == Integer.parseInt(bean.getNfrType())|//视频
                        9 == Integer.parseInt(bean.getNfrType()))//视频
                        && bean.getResourceState() != null && !bean.getResourceState().equals("") && bean.getResourceState().equals("2")) {
                    ToastUtils.getToastUtils().makeText(FolderSourceActivity.this, "资源转换失败");
                } else {
                    // The shared library jumps directly; the own library first asks the server for
                    // the organisation's balance, and the jump happens only in that reply.
                    if (searchType == 1) {
                        //企业组织调整跳转
                        ResponseQueryCloudList.sourceJump(FolderSourceActivity.this, bean, UserInfoManager.getInstance().queryNikeName(), UserInfoManager.getInstance().queryPhone());
                    } else {
                        //请求机构可用流量分钟数
                        checkBalanceMemory(nfrId, UserInfoManager.getInstance().queryUserID());
                    }
                }
            } else {
                // A folder (type "1") opens as a new instance of this screen with the folder's
                // nfrId as parent.
                if (nfrId != null && "1".equals(bean.getNfrType())) {
                    //跳转二级文件夹界面
                    start(FolderSourceActivity.this, bean.getNfrName(), nfrId, searchType);
                } else {
                    // Types 2, 3 and 4 in state "0" or "2" show the same converting toast. For
                    // example, nfrType "3" with resourceState "2" stops here and opens nothing.
                    if ((!TextUtils.isEmpty(bean.getNfrType()) && (2 == Integer.parseInt(bean.getNfrType()) |//PPT
                            3 == Integer.parseInt(bean.getNfrType()))//DOC
                            |
                            4 == Integer.parseInt(bean.getNfrType()))//PDF
                            && bean.getResourceState() != null && !bean.getResourceState().equals("") && (bean.getResourceState().equals("0") || bean.getResourceState().equals("2"))) {
                        ToastUtils.getToastUtils().makeText(FolderSourceActivity.this, "资源转换中");
                    } else {
                        //更新资源观看次数
                        watchSourceVideo(nfrId);
                        // The view-count request is not awaited; the jump happens right away
                        // whatever that request returns.
                        ResponseQueryCloudList.sourceJump(FolderSourceActivity.this, bean, UserInfoManager.getInstance().queryNikeName(), UserInfoManager.getInstance().queryPhone());
                    }
                }
            }
        }
    }

    /**
     * Last tapped row, shared by both click handlers and the checkBalanceMemory reply. If another
     * row is tapped before that reply arrives, the jump uses the newer row.
     */
    private ResponseQueryCloudList.QueryCloudBean bean;

    /**
     * 批量删除云盘资源
     */
    @Override
    public void batchDeleteFile(String nfrId, String flag, String isGrant, String isManage) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("nfrIds", nfrId);
            jsonObject.put("flag", flag);
            jsonObject.put("isGrant", isGrant);
            jsonObject.put("isManage", isManage);
            jsonObject.put("myUiId", UserInfoManager.getInstance().queryUserID());
            Log.e("删除、授权云盘资源", jsonObject.toString());
            // The sign is computed over the JSON before the sign field is added, so it covers
            // exactly the other fields.
            String sign = ParamCheckUtils.getSign(jsonObject.toString(), "FMS");
            jsonObject.put("sign", sign);
            String params = jsonObject.toString();
            Observable<ResponseBody> observable =
                    RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).fmsSysExecute("fileResource", "batchDeleteFile", params)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Log.e("RequestApi", ApiService.BASE_URL + "fms/sys/execute?service=fileResource&method=batchDeleteFile&params=" + params);

            observable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.e("RequestApi", "onSubscribe");
                }

                @Override
                public void onNext(ResponseBody value) {
                    try {
                        String response = value.string().toString();
                        Log.e("删除、授权云盘资源", response);
                        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response);
                        if (jsonObject != null) {
                            if (jsonObject.containsKey("errcode")) {
                                String msg = jsonObject.getString("msg");
                                ToastUtils.getToastUtils().makeText(App.getInstance(), msg);
                            } else {
                                // flag "1" removes the item from the list. If no row matches,
                                // no row is removed.
                                if (flag.equals("1")) {//删除
                                    List<ResponseQueryCloudList.QueryCloudBean> rows = adapter.getData();
                                    int position = -1;
                                    // The loop keeps the last matching index; with no match,
                                    // position stays -1 and nothing is removed.
                                    for (int i = 0; i < rows.size(); i++) {
                                        ResponseQueryCloudList.QueryCloudBean data = rows.get(i);
                                        if (data.getNfrId().equals(nfrId)) {
                                            position = i;
                                        }
                                    }
                                    Log.e(TAG, "删除的positon:" + position);
                                    if (position != -1) {
                                        adapter.remove(position);
                                    }
                                }
                                // Rows with this id take the new grant state, and the row is
                                // redrawn so convert shows or hides the authorize badge.
                                if (isGrant != null && (isGrant.equals("1") || isGrant.equals("0"))) {
                                    List<ResponseQueryCloudList.QueryCloudBean> rows = adapter.getData();
                                    int position = 0;
                                    for (int i = 0; i < rows.size(); i++) {
                                        ResponseQueryCloudList.QueryCloudBean data = rows.get(i);
                                        if (data.getNfrId().equals(nfrId)) {
                                            data.setIsGrant(isGrant);
                                            position = i;
                                        }
                                    }
                                    Log.e(TAG, "删除的positon:" + position);
                                    adapter.notifyItemChanged(position);
                                }

                            }
                        }
                    } catch (IOException e) {
                        Log.e("删除、授权云盘资源", "异常：" + e.toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("删除、授权云盘资源 onError", e.toString());
                }

                @Override
                public void onComplete() {
                    Log.e("删除、授权云盘资源 onComplete", "onComplete");
                }
            });

        } catch (JSONException e) {
            Log.e("删除、授权云盘资源-报错", e.toString());
        }


    }

    /**
     * 查询教管授权列表信息/云盘资料
     */
    @Override
    public void getSourceData() {
        // Builds the queryCloudList parameters from searchType, parentId, the box text and page,
        // then applies the reply through updateData. nfrName is captured when the request is made
        // so onNext can tell whether the box changed since.
        try {
            // Example: searchText is "" and the box now reads "ma", so page goes back to 1 before
            // the parameters are built, and the reply replaces the list.
            if (!searchText.equals(inputContent.getText().toString())) {
                page = 1;
            }
            JSONObject jsonObject = new JSONObject();
            // The own library is filtered by the user's uiId, the shared one by nfrSource "2".
            if (searchType == 0) {
                jsonObject.put("uiId", UserInfoManager.getInstance().queryUserID());
            } else if (searchType == 1) {
                jsonObject.put("nfrSource", "2");
            }
            if (!this.parentId.equals("0")) {//parentId是父资源库ID
                jsonObject.put("parentId", this.parentId);
            }
            jsonObject.put("flag", "2");
            final String nfrName = inputContent.getText().toString();
            jsonObject.put("nfrName", nfrName);
            // rows and page are sent as strings, for example rows "20" and page "1".
            jsonObject.put("rows", "" + String.valueOf(PAGE_SIZE));
            jsonObject.put("page", "" + String.valueOf(page));
            Log.e("getSourceData", jsonObject.toString());
            String params = jsonObject.toString();
            Observable<ResponseBody> observable =
                    RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).fmsSysExecute("fileResource", "queryCloudList", params)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Log.e("-getSourceData", ApiService.BASE_URL + "fms/sys/execute?service=fileResource&method=queryCloudList&params=" + params);

            observable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.e("RequestApi", "onSubscribe");
                }

                @Override
                public void onNext(ResponseBody value) {
                    // A reply for a search text that has since changed is dropped; the reply to
                    // the newer text follows.
                    if (!nfrName.equals(inputContent.getText().toString())) {
                        return;
                    }
                    try {
                        // The TypeToken gives Gson the full generic type
                        // BaseResponse<ResponseQueryCloudList>. A reply with no body throws inside
                        // this try and takes the updateData(null) path.
                        String response = value.string();
                        Log.e("getSourceData", "返回json:" + response);
                        //组装Response<T>
                        Type type = new TypeToken<BaseResponse<ResponseQueryCloudList>>() {
                        }.getType();
                        BaseResponse<ResponseQueryCloudList> br = new Gson().fromJson(response, type);
                        //加载显示
                        updateData(br.getBody().getRows());
                        // searchText is updated only after a reply is applied, so a failed search
                        // still counts as a text change on the next request and starts at page 1.
                        searchText = inputContent.getText().toString();
                    } catch (Exception e) {
                        Log.e("getSourceData", "error:" + e.toString());
                        e.printStackTrace();
                        updateData(null);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    Log.e("RequestApi", e.toString());
                    // A network error takes the same failure path as a bad reply, which stops the
                    // spinner or marks the load-more footer as failed.
                    updateData(null);
                }

                @Override
                public void onComplete() {
                    Log.e("RequestApi", "onComplete");
                }
            });

        } catch (Exception e) {
            Log.e("getSourceData", "error:" + e.toString());
        }

    }

    /**
     * 更新资源观看次数
     */
    public void watchSourceVideo(String nfrId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("nfrId", nfrId);
            jsonObject.put("flag", "1");
            jsonObject.put("number", "1");
            jsonObject.put("uiId", UserInfoManager.getInstance().queryUserID());
            Log.e("更新资源观看次数", jsonObject.toString());
            String sign = ParamCheckUtils.getSign(jsonObject.toString(), "FMS");
            jsonObject.put("sign", sign);
            String params = jsonObject.toString();
            Observable<ResponseBody> observable =
                    RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).fmsSysExecute("fileResource", "updateOperateTimes", params)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Log.e("RequestApi", ApiService.BASE_URL + "fms/sys/execute?service=fileResource&method=updateOperateTimes&params=" + params);

            observable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.e("RequestApi", "onSubscribe");
                }

                @Override
                public void onNext(ResponseBody value) {
                    try {
                        String response = value.string().toString();
                        Log.e("更新资源观看次数", response);

                    } catch (IOException e) {
                        Log.e("更新资源观看次数", "异常：" + e.toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("更新资源观看次数 onError", e.toString());
                }

                @Override
                public void onComplete() {
                    Log.e("更新资源观看次数 onComplete", "onComplete");
                }
            });

        } catch (JSONException e) {
            Log.e("更新资源观看次数", e.toString());
        }

    }

    /**
     * 查询机构流量是否足够
     */
    public void checkBalanceMemory(String nfrId, String uiId) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("nfrId", nfrId);
            jsonObject.put("source", "2");
            jsonObject.put("uiId", uiId);
            Log.e("查询机构流量是否足够", jsonObject.toString());
            String sign = ParamCheckUtils.getSign(jsonObject.toString(), "FMS");
            jsonObject.put("sign", sign);
            String params = jsonObject.toString();
            Observable<ResponseBody> observable =
                    RetrofitManager.get().with(ApiService.BASE_URL).create(Api.class).fmsSysExecute("fileResource", "checkBalanceMemory", params)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Log.e("RequestApi", ApiService.BASE_URL + "fms/sys/execute?service=fileResource&method=checkBalanceMemory&params=" + params);

            observable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.e("RequestApi", "onSubscribe");
                }

                @Override
                public void onNext(ResponseBody value) {
                    try {
                        String response = value.string().toString();
                        Log.e("查询机构流量是否足够", response);
                        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response);
                        if (jsonObject != null) {

                            if (jsonObject.containsKey("errcode")) {
                                // Any other type inside this errcode shows no dialog and no toast.
                                if (jsonObject.getString("errcode").equals("3x34")) {//语音时长不足
                                    com.alibaba.fastjson.JSONObject errJson = jsonObject.getJSONObject("msg");
                                    String type = errJson.getString("type");
                                    if (type.equals("1")) {//1为机构未开通语音服务
                                        buyServiceDialog(1, null);
                                    } else if (type.equals("2")) {//2为语音服务已到期
                                        String serviceExpireDays = errJson.getString("count");
                                        buyServiceDialog(2, serviceExpireDays);
                                    } else if (type.equals("3")) {//3为语音服务使用中，时长用完了
                                        buyServiceDialog(3, null);
                                    } else if (type.equals("4")) {//4为语音服务已过期
                                        buyServiceDialog(4, null);
                                    } else if (type.equals("5")) {
                                        buyServiceDialog(9, null);
                                    }
                                } else {
                                    String msg = jsonObject.getString("msg");
                                    if (msg != null && !msg.equals("")) {
                                        ToastUtils.getToastUtils().makeText(FolderSourceActivity.this, msg);
                                    }
                                }
                            }
                            Object body = jsonObject.get("body");
                            if (body instanceof String) {//成功
                                if (jsonObject.getString("body").equals("成功")) {
                                    //资源直接跳转
                                    ResponseQueryCloudList.sourceJump(FolderSourceActivity.this, bean, UserInfoManager.getInstance().queryNikeName(), UserInfoManager.getInstance().queryPhone());
                                }
                            }
                        }
                    } catch (IOException e) {
                        Log.e("查询机构流量是否足够", "异常：" + e.toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("查询机构流量是否足够 onError", e.toString());
                }

                @Override
                public void onComplete() {
                    Log.e("查询机构流量是否足够 onComplete", "onComplete");
                }
            });

        } catch (JSONException e) {
            Log.e("查询机构流量是否足够-异常", e.toString());
        }
    }

    /**
     * Shows the purchase dialog with this activity as its listener; count is passed only for type
     * 2.
     */
    private void buyServiceDialog(int type, String count) {
        SureCancelDialogFragment.buyServiceDialog(getSupportFragmentManager(), type, count, this);
    }

    /**
     * aes加密解密
     */

    public void getContentByAes(String content, int flag) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "1");
            jsonObject.put("content", content);
            Log.d("AES加密解密", jsonObject.toString());
            String sign = ParamCheckUtils.getSign(jsonObject.toString(), "AAS");
            jsonObject.put("sign", sign);
            String params = jsonObject.toString();
            Observable<ResponseBody> observable =
                    RetrofitManager.get().with(ApiService.BASE_URL)
                            .create(Api.class)
                            .aasSysExecute("system", "getContentByAes", params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
            Log.d("RequestApi", ApiService.BASE_URL + "aas/sys/execute?service=system&method=getContentByAes&params=" + params);

            observable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                    Log.d("RequestApi", "onSubscribe");
                }

                @Override
                public void onNext(ResponseBody value) {
                    try {
                        String response = value.string().toString();
                        Log.d("AES加密解密", response);
                        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response);
                        if (jsonObject != null) {
                            Object body = jsonObject.get("body");
                            if (body instanceof String) {
                                jsonObject.getString("body").equals("成功");
                            }
                            if (body instanceof com.alibaba.fastjson.JSONObject) {
                                Log.d("RequestApi", "body:" + body);
                                if (((com.alibaba.fastjson.JSONObject) body).containsKey("content")) {
                                    String password = ((com.alibaba.fastjson.JSONObject) body).getString("content");
                                    if (flag == 1) {
                                        authenticateUrl = ApiService.AUTHENTICATE_URL + password;
                                        informationUrl = ApiService.INFORMATION_URL + password;
                                        Log.d(TAG, "非管理员用户机构认证页面：authenticateUrl" + authenticateUrl);
                                        Log.d(TAG, "非管理员用户机构认证页面：informationUrl" + informationUrl);
                                        queryDetail();
                                    }
                                }
                            }
                        }
                    } catch (IOException e) {
                        Log.d("AES加密解密", "异常：" + e.toString());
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
            Log.d("AES加密解密", e.toString());
        }

    }

    /**
     * 根据网校ID查询设置详情
     */
    public void queryDetail() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("niId", UserInfoManager.getInstance().queryNiId());
            String params = jsonObject.toString();
            Log.d(TAG, "根据网校ID查询设置详情" + params);
            Observable<ResponseBody> observable =
                    RetrofitManager.get().with(ApiService.BASE_URL)
                            .create(Api.class)
                            .aasSysExecute("organization", "queryDetail", params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
            observable.subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(ResponseBody value) {
                    try {
                        String response = value.string();
                        Log.d(TAG, "根据网校ID查询设置详情" + response);
                        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response);
                        if (jsonObject != null) {
                            if (jsonObject.containsKey("errcode")) {
                                String msg = jsonObject.getString("msg");
                                ToastUtils.getToastUtils().makeText(App.getInstance(), msg);
                            } else {
                                com.alibaba.fastjson.JSONObject bodyJson = jsonObject.getJSONObject("body");
                                if (bodyJson.containsKey("niStatus")) {//机构状态 -1未填写 0待认证 1认证中 2认证失败 3已认证 4待修改 5拒绝
                                    niStatus = bodyJson.getInteger("niStatus");
                                    if (niStatus == 2 || niStatus == 4) {
                                        Log.d(TAG, "认证失败、认证中直接进网页");
                                        WebViewActivity.start(FolderSourceActivity.this, informationUrl, "机构认证");
                                    } else {
                                        WebViewActivity.start(FolderSourceActivity.this, authenticateUrl, "机构认证");
                                    }
                                }
                                Log.d("根据网校ID查询设置详情", "niStatus:" + niStatus);
                            }
                        }

                    } catch (Exception e) {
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

        } catch (Exception e) {
            Log.d("根据网校ID查询设置详情", "err:" + e.toString());
        }
    }

    @Override
    public void applyUser(int type) {
        ApplyUseActivity.start(this, type);
    }

    @Override
    public void buyService() {
        // Appends the user's uiId, niId and ticketId as query parameters to the service URL and
        // hands it to ACTION_VIEW, so another app that handles the URL shows it.
        String niId = UserInfoManager.getInstance().queryNiId();
        String BUY_SERVICE_URL = ApiService.SERVICE_URL + "?uiId=" + UserInfoManager.getInstance().queryUserID() + "&niId=" + niId + "&ticketId=" + UserInfoManager.getInstance().queryTicketID();
        Log.e("购买服务地址", ApiService.SERVICE_URL);
        Uri uri = Uri.parse(BUY_SERVICE_URL);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        this.startActivity(intent);
    }

    @Override
    public void identify8() {
    }

    @Override
    public void identify9() {
        getContentByAes("orgId=" + UserInfoManager.getInstance().queryNiId(), 1);
    }

    @Override
    public void onClick(View view) {
        Log.e(TAG, "点击了" + view.getId());
        int id = view.getId();
        if (id == R.id.upload_source) {
            if (mPopu != null) {
                //修改PopuWindow展示弹窗位置
                mPopu.showAsDropDown(uploadSource,
                        ScreenUtils.dip2px(this, -70),
                        ScreenUtils.dip2px(this, 0));
            }
        } else if (id == R.id.uploadImg) {
            uploadSource(0);
        } else if (id == R.id.uploadMusic) {
            uploadSource(1);
        } else if (id == R.id.uploadVideo) {
            uploadSource(2);
        } else if (id == R.id.finish) {
            finish();
        } else if (id == R.id.deleteName) {
            inputContent.setText("");
        }
    }

    /**
     * 界面回调跳转
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SourceDialogUtils.onActivityResult(adapter, uploadType, this, mPopu, requestCode, resultCode, data);
    }

    /**
     * 生成以当前时间命名的文件名
     *
     * @return
     */
    public static String getPhotoFileName(int token) {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyyMMdd_HHmmss");
        if (token == 0) {
            return dateFormat.format(date) + ".jpg";
        } else if (token == 1) {
            return dateFormat.format(date) + ".mp3";
        } else if (token == 2) {
            return dateFormat.format(date) + ".mp4";
        } else {
            return dateFormat.format(date) + ".jpg";
        }
    }

    /**
     * 上传资源文件
     *
     * @param type 0：上传图片、文件，1：上传音频，2：上传视频
     */
    public void uploadSource(Integer type) {
        uploadType = type;
        if (ContextCompat.checkSelfPermission(FolderSourceActivity.this,
                permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(FolderSourceActivity.this,
                    new String[]{permission.WRITE_EXTERNAL_STORAGE}, 2);
        } else {
            if (FileUtils.isSdCardExist()) {
                Intent intent = new Intent(FolderSourceActivity.this, FileActivity.class);
                if (type == 0) {
                    tempFile = new File(Environment.getExternalStorageDirectory(),
                            getPhotoFileName(0));
                    intent.putExtra("position", 0);
                    //启动文件界面，选完文件后在onActivityResult回调
                    startActivityForResult(intent, 2);
                } else if (type == 1) {
                    Intent intent2 = new Intent(FolderSourceActivity.this, UploadMusicActivity.class);
                    tempFile = new File(Environment.getExternalStorageDirectory(),
                            getPhotoFileName(1));
                    intent2.putExtra("position", 1);
                    startActivityForResult(intent2, 2);
                } else if (type == 2) {
                    tempFile = new File(Environment.getExternalStorageDirectory(),
                            getPhotoFileName(2));
                    intent.putExtra("position", 2);
                    startActivityForResult(intent, 2);
                }
            }
        }
    }


    @Override
    public void onItemClick(View view, Object o, int position) {
        Log.e(TAG, "onItemClick-点击了pop");
        Log.e(TAG, "view" + view.getId());
        Log.e(TAG, "data" + o.toString());
        Log.e(TAG, "position" + position);
        UserInfoManager.getInstance().queryUserInfo();
        bean = adapter.getItem(position);
        hasGrant = isGrant;
        if (!TextUtils.isEmpty(bean.getNfrType()) && (7 == Integer.parseInt(bean.getNfrType()) |//音频
                8 == Integer.parseInt(bean.getNfrType()) |//视频
                9 == Integer.parseInt(bean.getNfrType()))//视频
        ) {
            //请求机构可用流量分钟数
            String nfrId = adapter.getItem(position).getNfrId();
            checkBalanceMemory(nfrId, UserInfoManager.getInstance().queryUserID());
        } else {
            //更新资源观看次数
            watchSourceVideo(adapter.getItem(position).getNfrId());
            if (adapter.getItem(position).getNfrType() != null && adapter.getItem(position).getNfrType().equals("1")) {
                //进入文件夹
                parentId = adapter.getItem(position).getNfrId();
                getSourceData();
            } else {
                ResponseQueryCloudList.sourceJump(this, adapter.getItem(position), UserInfoManager.getInstance().queryNikeName(), UserInfoManager.getInstance().queryPhone());
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }


    /**
     * api post 回调成功
     *
     * @param api
     * @param responseString
     */
    @Override
    public void onSuccess(ApiPost api, String responseString) {
        JsonChecker.CheckResult result = JsonChecker.check(JsonChecker.JsonType.HTTP, responseString);
        if (result.isSuccess) {
            int paramTag = (int) api.getTag("tag");
            switch (paramTag) {

                case HTTP_TAG_RENAME_FILE:
                    com.alibaba.fastjson.JSONObject bodyJson = com.alibaba.fastjson.JSONObject.parseObject(result.body);
                    String nfrId = bodyJson.getString("nfrId");
                    String rename = bodyJson.getString("nfrName");
                    List<ResponseQueryCloudList.QueryCloudBean> rows = adapter.getData();
                    int position = -1;

                    for (int i = 0; i < rows.size(); i++) {
                        ResponseQueryCloudList.QueryCloudBean bean = rows.get(i);
                        if (bean.getNfrId() != null && bean.getNfrId().equals(nfrId)) {
                            position = i;
                            bean.setNfrName(rename);
                            break;
                        }
                    }

                    if (position != -1) {
                        adapter.notifyItemChanged(position);
                    }
                    break;
            }
        } else {
            Toast.makeText(this, result.errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * api post 回调异常
     *
     * @param api
     * @param ex
     */
    @Override
    public void onError(ApiPost api, Throwable ex) {
        // Only rename failures are reported, with a toast; failures for other tags are dropped.
        int paramTag = (int) api.getTag("tag");
        switch (paramTag) {
            case HTTP_TAG_RENAME_FILE:
                Toast.makeText(FolderSourceActivity.this, "修改失败！", Toast.LENGTH_SHORT).show();
                break;

        }
    }
}
