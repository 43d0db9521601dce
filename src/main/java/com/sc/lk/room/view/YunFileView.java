/*
 * Shows a paged, browsable list of cloud files from two sources and hands a chosen file to a
 * listener. Each source keeps its own stack of folder levels: the bottom entry is the root, the
 * top entry is the folder on screen, and nfrSource picks which stack is active. Requests go out
 * through ApiPost tagged with the level that asked, and the response goes to updateData and
 * setData, which fill the adapter and advance that level's page. Opening a folder, going back or
 * switching source all go through changeData, which saves the old level's scroll position and
 * shows either the cached rows or a fresh first page.
 */
package com.sc.lk.room.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.lk.education.R;
import com.sc.lk.education.model.bean.YunFileBean;
import com.sc.lk.education.model.bean.YunFileRowsPageBean;
import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.api.ApiService;
import com.sc.lk.education.model.http.response.ResponseQueryCloudList;
import com.sc.lk.education.utils.Constants;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.utils.JsonChecker;
import com.sc.lk.room.view.base.TranslationCardView;

import java.util.ArrayList;
import java.util.List;

/**
 * 云盘文件预览显示对话框
 */
public class YunFileView extends TranslationCardView implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener, ApiPost.Callback {
    private static final String TAG = "YunFileView";
    /**
     * Rows asked for per request; a reply shorter than this marks the level as fully loaded.
     */
    private static final int PAGE_SIZE = 20;
    private SwipeRefreshLayout swipeRefreshLayout;
    private FileAdapter adapter;
    private ImageView goBack;
    /**
     * Receives the picked file; with none set, picking a file does nothing.
     */
    private OnOpenFileListener openFileListener;
    /**
     * Folder stacks for source "1" and source "2"; each starts with one root entry from init and
     * must never be emptied, since getCurrentDirEntity reads the last element.
     */
    private List<DirEntity> yfDirs;
    private List<DirEntity> zyDirs;
    private View rootCheckView;
    private TextView yfCheckBox1;
    private TextView yfCheckBox2;
    private TextView dirName;
    /**
     * Selects the active stack and goes into every request; it is only ever "1" or "2".
     */
    private String nfrSource;
    /**
     * Kept so changeData can read and restore the scroll position of a level.
     */
    private LinearLayoutManager manager;

    public YunFileView(Context context) {
        super(context);
        init();
    }

    public YunFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.yunfile_dialog_layout, this, true);
        yfDirs = new ArrayList<>();
        zyDirs = new ArrayList<>();
        goBack = (ImageView) findViewById(R.id.goBack);
        goBack.setVisibility(View.GONE);
        goBack.setOnClickListener(this);

        rootCheckView = findViewById(R.id.rootCheckView);
        yfCheckBox1 = (TextView) findViewById(R.id.yfCheckBox1);
        yfCheckBox1.setOnClickListener(this);
        yfCheckBox2 = (TextView) findViewById(R.id.yfCheckBox2);
        yfCheckBox2.setOnClickListener(this);
        dirName = (TextView) findViewById(R.id.dirName);
        // Starts on the first source, so the first load in onRefresh fills the root of yfDirs.
        nfrSource = "1";

        findViewById(R.id.closeFile).setOnClickListener(this);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.room_yun_file_swipe);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter = new FileAdapter();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.room_yun_file_list);
        recyclerView.setLayoutManager(manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        // Shows the spinner by hand because onRefresh is called directly here, not through a
        // swipe.
        swipeRefreshLayout.setRefreshing(true);
        adapter.setEmptyView(R.layout.layout_yun_file_no_data, recyclerView);
        // Root entries have no dirName and keep parentId "0"; an empty dirName is how changeData
        // tells the root apart and shows the source choosers instead of the back button.
        yfDirs.add(new DirEntity());
        zyDirs.add(new DirEntity());
        onRefresh();
    }

    /**
     * 只显示第一个来源，隐藏第二个来源
     */
    public void setVisibleSourceLib() {
        // Only restyles and hides the second chooser; nfrSource is not changed, so the caller
        // should use this while the first source is active.
        yfCheckBox1.setTextColor(Color.BLACK);
        yfCheckBox2.setVisibility(View.GONE);
    }

    private void updateData(DirEntity t, List<YunFileBean> data) {
        // Drops a reply for a level that is no longer on top, such as after a back press or a
        // source switch, so its rows never reach the list that is shown.
        if (t != getCurrentDirEntity()) {
            return;
        }
        if (data == null) {
            // A failed first page only stops the spinner and turns load-more back on, because
            // onRefresh turned it off; a failed later page lets the adapter offer a retry.
            if (t.page == 1) {
                swipeRefreshLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            } else {
                adapter.loadMoreFail();
            }
        } else {
            if (t.page == 1) {
                swipeRefreshLayout.setRefreshing(false);
                setData(t, true, data);
                adapter.setEnableLoadMore(true);
            } else {
                setData(t, false, data);
            }
        }
    }

    private void setData(DirEntity t, boolean isRefresh, List<YunFileBean> data) {
        // page counts the next page to fetch, so it only rises when data comes back. For example,
        // with 45 files: page 1 returns 20 and page becomes 2; page 2 returns 20 and page becomes
        // 3; page 3 returns 5, which is under 20, so isEnd is set. With exactly 20 files, page 2
        // returns 0 rows and ends the list without adding anything.
        t.page++;
        final int size = null == data ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            // The level stores the list the adapter now reports, and changeData hands it back to
            // setNewData when the level is shown again without a new request.
            t.data = adapter.getData();
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            adapter.loadMoreEnd();
            t.isEnd = true;
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void getFolderFile(DirEntity dirEntity) {
        ApiPost.get().host(ApiService.BASE_URL).path("fms/sys/execute").service("fileResource")
                .method("queryCloudList")
                .addParam("uiId", "2".equals(nfrSource) ? null : DataManager.getInstance().getStrUserId())
                .addParam("rows", String.valueOf(PAGE_SIZE))
                .addParam("page", String.valueOf(dirEntity.page))
                .addParam("flag", "2")
                .addParam("parentId", dirEntity.fileParentId)
                .addParam("nfrSource", nfrSource)
                .addTag("entity", dirEntity)
                .send(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Fetches whatever page the current level has reached, which setData set after the
        // previous page.
        DirEntity t = getCurrentDirEntity();
        getFolderFile(t);
    }

    @Override
    public void onRefresh() {
        // Load-more is off while page 1 is in flight so a scroll cannot also request the next
        // page; updateData turns it back on.
        adapter.setEnableLoadMore(false);
        DirEntity t = getCurrentDirEntity();
        t.page = 1;
        getFolderFile(t);
    }

    private DirEntity getCurrentDirEntity() {
        List<DirEntity> dirs = getCurrentDirEntities();
        return dirs.get(dirs.size() - 1);
    }

    private List<DirEntity> getCurrentDirEntities() {
        List<DirEntity> dirs = "1".equals(nfrSource) ? yfDirs : zyDirs;
        return dirs;
    }

    private void changeData(DirEntity n, DirEntity old) {
        if (old != null) {
            // Records the first visible row and its top offset of the level being left, so a later
            // return can scroll back to the same spot.
            View oldView = manager.getChildAt(0);
            if (oldView != null) {
                old.lastOffset = oldView.getTop();
                old.lastPosition = manager.getPosition(oldView);
            }
        }
        if (TextUtils.isEmpty(n.dirName)) {
            goBack.setVisibility(INVISIBLE);
            rootCheckView.setVisibility(VISIBLE);
            dirName.setVisibility(INVISIBLE);
        } else {
            goBack.setVisibility(VISIBLE);
            rootCheckView.setVisibility(INVISIBLE);
            dirName.setVisibility(VISIBLE);
            dirName.setText(n.dirName);
        }
        // A level that has never loaded has no data and asks for page 1; a cached level is shown
        // at once with its end state and scroll restored.
        if (n.data == null) {
            onRefresh();
        } else {
            swipeRefreshLayout.setRefreshing(false);
            adapter.setNewData(n.data);
            if (n.isEnd) {
                adapter.loadMoreEnd();
            }
            manager.scrollToPositionWithOffset(n.lastPosition, n.lastOffset);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.goBack) {
            // The back button is hidden whenever a root level is shown, so this pop leaves at
            // least the root entry in the stack.
            List<DirEntity> dirs = getCurrentDirEntities();
            dirs.remove(dirs.size() - 1);
            changeData(dirs.get(dirs.size() - 1), null);
        } else if (id == R.id.closeFile) {
            setVisibility(View.INVISIBLE);
            LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_CLOSE_VIEW, getId()));
        } else if (id == R.id.yfCheckBox1) {
            yfCheckBox1.setTextColor(getResources().getColor(R.color.room_base_blue));
            yfCheckBox2.setTextColor(Color.BLACK);
            // The level is read before and after nfrSource changes, because the two stacks differ;
            // choosing the source already active saves and restores the same level.
            DirEntity old = getCurrentDirEntity();
            nfrSource = "1";
            DirEntity newT = getCurrentDirEntity();
            changeData(newT, old);
        } else if (id == R.id.yfCheckBox2) {
            yfCheckBox1.setTextColor(Color.BLACK);
            yfCheckBox2.setTextColor(getResources().getColor(R.color.room_base_blue));
            DirEntity old = getCurrentDirEntity();
            nfrSource = "2";
            DirEntity newT = getCurrentDirEntity();
            changeData(newT, old);
        }
    }

    @Override
    public void onSuccess(ApiPost apiPost, String str) {
        Log.e(TAG, "result:" + str);
        JsonChecker.CheckResult result = JsonChecker.check(JsonChecker.JsonType.HTTP, str);
        // The tag is the level that was current when the request was sent; a late response for a
        // level that is no longer shown is dropped, and that level requests the page again later.
        DirEntity entity = (DirEntity) apiPost.getTag("entity");
        if (result.isSuccess) {
            YunFileRowsPageBean yfRowsPageBean = JSONObject.parseObject(result.body, YunFileRowsPageBean.class);
            List<YunFileBean> yunFileList = yfRowsPageBean.getYunFileList();
            if (yunFileList != null && yunFileList.size() > 0) {
                for (YunFileBean item : yunFileList) {
                    // Media items of types 7 to 9 in state "1" have their URL rewritten once here,
                    // before the rows reach the adapter.
                    if ((item.yunFileType == 7 || item.yunFileType == 8 || item.yunFileType == 9) && "1".equals(item.resourceState)) {
                        Log.e(TAG, "转换成功 前 地址：" + item.yunFileUrl);
                        item.yunFileUrl = ResponseQueryCloudList.formatAliPath(item.yunFileUrl);
                        Log.e(TAG, "转换成功 后 地址：" + item.yunFileUrl);
                    }
                }
            }
            // A null list reaches updateData like a failure and is treated the same way.
            updateData(entity, yunFileList);
        } else {
            // The server's error text is toasted; a transport failure in onError passes null, so
            // no toast is shown for it.
            onError(entity, result.errorMsg);
        }
    }

    @Override
    public void onError(ApiPost apiPost, Throwable throwable) {
        DirEntity entity = (DirEntity) apiPost.getTag("entity");
        onError(entity, null);
    }

    private void onError(DirEntity entity, String msg) {
        if (msg != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
        updateData(entity, null);
    }

    public class FileAdapter extends BaseQuickAdapter<YunFileBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

        private FileAdapter() {
            // The row layout depends on Constants.isPad.
            super(Constants.isPad ? R.layout.yun_file_item_hd_ : R.layout.yun_file_item);
            setOnItemClickListener(this);
        }

        @Override
        protected void convert(BaseViewHolder helper, YunFileBean item) {
            helper.setText(R.id.yun_file_name, item.yunFileName);
            helper.setImageResource(R.id.yun_file_type, getResource(item.yunFileType));
            // Type 1 rows are folders and get an arrow; types 2 to 4 and 7 to 9 get a status icon
            // only in state "0" or "2". Every other case hides the icon explicitly, because view
            // holders are reused and would otherwise keep an earlier row's icon.
            if (item.yunFileType == 1) {
                helper.setVisible(R.id.rightView, true);
                helper.setImageResource(R.id.rightView, R.drawable.icon_yun_file_dir_right);
            } else {
                if (item.yunFileType == 2
                        || item.yunFileType == 3
                        || item.yunFileType == 4) {
                    if ("0".equals(item.resourceState)) {
                        helper.setVisible(R.id.rightView, true);
                        helper.setImageDrawable(R.id.rightView, getResources().getDrawable(R.mipmap.icon_yun_file_resource_converting));
                    } else if ("2".equals(item.resourceState)) {
                        helper.setVisible(R.id.rightView, true);
                        helper.setImageResource(R.id.rightView, R.mipmap.icon_yun_file_resource_convert_fail);
                    } else {
                        helper.setVisible(R.id.rightView, false);
                    }
                } else if (item.yunFileType == 7
                        || item.yunFileType == 8
                        || item.yunFileType == 9) {
                    if ("0".equals(item.resourceState)) {
                        helper.setVisible(R.id.rightView, true);
                        helper.setImageDrawable(R.id.rightView, getResources().getDrawable(R.mipmap.icon_yun_file_resource_converting));
                    } else if ("2".equals(item.resourceState)) {
                        helper.setVisible(R.id.rightView, true);
                        helper.setImageResource(R.id.rightView, R.mipmap.icon_yun_file_resource_convert_fail);
                    } else {
                        helper.setVisible(R.id.rightView, false);
                    }
                } else {
                    helper.setVisible(R.id.rightView, false);
                }
            }
            // onItemClick reads the item back from this tag rather than from the position.
            helper.itemView.setTag(item);
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            YunFileBean yunFileBean = (YunFileBean) view.getTag();
            if (yunFileBean != null) {
                // A folder is pushed as a new level whose parentId is the row's nfrId, and
                // changeData then loads its first page.
                if (yunFileBean.yunFileType == 1) {
                    List<DirEntity> dirs = getCurrentDirEntities();
                    DirEntity old = dirs.get(dirs.size() - 1);
                    DirEntity newT = new DirEntity();
                    newT.dirName = yunFileBean.yunFileName;
                    newT.fileParentId = yunFileBean.nfrId;
                    dirs.add(newT);
                    changeData(newT, old);
                } else {
                    // Only types 7 to 9 are blocked while their state is "0" or "2"; other types
                    // open whatever their state.
                    if (yunFileBean.yunFileType == 7
                            || yunFileBean.yunFileType == 8
                            || yunFileBean.yunFileType == 9) {
                        if ("0".equals(yunFileBean.resourceState)) {
                            //转换中
                            Toast.makeText(getContext(), "资源转换中", Toast.LENGTH_SHORT).show();
                            return;
                        } else if ("2".equals(yunFileBean.resourceState)) {
                            //转换失败
                            Toast.makeText(getContext(), "资源转换失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    if (openFileListener != null) {
                        openFileListener.showData(yunFileBean);
                        // After handing off the file, the view hides itself and sends the same
                        // close event as the close button.
                        setVisibility(View.INVISIBLE);
                        LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_CLOSE_VIEW, YunFileView.this.getId()));
                    }
                }
            }
        }
    }

    /**
     * Picks the icon for a type code; any code not listed, including folders, gets the generic
     * file icon.
     */
    private int getResource(int type) {
        int r;
        switch (type) {
            case 2:
                r = R.drawable.yunfile_ppt;
                break;
            case 3:
            case 6:
                r = R.drawable.yunfile_doc;
                break;
            case 4:
                r = R.drawable.yunfile_pdf;
                break;
            case 5:
                r = R.drawable.yunfile_png;
                break;
            case 7:
                r = R.drawable.yunfile_mp3;
                break;
            case 8:
            case 9:
                r = R.drawable.yunfile_mp4;
                break;
            case 10:
                r = R.mipmap.icon_black_board_file; //这个是板书
                break;
            case 11:
                r = R.mipmap.icon_yun_file_html;
                break;
            default:
                r = R.drawable.yunfile_file;
                break;
        }
        return r;
    }

    public void setOnOpenFileListener(OnOpenFileListener openFileListener) {
        this.openFileListener = openFileListener;
    }

    public interface OnOpenFileListener {
        void showData(YunFileBean data);
    }


    /**
     * One folder level in a source stack, holding its paging progress, its cached rows and the
     * scroll position saved when it was left.
     */
    private static class DirEntity {
        /**
         * Zero until onRefresh sets it to 1; after that it is the next page to request.
         */
        public int page;
        public String dirName;
        /**
         * "0" is the parent id sent for a root level.
         */
        public String fileParentId = "0";
        public boolean isEnd;
        public int lastPosition;
        public int lastOffset;
        /**
         * Null until the first page arrives, which tells changeData to request it.
         */
        public List<YunFileBean> data;
    }
}
