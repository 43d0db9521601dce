/*
 * Hosts every shared surface of the room in one FrameLayout: a scrolling board ten screens tall, a
 * layer of file windows, a camera layer, a laser pen, the little tools and a window-list
 * RecyclerView. Local actions, such as picking a cloud file, tapping a list row or closing a
 * window, are only sent through JniManager. The on* callbacks then create, move, scale, page,
 * scroll or remove the matching child views. Positions and sizes travel as fractions of this
 * container's width and height and are turned into pixels with getWidth() and getHeight() on
 * arrival. The adapter's ItemEntity rows mirror the file windows, and the top flag is moved
 * between them. audioVideo and videoVideo hold the one audio player and the one video player,
 * which are reused across shares.
 */
package com.sc.lk.room.view.board;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArraySet;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.base.ppt.view.ShowPowerPointView;
import com.sc.lk.education.R;
import com.sc.lk.education.jni.FloatMedia;
import com.sc.lk.education.model.bean.YunFileBean;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.RoomActivity;
import com.sc.lk.room.entity.data.DocDataEntity;
import com.sc.lk.room.entity.data.FileDataEntity;
import com.sc.lk.room.entity.data.MediaDataEntity;
import com.sc.lk.room.entity.data.PowerPointDataEntity;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.event.NativeEvent;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.task.DownloadTask;
import com.sc.lk.room.utils.EncoderUtils;
import com.sc.lk.room.utils.ToolUtils;
import com.sc.lk.room.utils.ViewUtils;
import com.sc.lk.room.view.BaseCameraView;
import com.sc.lk.room.view.DialogManager;
import com.sc.lk.room.view.LaserPenView;
import com.sc.lk.room.view.LocalCameraView;
import com.sc.lk.room.view.OperatePanelView;
import com.sc.lk.room.view.RemoteCameraView;
import com.sc.lk.room.view.RoomVideoView;
import com.sc.lk.room.view.ShowOfficeView;
import com.sc.lk.room.view.TextCooperationView;
import com.sc.lk.room.view.YunFileView;
import com.sc.lk.room.view.base.BaseFloatWindowView;
import com.sc.lk.room.view.base.CameraFloatFrameLayout;
import com.sc.lk.room.view.base.DragIndexFrameLayout;
import com.sc.lk.room.view.base.IndexFrameLayout;
import com.sc.lk.room.view.littleboard.LittleToolsContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * 显示的控件的容器
 * 1.小黑板
 * 2.文件（文档文件，多媒体文件）
 * 3.摄像头
 */
public class ToolsContainer extends FrameLayout implements YunFileView.OnOpenFileListener,
        BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    private static final String TAG = "ToolsContainer";
    /**
     * Number of screen heights the board spans; onLayout multiplies the container height by it.
     * sendShareYunFileMessage also uses it as the modulus for cascading new window positions.
     */
    public static final int BLACK_BOARD_PAGE_COUNT = 10;
    private      BlackBoardView            blackBoardView;             //小黑板控件
    private      DragIndexFrameLayout      fileContainer;             //文件视图集合控件
    private      CameraFloatFrameLayout    mediaContainer;           //摄像头视频视图集合控件
    public       LaserPenView              laserPen;                //激光笔
    private      LittleToolsContainer      littleToolsContainer;   //小工具集合
    /**
     * Non-null only while a video window exists in fileContainer; addFileDataView reuses it for
     * every later video share, and onViewDeleted clears it when that window is removed.
     */
    public       RoomVideoView             videoVideo;            //视频流
    /**
     * Same rule as videoVideo, but for the single audio window.
     */
    public       RoomVideoView             audioVideo;           //音频流
    private      View                      tabListBtn;          //窗口列表按钮
    private      View                      minBtn;             //最小化窗口
    private      RecyclerView              recyclerView;      //窗口列表
    private      WindowListAdapter         adapter;          //窗口列表适配
    private      OperatePanelView          operatePanelView;     //操作面板
    /**
     * Read together with isMin by setWindowBtnVisible and setBlackBoardViewVisible to decide which
     * buttons and the board are shown.
     */
    private      boolean                   isMax;               //是否处于同屏
    private      boolean                   isMin;              //是否处于收起状态
    private      View                      inputView;         //文本协作时，当前文字输入框

    /**
     * Fractions of the container size, width first then height; on a 1000×600 container a new
     * document window is 400×360 px.
     */
    private static final float[]           DEFAULT_SIZE_CAMERA_VID_DOC       //多媒体文件、摄像头、文档视频的默认宽高
            = new float[]{0.4F, 0.6F};
    /**
     * A new audio window takes a quarter of the container in each direction, e.g. 250×150 px on a
     * 1000×600 container.
     */
    private static final float[]           DEFAULT_SIZE_AUD =            //音频文件的默认宽高
            new float[]{0.25F, 0.25F};

    public ToolsContainer(Context context) {
        super(context);
        init();
    }

    public ToolsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Must run before any other member is used, since every view field is null until the layout is
     * inflated and looked up here. The list height comes from the second element of
     * ViewUtils.getSplitScreenViewsContainerSize().
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tools_container, this);
        blackBoardView = (BlackBoardView) findViewById(R.id.blackBoardView);
        // The main board keeps its drawing history, unlike document boards, which take hasHistory
        // from each share.
        blackBoardView.setHasHistory(true);
        TextView showScrollProgressTv = (TextView) findViewById(R.id.showScrollProgressTv);
        blackBoardView.setShowScrollProgressTextView(showScrollProgressTv);
        fileContainer = (DragIndexFrameLayout) findViewById(R.id.fileContainer);
        littleToolsContainer = (LittleToolsContainer) findViewById(R.id.littleBoardView);
        mediaContainer = (CameraFloatFrameLayout) findViewById(R.id.mediaContainer);
        tabListBtn = findViewById(R.id.tabListBtn);
        tabListBtn.setOnClickListener(this);
        minBtn = findViewById(R.id.minBtn);
        minBtn.setOnClickListener(this);
        laserPen = (LaserPenView) findViewById(R.id.laserPen);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The cast assumes the RecyclerView sits inside a RelativeLayout in the inflated layout;
        // any other parent throws ClassCastException here.
        RelativeLayout.LayoutParams recyclerViewParams =
                (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        recyclerViewParams.height = ViewUtils.getSplitScreenViewsContainerSize()[1];
        recyclerView.setLayoutParams(recyclerViewParams);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        adapter = new WindowListAdapter(getContext());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Only the value 1 enables video and audio seek bars and text cooperation editing; any other
     * value disables both. The random-select tool receives the raw value.
     */
    public void onGrantChange(int grant) {
        setVideoSeekBarEnable(grant == 1);
        setTextCooperationViewPermission(grant == 1);
        littleToolsContainer.randomSelectView.onGrantChange(grant);
    }

    /**
     * 视频播放进度及状态
     *
     * @param msg
     */
    public void onPlaySecondAndStatus(NativeEvent.PlaySecondStatusMessage msg) {
        // An unknown level gives null or another view type, and the instanceof check then skips
        // the update.
        View view = fileContainer.getIndexView(msg.viewLevel);
        if (view instanceof RoomVideoView) {
            ((RoomVideoView) view).setPlayStatusSecond(msg.playStatus, msg.playSecond);
        }
    }

    /**
     * The stored input view is handed to every later office or PowerPoint window in
     * addFileDataView, so it only reaches windows opened after this call. The main board is also
     * registered under the null key, which is what onViewDeleted type 1 finds when notationLevel
     * is null.
     */
    public void attachInputView(View inputView) {
        this.inputView = inputView;
        blackBoardView.attachInputView(inputView);
        littleToolsContainer.penBoardView.attachInputView(inputView);
        RoomActivity.BLACK_BOARD_VIEW_MAP.put(null, blackBoardView);
    }

    public void onTextCooperation(String viewLevel, int type, String content, int beginIndex, int wordLength) {
        // Little-board levels go to the text board of the little tools; any other level must be a
        // TextCooperationView in fileContainer, or the message is dropped.
        if(NativeEvent.isLittleBoardView(viewLevel)) { //小工具文字协作
            littleToolsContainer.textBoardView.onTextLittleBoardViewTextCooperation(viewLevel, type, content, beginIndex, wordLength);
        }else {
            View view = fileContainer.getIndexView(viewLevel);
            if (view instanceof TextCooperationView) {
                ((TextCooperationView) view).onTextCooperation(type, content, beginIndex, wordLength);
            }
        }
    }

    /**
     * 清除所有涂鸦控件的已选控件以及激活状态下的控件
     */
    public void sendRemoveAllSelectedViewsMessage() {
        // Clears the selection in the main board and in each office and PowerPoint window; other
        // window types have no drawing selection.
        blackBoardView.sendRemoveAllSelectedViewsMessage();
        Collection<View> views = fileContainer.getIndexViews().values();
        for (View view : views) {
            if (view instanceof ShowOfficeView) {
                ShowOfficeView officeView = (ShowOfficeView) view;
                officeView.sendRemoveAllSelectedViewsMessage();
            } else if (view instanceof ShowPowerPointView) {
                ShowPowerPointView pptView = (ShowPowerPointView) view;
                pptView.sendRemoveAllSelectedViewsMessage();
            }
        }
    }

    /**
     * 删除本地view
     *
     * @param viewType
     * @param viewLevels
     * @param notationLevel
     */
    public void onViewDeleted(int viewType, List<String> viewLevels, String notationLevel) {
        // Type 1 removes elements from the board registered under notationLevel, type 2 removes
        // one file window, and type 3 removes a camera whose user id is the first list entry. Any
        // other type is ignored. For types 2 and 3, only the first entry of viewLevels is used.
        switch (viewType) {
            case 1: //删除黑板视图
                BlackBoardView boardView = RoomActivity.BLACK_BOARD_VIEW_MAP.get(notationLevel);
                if (boardView != null) {
                    boardView.removeIndexViews(viewLevels);
                }
                break;
            case 2: //删除文件集合视图
                if (!viewLevels.isEmpty()) {
                    String viewLevel = viewLevels.get(0); //删除的view层次
                    // The window is taken out of fileContainer before delItemEntity runs, so that
                    // the promotion of a new top entry there already sees the remaining children
                    // only.
                    View view = fileContainer.removeIndexView(viewLevel);
                    if (view instanceof BaseFloatWindowView) {
                        ((BaseFloatWindowView) view).destroyView();
                    }
                    // Dropping the reference makes the next audio or video share create a fresh
                    // player instead of reusing the removed one.
                    if (view instanceof RoomVideoView) {
                        RoomVideoView roomVideoView = (RoomVideoView) view;
                        if (roomVideoView.isAudio()) {
                            audioVideo = null;
                        } else {
                            videoVideo = null;
                        }
                    }
                    delItemEntity(viewLevel);
                }
                break;
            case 3: //删除媒体集合视图
                if (!viewLevels.isEmpty()) {
                    String userIdStr = viewLevels.get(0);
                    // The entry must be a decimal user id; Integer.parseInt throws
                    // NumberFormatException on anything else.
                    int userId = Integer.parseInt(userIdStr); //删除的摄像头用户id
                    removeCameraView(userId);
                }
                break;
        }
    }

    /**
     * Removes the list row for viewLevel. If that row was flagged top, the flag passes to the row
     * of the last remaining child of fileContainer, which is the one drawn on top. Example:
     * windows A, B and C with C on top; deleting C leaves two children, the last is B, so B's row
     * turns blue. When no rows remain, the maximized and minimized states are both reset.
     */
    private void delItemEntity(String viewLevel) {
        int index = -1;
        boolean isHandlerTop = false;
        for (int i = 0; i < adapter.getData().size(); i++) {
            ItemEntity itemEntity = adapter.getItem(i);
            if (itemEntity != null && itemEntity.viewLevel.equals(viewLevel)) {
                index = i;
                if (itemEntity.isTop) {
                    isHandlerTop = true;
                }
                break;
            }
        }
        if (index != -1) {
            adapter.remove(index);
        }
        if (isHandlerTop) { //对删除的是置顶窗口进行处理
            // bringToFront moves a child to the end of the child list, so the last index is the
            // top window.
            index = fileContainer.getChildCount() - 1;
            if (index >= 0) {
                View view = fileContainer.getChildAt(index);
                if (view instanceof BaseFloatWindowView) {
                    FileDataEntity data = ((BaseFloatWindowView) view).getFileDataEntity();
                    if (data != null) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            ItemEntity itemEntity = adapter.getItem(i);
                            if (itemEntity != null && itemEntity.viewLevel.equals(data.viewLevel)) {
                                itemEntity.isTop = true;
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (adapter.getData().isEmpty()) { //当没有文件分享窗口时
            setAllWindowMax(false);  //设置成非同屏状态
            setAllWindowMin(false);  //设置成非收起状态
        }
    }

    /**
     * Every flagged row is cleared and the matching row is set, so even a stray second flag is
     * removed. A view that is missing locally still gets its row flagged if a row exists.
     */
    public void onFileTop(String viewLevel) {
        View view = fileContainer.getIndexView(viewLevel);
        if (view != null) {
            view.bringToFront();
        }
        List<ItemEntity> datas = adapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            ItemEntity itemEntity = datas.get(i);
            if (itemEntity.isTop) {
                itemEntity.isTop = false;
                adapter.notifyItemChanged(i);
            }
            if (itemEntity.viewLevel.equals(viewLevel)) {
                itemEntity.isTop = true;
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * 摄像头置顶
     *
     * @param userId
     */
    public void onCameraTop(int userId) {
        // Every child of mediaContainer is cast to BaseCameraView; only the first camera with the
        // user id is raised.
        int count = mediaContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            BaseCameraView mvv = (BaseCameraView) mediaContainer.getChildAt(i);
            if (mvv.userId == userId) {
                mvv.bringToFront();
                break;
            }
        }
    }

    /**
     * 课堂共享图片文件
     *
     * @param fileAddress
     */
    public void sendShareImageMessage(final String fileAddress) {
        // Images are not windows; they are placed onto the board.
        blackBoardView.sendShareImageMessage(fileAddress);
    }

    /**
     * Replaces an existing non-media window with the same level, so a re-share of a level rebuilds
     * its window rather than stacking a duplicate. Media windows are skipped because
     * addFileDataView reuses them. Only the first matching child and its first list row are
     * removed.
     */
    private void removeFileDateViewExited(String viewLevel) {
        for (int i = 0; i < fileContainer.getChildCount(); i++) {
            View view = fileContainer.getChildAt(i);
            if (view instanceof RoomVideoView) { //判断是否属于视频、音频
                continue;
            }
            if (view instanceof BaseFloatWindowView) {
                FileDataEntity entity = ((BaseFloatWindowView) view).getFileDataEntity();
                if (entity != null && viewLevel.equals(entity.viewLevel)) {
                    fileContainer.removeView(view);
                    for (int j = 0; j < adapter.getData().size(); j++) {
                        if (viewLevel.equals(adapter.getData().get(j).viewLevel)) {
                            adapter.remove(j);
                            break;
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * 是否存在Dynamic文档
     *
     * @param fileAddress
     */
    private boolean isFileDataViewExit(String fileAddress) {
        boolean isExit = false;
        int childCount = fileContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = fileContainer.getChildAt(i);
            boolean isMatch = false;
            //获取Dynamic文档
            if (childView instanceof ShowOfficeView) {
                isMatch = ((ShowOfficeView) childView).getFileDataEntity().fileAddress.endsWith(fileAddress);
            } else if (childView instanceof RoomVideoView) { //判断是否属于视频、音频
                RoomVideoView videoVideo = (RoomVideoView) childView;
                if(videoVideo.entity.viewType.equals("5")) {
                    isMatch = ((RoomVideoView) childView).entity.fileAddress.endsWith(fileAddress);
                }else if(videoVideo.entity.viewType.equals("6")) {
                    isMatch = ((RoomVideoView) childView).entity.fileAddress.endsWith(fileAddress);
                }
            } else if (childView instanceof ShowPowerPointView) {
                ShowPowerPointView pptView = (ShowPowerPointView) childView;
                FileDataEntity entity = pptView.getFileDataEntity();
                isMatch = entity.fileAddress.endsWith(fileAddress);
            }
            if (isMatch) {
                isExit = true;
                // A window that is already on top needs no message.
                if (childView != fileContainer.getChildAt(childCount - 1)) {
                    String viewLevel = (String) childView.getTag(R.id.tagUuid);
                    if (viewLevel != null) {
                        JniManager.getInstance().sendViewToTop(2, viewLevel);
                    }
                }
                break;
            }
        }
        return isExit;
    }

    /**
     * Sends a share request for a cloud file and creates no view here. A minimized window set is
     * first restored with window operation 3. A file already open is raised instead of shared
     * again. A new window is placed on a cascade; a reused audio or video player keeps its current
     * place and size.
     */
    private void sendShareYunFileMessage(String viewType, String fileName, String fileAddress) {
        if (fileContainer.isMin()) {
            JniManager.getInstance().sendWindowOperate(3);
        }
        if (isFileDataViewExit(fileAddress)) { //过滤重复文件
            //当文件存在时,会置顶点击的文档
            return;
        }
        FileDataEntity entity = null;
        double x = 0.0D;
        double y = 0.0D;
        // Cascade example: with 7 children, count is 7, so x = 0.07 + 0.05 × 2 = 0.17 and y = 0.2.
        // With 12 children, count is 12 % 10 = 2, giving x = 0.17 and y = 0.1. The values are
        // computed in float and widened to double.
        int count = fileContainer.getChildCount() % ToolsContainer.BLACK_BOARD_PAGE_COUNT;
        if (count <= 4) {
            x = 0.07F + 0.05F * count;
            y = 0.1F;
        } else {
            x = 0.07F + 0.05F * (count - 5);
            y = 0.2F;
        }
        // Maps "4" to document, "8" to PowerPoint, "5" to audio and "6" to video. Any other string
        // leaves -1, so no entity is built and nothing is sent.
        int _viewType = -1;
        switch (viewType) {
            case "4":
                _viewType = 0;
                break;
            case "8":
                _viewType = 1;
                break;
            case "5":
                _viewType = 2;
                break;
            case "6":
                _viewType = 3;
                break;
        }
        // Both the document and PowerPoint cases get a new level, the default 0.4 × 0.6 size, and
        // start at the top (scrollY 0 or page 1).
        switch (_viewType) {
            case 0:
                DocDataEntity docEntity = new DocDataEntity();
                docEntity.viewLevel = IndexFrameLayout.createViewLevel();
                docEntity.width = DEFAULT_SIZE_CAMERA_VID_DOC[0];
                docEntity.height = DEFAULT_SIZE_CAMERA_VID_DOC[1];
                docEntity.fileAddress = fileAddress;
                docEntity.scrollY = 0d;
                docEntity.x = x;
                docEntity.y = y;
                entity = docEntity;
                break;
            case 1:
                PowerPointDataEntity pptEntity = new PowerPointDataEntity();
                pptEntity.viewLevel = IndexFrameLayout.createViewLevel();
                pptEntity.width = DEFAULT_SIZE_CAMERA_VID_DOC[0];
                pptEntity.height = DEFAULT_SIZE_CAMERA_VID_DOC[1];
                pptEntity.fileAddress = fileAddress;
                pptEntity.nowPage = 1;
                pptEntity.x = x;
                pptEntity.y = y;
                entity = pptEntity;
                break;
            case 2:
            case 3:
                MediaDataEntity mediaEntity = new MediaDataEntity();
                // An existing player keeps its level, and its pixel place and size are turned back
                // into fractions. Example: translationX 300 in a 1200 px wide container gives x =
                // 0.25.
                if(viewType.endsWith("5")) { //播放音频
                    if(audioVideo == null) {
                        mediaEntity.viewLevel = IndexFrameLayout.createViewLevel();
                        mediaEntity.x = x;
                        mediaEntity.y = y;
                        mediaEntity.width = DEFAULT_SIZE_AUD[0];
                        mediaEntity.height = DEFAULT_SIZE_AUD[1];
                    }else {
                        mediaEntity.viewLevel = audioVideo.entity.viewLevel;
                        mediaEntity.x = (double) audioVideo.getTranslationX() / getWidth();
                        mediaEntity.y = (double) audioVideo.getTranslationY() / getHeight();
                        mediaEntity.width = (float)audioVideo.getWidth() / getWidth();
                        mediaEntity.height = (float)audioVideo.getHeight() / getHeight();
                    }
                } else { //播放视频
                    if(videoVideo == null) {
                        mediaEntity.viewLevel = IndexFrameLayout.createViewLevel();
                        mediaEntity.x = x;
                        mediaEntity.y = y;
                        mediaEntity.width = DEFAULT_SIZE_CAMERA_VID_DOC[0];
                        mediaEntity.height = DEFAULT_SIZE_CAMERA_VID_DOC[1];
                    }else {
                        mediaEntity.viewLevel = videoVideo.entity.viewLevel;
                        mediaEntity.x = (double) videoVideo.getTranslationX() / getWidth();
                        mediaEntity.y = (double) videoVideo.getTranslationY() / getHeight();
                        mediaEntity.width = (float) videoVideo.getWidth() / getWidth();
                        mediaEntity.height = (float) videoVideo.getHeight() / getHeight();
                    }
                }
                mediaEntity.fileAddress = fileAddress;
                // Every media share restarts from second 0 with status 1.
                mediaEntity.playSecond = 0;
                mediaEntity.playStatus = 1;
                entity = mediaEntity;
                break;
        }
        if (entity != null) {
            entity.viewType = viewType;
            entity.fileName = fileName;
            JniManager.getInstance().sendShareFile(entity);
        }
    }

    public void onShareFile(FileDataEntity entity, final boolean hasHistory) {
        // Type "3" images go to the board; every other type replaces any window with the same
        // level and builds a new one.
        if (entity.viewType.equals("3")) { //课堂共享图片
            blackBoardView.onShareImage(entity);
        } else {
            removeFileDateViewExited(entity.viewLevel);
            addFileDataView(entity, hasHistory);

        }

    }

    /**
     * Turns the entity's fractions into pixels, e.g. width 0.4 on a 1000 px container gives 400
     * px. The container must already be laid out, since a zero width or height gives zero sizes.
     * Types other than "4", "8", "5", "6" and "11" add nothing.
     */
    private void addFileDataView(FileDataEntity entity, final boolean hasHistory) {
        int width;
        int height;
        double x = entity.x * getWidth();
        double y = entity.y * getHeight();
        width = (int) (entity.width * getWidth());
        height = (int) (entity.height * getHeight());
        switch (entity.viewType) {
            case "4": {
                final DocDataEntity docDataEntity = (DocDataEntity) entity;
                final ShowOfficeView officeView = fileContainer.addIndexView(
                        ShowOfficeView.class, docDataEntity.viewLevel, x, y, width, height);
                // setOperatePanelView must have run before office or PowerPoint windows are added,
                // because they read operatePanelView here.
                officeView.setProvider(operatePanelView);
                // Scroll-operate touch is turned off on the document's inner board. hasHistory
                // decides whether past drawings are loaded with it.
                officeView.getPdfContainerView().getBlackBoardView().setScrollOperateModeTouchAble(false);
                //文档不能随意涂鸦
                officeView.getPdfContainerView().getBlackBoardView().setHasHistory(hasHistory);
                //更新文件内容时，添加历史绘图记录

                officeView.setTag(R.id.viewTagScaleAble, true);
                // Uses the input view from attachInputView, so text typed into the document board
                // goes to the same input field as the main board.
                officeView.attachInputView(inputView);
                officeView.showInnerClassDynamicDoc(docDataEntity);
                addWindowData(docDataEntity.viewType, docDataEntity.viewLevel, entity.fileName);
                break;
            }
            case "8": {
                final PowerPointDataEntity pptDataEntity = (PowerPointDataEntity) entity;
                ShowPowerPointView pptView = fileContainer.addIndexView(
                        ShowPowerPointView.class, pptDataEntity.viewLevel, x, y, width, height);
                pptView.getBlackBoardView().setProvider(operatePanelView.getColorSizeChooseView(), operatePanelView);
                pptView.getBlackBoardView().setHasHistory(hasHistory);
                pptView.setTag(R.id.viewTagScaleAble, true);
                pptView.attachInputView(inputView);
                pptView.showInnerClassDynamicDoc(pptDataEntity);
                addWindowData(pptDataEntity.viewType, pptDataEntity.viewLevel, entity.fileName);
                break;
            }
            case "5":
            case "6": {
                final MediaDataEntity mediaDataEntity = (MediaDataEntity) entity;
                switch (entity.viewType) {
                    case "5":
                        // The first audio share creates the player at the entity's level. Later
                        // shares bring the same player to the front and restart it with the new
                        // entity.
                        if(audioVideo == null) {
                            audioVideo = fileContainer.addIndexView(
                                    RoomVideoView.class, entity.viewLevel, x, y, width, height);
                        } else {
                            //播放音频时，将音频置顶
                            audioVideo.bringToFront();
                        }
                        audioVideo.startMediaData(mediaDataEntity);
                        break;
                    case "6":
                        if(videoVideo == null) {
                            videoVideo = fileContainer.addIndexView(
                                    RoomVideoView.class, entity.viewLevel, x, y, width, height);
                        }else {
                            //播放视频时，将视频置顶
                            videoVideo.bringToFront();
                        }
                        videoVideo.startMediaData(mediaDataEntity);
                        break;
                }
                // The list keeps one row per media type. An existing row takes the new level and
                // title in place, without changing its top flag; otherwise a new row is added and
                // marked top.
                boolean isExist = false;
                for (ItemEntity itemEntity : adapter.getData()) {
                    if(itemEntity.viewType.equals(entity.viewType)) {
                        isExist = true;
                        itemEntity.viewLevel = entity.viewLevel;
                        itemEntity.title = entity.fileName;
                        break;
                    }
                }
                if(!isExist) {
                    addWindowData(entity.viewType, entity.viewLevel, entity.fileName);
                }else {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case "11":
                // Text cooperation windows carry no typed entity; the plain FileDataEntity is
                // stored on the view.
                TextCooperationView fileTextView = fileContainer.addIndexView(
                        TextCooperationView.class, entity.viewLevel, x, y, width, height);
                fileTextView.setTag(R.id.viewTagScaleAble, true);
                fileTextView.setFileDataEntity(entity);
                addWindowData(entity.viewType, entity.viewLevel, entity.fileName);
                break;
        }
    }


    /**
     * Clears the first top flag it finds, then appends the new row already flagged, so a newly
     * opened window is always the highlighted row at the end of the list.
     */
    private void addWindowData(String viewType, String viewLevel, String title) {
        List<ItemEntity> datas = adapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            ItemEntity itemEntity = datas.get(i);
            if (itemEntity.isTop) {
                itemEntity.isTop = false;
                adapter.notifyItemChanged(i);
                break;
            }
        }
        adapter.addData(new ItemEntity(viewType, viewLevel, title, true));
    }

    public void onDocPage(String viewLevel, int nowPage) {
        // Page changes only apply to PowerPoint windows; other views at the level ignore them.
        View view = fileContainer.getIndexView(viewLevel);
        if (view instanceof ShowPowerPointView) {
            ((ShowPowerPointView) view).onPageChange(nowPage);
        }
    }

    /**
     * 接收滚动
     *
     * @param viewLevel
     * @param ratioScrollY
     */
    public void onViewScroll(String viewLevel, double ratioScrollY) {
        // For the board, the ratio is of its full height, which is ten container heights. Example:
        // ratio 0.25 on an 8000 px board gives dy 2000, and the board is shifted 2000 px up. The
        // progress text is shown for dy and then hidden.
        if (viewLevel.equals("BLACK_BOARD")) { //判断同步滚动的是否为黑板视图
            float dy = (float) (ratioScrollY * blackBoardView.getHeight());
            blackBoardView.setTranslationY(-dy);
            blackBoardView.showScrollProgressTextView(dy);
            blackBoardView.hiddenScrollProgressTextView();
        } else {
            View view = fileContainer.getIndexView(viewLevel);
            if (view instanceof ShowOfficeView) {
                ShowOfficeView officeView = (ShowOfficeView) view;
                // Office windows take the ratio as is.
                officeView.getPdfContainerView().onScrollYMessage(ratioScrollY);
            } else if (view instanceof TextCooperationView) {
                ((TextCooperationView) view).onTeacherScroll((int) ratioScrollY);
            }
        }
    }

    /**
     * 同步初始化摄像头的事件响应
     *
     * @return
     */
    public Set<Integer> getFloatCameras() {
        // Collects the user ids of all cameras in the media layer; ArraySet keeps each id once.
        Set<Integer> floatCameras = new ArraySet<>();
        for (int i = 0; i < mediaContainer.getChildCount(); i++) {
            BaseCameraView cameraView = (BaseCameraView) mediaContainer.getChildAt(i);
            floatCameras.add(cameraView.userId);
        }
        return floatCameras;
    }

    /**
     * Encodes each camera in ten-thousandths of the container. Example: a 480 px wide camera at
     * translationX 300 in a 1200 px container gives w = 4000 and x = 2500. w and h use integer
     * division and truncate, while x and y are computed in float and then cast.
     */
    public List<FloatMedia> getFloatMedias() {
        List<FloatMedia> floatCameras = new ArrayList<>();
        for (int i = 0; i < mediaContainer.getChildCount(); i++) {
            BaseCameraView cameraView = (BaseCameraView) mediaContainer.getChildAt(i);
            FloatMedia media = new FloatMedia();
            media.uid = cameraView.userId;
            ViewGroup.LayoutParams params = cameraView.getLayoutParams();
            media.w = params.width * 10000 / getWidth();
            media.h = params.height * 10000 / getHeight();
            media.x = (int) (10000F * cameraView.getTranslationX() / getWidth());
            media.y = (int) (10000F * cameraView.getTranslationY() / getHeight());
            floatCameras.add(media);
        }
        return floatCameras;
    }

    public void removeCameraView(int userId) {
        // Stops the first camera with the user id before detaching it; other cameras are
        // untouched.
        for (int i = 0; i < mediaContainer.getChildCount(); i++) {
            BaseCameraView cameraView = (BaseCameraView) mediaContainer.getChildAt(i);
            if (cameraView.userId == userId) {
                cameraView.stopMedia();
                mediaContainer.removeView(cameraView);
                break;
            }
        }
    }

    /**
     * Turns fractions into pixels, e.g. w 0.25 on 1200 px gives 300. The own user gets the shared
     * LocalCameraView instance, with an encoder format picked for the window size; everyone else
     * gets a new RemoteCameraView. The view is added, placed and given its user id and float mode
     * before startMedia is called.
     */
    public void addCameraView(int userId, float w, float h, float x, float y) {
        int width = (int) (getWidth() * w);
        int height = (int) (getHeight() * h);
        float translationX = getWidth() * x;
        float translationY = getHeight() * y;
        BaseCameraView cameraView;
        if (DataManager.getInstance().isSelf(userId)) {
            LocalCameraView localCameraView = LocalCameraView.getInstance(getContext());
            localCameraView.setEncoderFormat(EncoderUtils.getFloatWindowBestFormat(width, height));
            cameraView = localCameraView;

        } else {
            cameraView = new RemoteCameraView(getContext());
        }
        cameraView.setTag(R.id.viewTagScaleAble, true);
        mediaContainer.addView(cameraView, width, height);
        cameraView.setTranslationX(translationX);
        cameraView.setTranslationY(translationY);
        cameraView.setUserId(userId).setMode(BaseCameraView.MODE_FLOAT_WINDOW);
        cameraView.startMedia();
    }

    /**
     * 同步初始化浮动摄像头
     *
     * @param floatCameras
     */
    public void addExitMedias(List<FloatMedia> floatCameras) {
        for (FloatMedia floatCamera : floatCameras) {
            // The float array is read in the order width, height, x, y, matching addCameraView's
            // parameters.
            float[] whxy = floatCamera.toFloats();
            addCameraView(floatCamera.uid, whxy[0], whxy[1], whxy[2], whxy[3]);
        }
    }

    /**
     * 移除所有的摄像头
     */
    public void removeAllCameraView() {
        // Every camera is stopped before all children are dropped at once.
        for (int i = 0; i < mediaContainer.getChildCount(); i++) {
            BaseCameraView cameraView = (BaseCameraView) mediaContainer.getChildAt(i);
            cameraView.stopMedia();
        }
        mediaContainer.removeAllViews();
    }

    /**
     * viewType = 1 的View的视图拖动事件相应，含黑板和文档
     *
     * @param list
     */
    public void on1ViewTranslate(String viewLevel, List<NativeEvent.ViewPosition> list) {
        // A null level means the main board; any other level must be registered in
        // BLACK_BOARD_VIEW_MAP, or the move is ignored.
        if (viewLevel == null) { //黑板移动
            blackBoardView.translationAllViews(list);
        } else { //文档移动
            BlackBoardView view = RoomActivity.BLACK_BOARD_VIEW_MAP.get(viewLevel);
            if (view != null) {
                view.translationAllViews(list);
            }
        }
    }

    /**
     * 文档视图和摄像头的移动事件
     * viewType = 2 文档视频
     * viewType = 3 摄像头
     *
     * @param viewType
     * @param level
     * @param x
     * @param y
     */
    public void on23ViewTranslate(int viewType, String level, float x, float y) {
        // Type 2 moves a file window only while it is not maximized, so a maximized window keeps
        // its full-screen place. Type 3 matches the level against each camera's user id as a
        // string. Other types do nothing.
        float translationX = x * getWidth();
        float translationY = y * getHeight();
        switch (viewType) {
            case 2:
                View view = fileContainer.getIndexView(level);
                if (view instanceof BaseFloatWindowView) {
                    BaseFloatWindowView floatWindowView = (BaseFloatWindowView) view;
                    if (!floatWindowView.isMax()) {
                        view.setTranslationX(translationX);
                        view.setTranslationY(translationY);
                    }
                }
                break;
            case 3:
                int size = mediaContainer.getChildCount();
                for (int i = 0; i < size; i++) {
                    BaseCameraView cameraView = (BaseCameraView) mediaContainer.getChildAt(i);
                    if (level.equals(String.valueOf(cameraView.userId))) {
                        cameraView.setTranslationX(translationX);
                        cameraView.setTranslationY(translationY);
                        break;
                    }
                }
                break;
        }
    }

    /**
     * 同屏状态或者非同屏状态时，View的缩放事件
     * viewType = 1 黑板时
     * viewType = 2 文档时
     * viewType = 3 摄像头时
     *
     * @param x      x轴平移
     * @param y      y轴平移
     * @param width  目标宽(比例值)
     * @param height 目标高(比例值)
     */
    public void onViewScale(int viewType, String viewLevel, float width, float height, float x, float y) {
        // The board receives the raw fractions. File windows are relaid out in pixels, and cameras
        // get new layout params and translation. Example: width 0.5 on a 1000 px container gives a
        // target width of 500 px.
        float targetWidth = width * getWidth();
        float targetHeight = height * getHeight();
        float translationX = x * getWidth();
        float translationY = y * getHeight();
        switch (viewType) {
            case 1:
                blackBoardView.onViewScale(viewLevel, width, height, x, y);
                break;
            case 2:
                View view = fileContainer.getIndexView(viewLevel);
                if (view instanceof BaseFloatWindowView) {
                    BaseFloatWindowView floatWindowView = (BaseFloatWindowView) view;
                    floatWindowView.reLayout((int) targetWidth, (int) targetHeight, translationX, translationY);
                }
                break;
            case 3:
                int size = mediaContainer.getChildCount();
                for (int i = 0; i < size; i++) {
                    BaseCameraView cameraView = (BaseCameraView) mediaContainer.getChildAt(i);
                    if (viewLevel.equals(String.valueOf(cameraView.userId))) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cameraView.getLayoutParams();
                        layoutParams.width = (int) targetWidth;
                        layoutParams.height = (int) targetHeight;
                        cameraView.setLayoutParams(layoutParams);
                        cameraView.setTranslationX(translationX);
                        cameraView.setTranslationY(translationY);
                        break;
                    }
                }
                break;
        }
    }

    /**
     * PowerPoint播放状态
     *
     * @param viewLevel
     * @param groupIndex 第几组动画
     * @param isPlay     true => 播放  false => 暂停
     */
    public void onPowerPointPlayState(String viewLevel, int groupIndex, boolean isPlay) {
        // Only PowerPoint windows react; groupIndex selects the animation group.
        View view = fileContainer.getIndexView(viewLevel);
        if (view instanceof ShowPowerPointView) {
            ((ShowPowerPointView) view).onPowerPointPlayState(groupIndex, isPlay);
        }
    }

    /**
     * 云盘动态文档的回调事件
     *
     * @param bean
     */
    @Override
    public void showData(YunFileBean bean) {
        // Cloud type 5 is shared as a board image, 8 and 9 as video "6", and 7 as audio "5". Types
        // 2, 3, 4 and 11 are shared from nfrTempPath only when resourceState is "1": type 2
        // becomes PowerPoint "8" and the rest become document "4". Type 10 opens the board dialog.
        // Other types are ignored.
        switch (bean.yunFileType) {
            case 5:
                sendShareImageMessage(bean.yunFileUrl);
                break;
            case 9:
            case 8: //视频文件
                sendShareYunFileMessage("6", bean.yunFileName, bean.yunFileUrl);
                break;
            case 7: //音频文件
                sendShareYunFileMessage("5", bean.yunFileName, bean.yunFileUrl);
                break;
            case 2:
            case 3:
            case 4:
            case 11:
                if ("1".equals(bean.resourceState)) {
                    // Without a converted file path there is nothing to share, so a toast reports
                    // the empty download address.
                    if (bean.nfrTempPath == null) {
                        Toast.makeText(getContext(), "资源下载地址为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    sendShareYunFileMessage(bean.yunFileType == 2 ? "8" : "4", bean.yunFileName, bean.nfrTempPath);
                } else {
                    Toast.makeText(getContext(), "资源转换中", Toast.LENGTH_SHORT).show();
                }
                break;
            case 10: //白板
                DialogManager.getInstance().showCleanBoardDialog(this, bean);
                break;
        }
    }

    /**
     * 黑板文件数据
     * @param bean
     * @param isClean
     */
    public void showBoardFile(YunFileBean bean, boolean isClean) {
        // The file URL is expanded by ToolUtils.getIntegralUrl before the download; isClean is
        // passed through to the download task unchanged.
        String lkbPath = ToolUtils.getIntegralUrl(bean.yunFileUrl);
        Log.e(TAG, "lkbPath=" + lkbPath);
        DownloadTask.getInstance().download(lkbPath, isClean);
    }

    /**
     * Also feeds the same panel to each office and PowerPoint window opened afterwards, so this
     * must be called before any document is shared.
     */
    public void setOperatePanelView(OperatePanelView operatePanelView) {
        this.operatePanelView = operatePanelView;
        blackBoardView.setProvider(operatePanelView.getColorSizeChooseView(), operatePanelView);
    }


    public BlackBoardView getBlackBoardView() {
        return blackBoardView;
    }

    public CameraFloatFrameLayout getMediaContainer() {
        return mediaContainer;
    }

    /**
     * 删除文档窗口
     *
     * @param viewLevel
     */
    public void onWindowDel(String viewLevel) {
        // Only sends a type-2 deletion for this level; nothing is removed locally in this method.
        List<String> viewLevels = new ArrayList<>();
        viewLevels.add(viewLevel);
        JniManager.getInstance().sendViewDeleted(2, viewLevels, null);
    }


    @Override
    public void onClick(View v) {
        // Clicks are ignored unless DataManager.isGrant() is true. The list button toggles the
        // list between VISIBLE and INVISIBLE, and the minimize button posts a TYPE_WINDOW_MIN
        // event carrying false.
        if (DataManager.isGrant()) {
            switch (v.getId()) {
                case R.id.tabListBtn: //窗口列表按钮
                    if (recyclerView.getVisibility() == View.VISIBLE) {
                        recyclerView.setVisibility(View.INVISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.minBtn: //最小化按钮
                    LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_WINDOW_MIN, false));
                    break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only sends a bring-to-top request and hides the list; the highlighted row changes when
        // onFileTop runs.
        ItemEntity itemEntity = (ItemEntity) adapter.getItem(position);
        if (itemEntity == null) {
            return;
        }
        JniManager.getInstance().sendViewToTop(2, itemEntity.viewLevel);
        recyclerView.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置大白板内按钮visibility状态
     */
    private void setWindowBtnVisible() {
        // The list is always hidden. When minimized, only the minimize button shows. Otherwise the
        // list button shows only while maximized, and the minimize button is hidden.
        recyclerView.setVisibility(View.INVISIBLE);
        if (isMin) { //设置为最小化的状态
            tabListBtn.setVisibility(View.INVISIBLE);
            minBtn.setVisibility(View.VISIBLE);
        } else {
            tabListBtn.setVisibility(isMax ? View.VISIBLE : View.INVISIBLE);
            minBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 全屏
     *
     * @param isMax
     */
    public void setAllWindowMax(boolean isMax) {
        // While maximized, the board is hidden behind the windows; the buttons and file windows
        // are updated first.
        this.isMax = isMax;
        setWindowBtnVisible();
        fileContainer.maxAllChildView(isMax);
        setBlackBoardViewVisible();
    }

    private void setBlackBoardViewVisible() {
        if (isMax) {
            blackBoardView.setVisibility(View.INVISIBLE);
        } else {
            blackBoardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 最小化
     *
     * @param isMin
     */
    public void setAllWindowMin(boolean isMin) {
        // While minimized, the board is always visible whatever isMax is. On restore, its
        // visibility follows isMax again.
        this.isMin = isMin;
        setWindowBtnVisible();
        fileContainer.minAllChildView(isMin);
        if (this.isMin) {
            blackBoardView.setVisibility(View.VISIBLE);
        } else {
            setBlackBoardViewVisible();
        }
    }

    /**
     * Stops the little-tools timer, destroys the audio and video players, and calls destroyView on
     * each float window left in fileContainer.
     */
    public void destroy() {
        littleToolsContainer.stopTimer();
        if(audioVideo != null) {
            audioVideo.destroy();
        }
        if(videoVideo != null) {
            videoVideo.destroy();
        }
        for (int i = 0; i < fileContainer.getChildCount(); i++) {
            View childView = fileContainer.getChildAt(i);
            if (childView instanceof BaseFloatWindowView) {
                ((BaseFloatWindowView) childView).destroyView();
            }
        }
    }

    /**
     * Either player may be absent; only existing ones are changed.
     */
    private void setVideoSeekBarEnable(boolean able) {
        if(videoVideo != null) {
            videoVideo.setSeekBarEnable(able);
        }
        if(audioVideo != null) {
            audioVideo.setSeekBarEnable(able);
        }
    }

    /**
     * 文字协作控件是否允许
     *
     * @param isGrant
     */
    private void setTextCooperationViewPermission(boolean isGrant) {
        // Only text cooperation windows take part; other children are skipped.
        int count = fileContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = fileContainer.getChildAt(i);
            if (view instanceof TextCooperationView) {
                TextCooperationView textCooperationView = (TextCooperationView) view;
                textCooperationView.setPermission(isGrant);
            }
        }
    }

    public boolean isMax() {
        return isMax;
    }

    public boolean isMin() {
        return isMin;
    }

    /**
     * 除老师外的摄像头全部下台
     */
    public void onAllDown() {
        // Cameras of non-teachers are collected first and removed afterwards, since removing
        // inside the index loop would shift the later children.
        int childCount = mediaContainer.getChildCount();
        List<BaseCameraView> tempList = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            BaseCameraView cameraView = (BaseCameraView) mediaContainer.getChildAt(i);
            if (!DataManager.getInstance().isTeacher(cameraView.userId)) {
                tempList.add(cameraView);
            }
        }
        for (BaseCameraView view : tempList) {
            view.stopMedia();
            mediaContainer.removeView(view);
        }
    }

    public LittleToolsContainer getLittleToolsContainer() {
        return littleToolsContainer;
    }

    /**
     * Writes each float window's geometry back into its own entity as fractions and returns those
     * entity objects. A maximized window reports its geometry from before it was maximized.
     * Example: a 400 px wide window in a 1000 px container gives width 0.4. Windows without an
     * entity are left out.
     */
    public List<FileDataEntity> getEntities() {
        List<FileDataEntity> entities = new ArrayList<>();
        for (int i = 0; i < fileContainer.getChildCount(); i++) {
            View child = fileContainer.getChildAt(i);
            if (child instanceof BaseFloatWindowView) {
                BaseFloatWindowView floatWindowView = (BaseFloatWindowView) child;
                FileDataEntity entity = floatWindowView.getFileDataEntity();
                if (entity != null) {
                    if (floatWindowView.isMax()) {
                        entity.x = floatWindowView.getNoMaxX() / getWidth();
                        entity.y = floatWindowView.getNoMaxY() / getHeight();
                        entity.width = (float) floatWindowView.getNoMaxWidth() / getWidth();
                        entity.height = (float) floatWindowView.getNoMaxHeight() / getHeight();
                    } else {
                        entity.x = (double) child.getTranslationX() / getWidth();
                        entity.y = (double) child.getTranslationY() / getHeight();
                        entity.width = (float) child.getWidth() / getWidth();
                        entity.height = (float) child.getHeight() / getHeight();
                    }
                    entities.add(entity);
                }
            }
        }
        return entities;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only on a size change, the board is made as wide as the container and ten times its
        // height. Example: 1280×720 gives a 1280×7200 board.
        if (changed) {
            ViewGroup.LayoutParams layoutParams = blackBoardView.getLayoutParams();
            layoutParams.width = right - left;
            layoutParams.height = (bottom - top) * BLACK_BOARD_PAGE_COUNT;
            blackBoardView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Shows each row's title, in the selected color when the row is flagged top and the plain text
     * color otherwise.
     */
    private static class WindowListAdapter extends BaseQuickAdapter<ItemEntity, BaseViewHolder> {

        private final        int selectedColor;
        private final        int unselectedColor;

        private WindowListAdapter(Context ctx) {
            super(R.layout.layout_item_operate_panel_window_list);
            selectedColor = ContextCompat.getColor(ctx, R.color.room_base_blue);
            unselectedColor = ContextCompat.getColor(ctx, R.color.room_main_text);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemEntity item) {
            TextView txt = (TextView) helper.getView(R.id.textView);
            txt.setText(item.title);
            txt.setTextColor(item.isTop ? selectedColor : unselectedColor);
        }
    }

    /**
     * 非同屏时，文档列表窗口实体类
     */
    public static class ItemEntity {
        public String viewType;  //文档视图类型
        public String viewLevel; //文档视图层次
        public String title;     //文档名字
        public boolean isTop;    //是否置顶

        private ItemEntity(String viewType, String viewLevel, String title, boolean isTop) {
            this.viewType = viewType;
            this.viewLevel = viewLevel;
            this.title = title;
            this.isTop = isTop;
        }
    }
}
