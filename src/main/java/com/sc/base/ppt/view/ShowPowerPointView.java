/*
 * Shows a dynamic slide document in a floating window and lets the user page through it and
 * annotate it. showInnerClassDynamicDoc or showOuterClassDynamicDoc fills pptDataEntity and starts
 * a download. Downloader and ZipUtils callbacks post messages to a Handler, whose handleMessage
 * updates the progress area and, on MSG_WHAT_LOAD, hands the extracted folder to PowerPointView,
 * reads the page count and scales the slides to fit. Page and play changes from buttons or flings
 * all go through pptDataEntity, the shared record of current page, animation group and play
 * status. In class, controls need DataManager.isGrant() and changes are also sent through
 * JniManager; out of class they stay local.
 */
package com.sc.base.ppt.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.sc.base.ppt.PptUtils;
import com.sc.base.ppt.ZipUtils;
import com.sc.base.ppt.data.DynamicPpt;
import com.sc.lk.education.R;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.entity.data.FileDataEntity;
import com.sc.lk.room.entity.data.PowerPointDataEntity;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.gestures.GestureDetector;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.task.Downloader;
import com.sc.lk.room.utils.ToolUtils;
import com.sc.lk.room.view.base.BaseFloatWindowView;
import com.sc.lk.room.view.board.BlackBoardView;

import java.io.File;

/**
 * Implements the downloader, unzip, page-state and fling callbacks itself, so one instance is the
 * listener handed to each of them.
 */
public class ShowPowerPointView extends BaseFloatWindowView implements View.OnClickListener, Handler.Callback, Downloader.Callback, ZipUtils.Callback, PowerPointPageView.OnStateChangeListener, GestureDetector.FingerFlingGestureDetector.FlingListener {
    private static final String TAG = "ShowPowerPointView";
    /**
     * Current document state: name, address, total and current page, animation group index and
     * play status (1 playing, 0 paused); methods change it in place and getFileDataEntity returns
     * this same instance.
     */
    public PowerPointDataEntity pptDataEntity;
    private PowerPointView pptView;
    private BlackBoardView blackBoardView;
    private TextView totalPageView;
    private TextView pageView;
    private ImageView playPauseBtn;
    /*标题*/
    private TextView titleView;
    /**
     * Stays null until MSG_WHAT_LOAD; layoutBlackBoardViewAndPptView does nothing while it is
     * null, since it needs the slide width and height.
     */
    private DynamicPpt dynamicPpt;
    /*底部区域*/
    private View bottom;
    /**
     * 下载区域
     */
    private View proContainer;
    /**
     * 下载进度
     */
    private TextView proTextView;
    /**
     * 下载进度条
     */
    private ProgressBar proBar;
    /**
     * 速度
     */
    private TextView speedTextView;
    /**
     * 文件大小
     */
    private TextView fileLengthTextView;
    /**
     * Created in init on the constructing thread's looper; download and unzip callbacks only post
     * here, so views are changed only inside handleMessage.
     */
    private Handler handler;
    /**
     * 下载进度条最大宽度
     */
    private int dfWidth;
    /**
     * 消息：文件总大小
     */
    private static final int MSG_WHAT_CONTENT_LENGTH = 1;
    /**
     * 消息：速度
     */
    private static final int MSG_WHAT_SPEED = 2;
    /**
     * 消息：下载进度
     */
    private static final int MSG_WHAT_PROGRESS = 3;
    /**
     * 消息：下载完成
     */
    private static final int MSG_WHAT_COMPLETED = 4;
    /**
     * 消息：加载文档
     */
    private static final int MSG_WHAT_LOAD = 5;
    /**
     * 消息：错误信息
     */
    private static final int MSG_WHAT_ERROR = 6;
    /**
     * 消息：开始解压
     */
    private static final int MSG_WHAT_ZIP_START = 7;

    /**
     * 是否是课外数据播放
     */
    private boolean isOutClass;

    /**
     * 快速——滑动监听
     */
    private GestureDetector.FingerFlingGestureDetector flingGestureDetector;

    public ShowPowerPointView(Context context) {
        super(context);
        init();
    }

    public ShowPowerPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        handler = new Handler(this);

        int pw = ScreenUtils.dip2px(getContext(), 200);
        int padding = ScreenUtils.dip2px(getContext(), 50);
        // Travel width for the percentage label, 200dp less 50dp in pixels; setProgress moves the
        // label across it.
        dfWidth = pw - padding;
        LayoutInflater.from(getContext()).inflate(R.layout.show_ppt_layout, this, true);

        bottom = findViewById(R.id.bottom);

        findViewById(R.id.top).setBackgroundResource(R.color.room_fly_top_bottom_bg_trans);
        titleView = (TextView) findViewById(R.id.titleView);
        findViewById(R.id.closeView).setOnClickListener(this);
        findViewById(R.id.maxView).setOnClickListener(this);
        findViewById(R.id.minView).setOnClickListener(this);

        findViewById(R.id.lastBtn).setOnClickListener(this);
        playPauseBtn = (ImageView) findViewById(R.id.playPauseBtn);
        playPauseBtn.setOnClickListener(this);
        findViewById(R.id.nextBtn).setOnClickListener(this);

        pptView = (PowerPointView) findViewById(R.id.pptView);
        blackBoardView = (BlackBoardView) findViewById(R.id.blackBoardView);
        totalPageView = (TextView) findViewById(R.id.totalPageView);
        pageView = (TextView) findViewById(R.id.pageView);

        proContainer = findViewById(R.id.proContainer);
        proTextView = (TextView) findViewById(R.id.proTextView);
        proBar = (ProgressBar) findViewById(R.id.proBar);
        speedTextView = (TextView) findViewById(R.id.speedTextView);
        fileLengthTextView = (TextView) findViewById(R.id.fileLengthTextView);
    }


    public void attachInputView(View view) {
        blackBoardView.attachInputView(view);
    }

    public BlackBoardView getBlackBoardView() {
        return blackBoardView;
    }

    /**
     * 设置动态文档显示数据
     *
     * @param pptDataEntity
     */
    private void showDynamicDoc(PowerPointDataEntity pptDataEntity) {
        // Built here rather than in init because it takes isOutClass, which each caller sets just
        // before; touch handling relies on this detector existing from this point on.
        flingGestureDetector = new GestureDetector.FingerFlingGestureDetector(isOutClass);
        flingGestureDetector.setListener(this);

        this.pptDataEntity = pptDataEntity;
        titleView.setText(pptDataEntity.fileName);
        // For out-of-class documents page is still 0 here; the real count is set from the
        // extracted folder in MSG_WHAT_LOAD.
        totalPageView.setText(String.valueOf(pptDataEntity.page));
        pageView.setText(String.valueOf(pptDataEntity.nowPage));
        blackBoardView.setNotationLevel(pptDataEntity.viewLevel);

        //下载文件
        String fullUrl = ToolUtils.getIntegralUrl(pptDataEntity.fileAddress);
        Log.e(TAG, "fileAddress:" + fullUrl);
        // Results come back through the Downloader.Callback methods below; onCompleted then
        // extracts or reuses the folder.
        Downloader.getInstance().download(fullUrl, "PPT", this);
    }

    /**
     * 显示课内动态文档
     *
     * @param pptDataEntity
     */
    public void showInnerClassDynamicDoc(PowerPointDataEntity pptDataEntity) {
        // Must be set before showDynamicDoc, which builds the fling detector from it.
        isOutClass = false;
        setRadius(10);
        showDynamicDoc(pptDataEntity);
    }

    /**
     * 显示课外动态文档
     *
     * @param fileName   文件名称
     * @param fileAddress 文件地址
     */
    public void showOuterClassDynamicDoc(String fileName, String fileAddress) {
        isOutClass = true;
        // Out of class the window buttons are hidden, and the notation layer stays hidden until
        // MSG_WHAT_LOAD shows the board again.
        findViewById(R.id.viewContainer).setVisibility(INVISIBLE);
        blackBoardView.setVisibility(INVISIBLE);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMarginEnd(ScreenUtils.dip2px(getContext(), 10));
        titleView.setLayoutParams(layoutParams);

        View backView = findViewById(R.id.backView);
        backView.setVisibility(VISIBLE);
        backView.setOnClickListener(this);

        // A fresh entity is built for out-of-class use; its page count stays 0 until the document
        // loads, so both paging buttons report an end page until then.
        PowerPointDataEntity pptDataEntity = new PowerPointDataEntity();
        pptDataEntity.fileName = fileName;
        pptDataEntity.fileAddress = fileAddress;
        pptDataEntity.viewType = "8";
        //1页播放
        pptDataEntity.nowPage = 1;

        showDynamicDoc(pptDataEntity);
    }

    /**
     * 设置下载进度
     *
     * @param pro [0,100]
     */
    private void setProgress(int pro) {
        // Only the upper bound is clamped; values above 100 can arrive when total is 0, since
        // float division by zero gives Infinity, which casts to Integer.MAX_VALUE.
        if (pro > 100) {
            pro = 100;
        }
        // Example: with dfWidth 300 px, per is 3, so pro 40 shifts the label 120 px, in step with
        // the bar fill.
        float per = dfWidth / 100f;
        float fx = per * pro;
        proTextView.setTranslationX(fx);

        proTextView.setText(pro + "%");
        proBar.setProgress(pro);
    }

    @Override
    public FileDataEntity getFileDataEntity() {
        // groupIndex is refreshed from the player first, so callers get the animation step
        // actually playing rather than the last one recorded.
        pptDataEntity.groupIndex = pptView.getPlayingGroupIndex();
        return pptDataEntity;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Only rescales on a size or position change; MSG_WHAT_LOAD also calls this directly,
        // since layout passes before loading return early.
        if (changed) {
            layoutBlackBoardViewAndPptView();
        }
    }


    /**
     * 编辑批注区域适应父类布局大小
     * 1.
     * 动态调整pptView大小，blackBoardView将会根据实际大小按原比例调整大小显示在pptView居中位置
     * 2.将blackBoardView的大小调整到pptView显示区域正中央且大小一致方便blackBoardView完全覆盖pptView
     */
    private void layoutBlackBoardViewAndPptView() {
        if (dynamicPpt == null) {
            return;
        }


        float pw = getWidth();
        float ph = getHeight();

        //横向缩放比
        float sw = pw / dynamicPpt.width;
        //竖向缩放比
        float sh = ph / dynamicPpt.height;
        //取最小的缩放比
        float sca = Math.min(sw, sh);

        // In class the board is sized to the scaled slide so annotations cover exactly the slide
        // area; out of class it keeps its layout size.
        if (!isOutClass) {
            FrameLayout.LayoutParams blackBoardLayoutParams = (FrameLayout.LayoutParams) blackBoardView.getLayoutParams();
            // Example: a 1000x600 view and a 1280x720 slide give sw 0.78125 and sh 0.833, so sca
            // is 0.78125 and the board becomes 1000x562.
            blackBoardLayoutParams.width = (int) (dynamicPpt.width * sca);
            blackBoardLayoutParams.height = (int) (dynamicPpt.height * sca);
            blackBoardView.setLayoutParams(blackBoardLayoutParams);
        }

        // setScaleX and setScaleY change how pptView draws, not its layout size.
        pptView.setScaleX(sca);
        pptView.setScaleY(sca);
    }

    /**
     * 通知 blackBoardView 移除选中状态
     */
    public void sendRemoveAllSelectedViewsMessage() {
        blackBoardView.sendRemoveAllSelectedViewsMessage();
    }

    /**
     * 页数发生变化
     *
     * @param page
     */
    public void onPageChange(int page) {
        // groupIndex is reset to -1 and playStatus to 1 even when the method returns early below,
        // so the state is kept for the load that follows.
        pptDataEntity.nowPage = page;
        pptDataEntity.groupIndex = -1;
        pptDataEntity.playStatus = 1;
        //PPT文档不存在
        if (pptDataEntity.page == 0) {
            return;
        }
        pageView.setText(String.valueOf(pptDataEntity.nowPage));

        //清空所有已有的Views
        blackBoardView.removeAllViews();

        // Annotations are cleared before this check, so they go even when slides are not loaded
        // yet; playback starts only once pptView has a folder.
        if (pptView.getDynamicPpt() == null || pptView.getDynamicPpt().dir == null) {
            return;
        }

        //显示PPT图片和动画
        pptView.playCurrentPage(page);
    }

    /**
     * 动态文档播放状态
     *
     * @param groupIndex
     * @param isPlay
     */
    public void onPowerPointPlayState(int groupIndex, boolean isPlay) {
        // Records the state into pptDataEntity and forwards it to the page view shown now, if any;
        // nothing is sent through JniManager here.
        pptDataEntity.playStatus = isPlay ? 1 : 0;
        pptDataEntity.groupIndex = groupIndex;
        PowerPointPageView pv = pptView.getCurrentPowerPointPageView();
        if (pv != null) {
            pv.onPlayState(groupIndex, isPlay);
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch has its own permission check: back only out of class, window buttons only
        // with DataManager.isGrant(), paging with either.
        if (v.getId() == R.id.backView) {
            //关闭块-动态文档-课外
            if (isOutClass) {
                // Same event code 7 with the view level that the granted close button sends.
                LocalEvent.sendMessage(new EventInfo<>(7, pptDataEntity.viewLevel));
            }
        } else if (v.getId() == R.id.closeView) {
            //关闭块-动态文档-教师
            if (DataManager.isGrant()) {
                LocalEvent.sendMessage(new EventInfo<>(7, pptDataEntity.viewLevel));
            }
        } else if (v.getId() == R.id.maxView) {
            //最大化：设置全屏显示
            //教师
            if (DataManager.isGrant()) {
                // Sends the toggled state only; the icon changes through setMaxViewDrawable, which
                // runs from maxLayout, unMaxLayout and setMax.
                EventInfo<Boolean> eventInfo1 = new EventInfo<>(4, !isMax());
                LocalEvent.sendMessage(eventInfo1);
            }
        } else if (v.getId() == R.id.minView) {
            //最小化
            //教师
            if (DataManager.isGrant()) {
                EventInfo<Boolean> eventInfo2 = new EventInfo<>(5, true);
                LocalEvent.sendMessage(eventInfo2);
            }
        } else if (v.getId() == R.id.lastBtn) {
            if (isOutClass || DataManager.isGrant()) {
                onLastButtonClick();
            }
        } else if (v.getId() == R.id.playPauseBtn) {
            if (isOutClass || DataManager.isGrant()) {
                onPlayPauseButtonClick();
            }
        } else if (v.getId() == R.id.nextBtn) {
            if (isOutClass || DataManager.isGrant()) {
                onNextButtonClick();
            }
        }
    }

    /**
     * 播放暂停按钮点击
     * <p>
     * 老师课上我控制其他人同步
     */
    private void onPlayPauseButtonClick() {
        PowerPointPageView pv = pptView.getCurrentPowerPointPageView();
        if (pv == null) {
            return;
        }
        Log.e(TAG, "onPlayPauseButtonClick:isPlayEnd=" + pv.isPlayEnd());
        // When the page's animations have ended, a page still flagged playing is paused; otherwise
        // the click moves on to the next page.
        if (pv.isPlayEnd()) {
            Log.e(TAG, "onPlayPauseButtonClick:isPlay=" + pv.isPlay());
            if (pv.isPlay()) {
                playPauseState(true);
            } else {
                onNextButtonClick();
            }
        } else {
            // Otherwise a plain toggle: isPlay() true pauses, false plays.
            playPauseState(pv.isPlay());
        }
    }

    /**
     * isPlay is the state before the click; playStatus and pptView take the new state, and in
     * class the new state (!isPlay) is sent through JniManager with the current group index.
     */
    private void playPauseState(boolean isPlay) {
        if (isPlay) {
            pptDataEntity.playStatus = 0;
            pptView.onUserPause();
        } else {
            pptDataEntity.playStatus = 1;
            pptView.onUserPlay();
        }
        if (!isOutClass) {
            JniManager.getInstance().pptPlayOrPause(pptDataEntity.viewLevel,
                    pptView.getPlayingGroupIndex(), !isPlay);
        }
    }

    private void onNextButtonClick() {
        // Bounds use pptDataEntity.page; while that is 0, every page counts as the last.
        if (pptDataEntity.nowPage >= pptDataEntity.page) {
            Toast.makeText(getContext(), "已是最后一页", Toast.LENGTH_SHORT).show();
        } else {
            pptDataEntity.nowPage = pptDataEntity.nowPage + 1;
            // onPageChange runs before the JniManager call so the local view updates first; the
            // page goes out through sendStaticDocPage.
            onPageChange(pptDataEntity.nowPage);
            //执行JNI
            if (!isOutClass) {
                JniManager.getInstance().sendStaticDocPage(pptDataEntity.viewLevel, pptDataEntity.nowPage);
            }
        }
    }

    private void onLastButtonClick() {
        // Page numbers start at 1, so page 1 is the lower bound.
        if (pptDataEntity.nowPage <= 1) {
            Toast.makeText(getContext(), "已是第一页", Toast.LENGTH_SHORT).show();
        } else {
            pptDataEntity.nowPage = pptDataEntity.nowPage - 1;
            onPageChange(pptDataEntity.nowPage);
            //执行JNI
            if (!isOutClass) {
                JniManager.getInstance().sendStaticDocPage(pptDataEntity.viewLevel, pptDataEntity.nowPage);
            }
        }
    }

    @Override
    public void maxLayout() {
        super.maxLayout();
        setMaxViewDrawable();
    }

    @Override
    public void unMaxLayout() {
        super.unMaxLayout();
        setMaxViewDrawable();
    }

    @Override
    public void setMax(boolean max) {
        super.setMax(max);
        setMaxViewDrawable();
    }

    /**
     * 设置最大化背景图
     */
    private void setMaxViewDrawable() {
        // Reads isMax() after super has changed it, which is why each override calls super first.
        ImageView iv = findViewById(R.id.maxView);
        iv.setImageResource(isMax() ? R.drawable.fullscreen2 : R.drawable.fullscreen1);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each case only updates views or state; returning false lets Handler's own handleMessage
        // run as well.
        switch (msg.what) {
            case MSG_WHAT_CONTENT_LENGTH: {
                // The cast matches the boxed long posted by onContentLength; a different boxed
                // type would fail here.
                Long length = (Long) msg.obj;
                fileLengthTextView.setText("大小：" + PptUtils.formatFileSize(length));
                break;
            }
            case MSG_WHAT_SPEED: {
                Long speed = (Long) msg.obj;
                speedTextView.setText("速度：" + PptUtils.formatDownloadSpeed(speed));
                break;
            }
            case MSG_WHAT_PROGRESS: {
                // Download and unzip both post to this case, so one bar shows both phases.
                Integer pro = (Integer) msg.obj;
                setProgress(pro);
                break;
            }
            case MSG_WHAT_COMPLETED: {
                setProgress(100);
                // The size label is replaced with the actual length of the downloaded file on
                // disk.
                File file = (File) (msg.obj);
                fileLengthTextView.setText("大小：" + PptUtils.formatFileSize(file.length()));
                break;
            }
            case MSG_WHAT_LOAD: {
                // The message can arrive after the window is gone, so loading is skipped once the
                // context is destroyed.
                if (!isContextDestroy()) {
                    String dir = (String) msg.obj;

                    // Must come first: it returns the DynamicPpt whose width and height
                    // layoutBlackBoardViewAndPptView needs.
                    dynamicPpt = pptView.setPptDir(dir, this);

                    //显示blackBoardView和bottom
                    blackBoardView.setVisibility(VISIBLE);
                    bottom.setVisibility(VISIBLE);
                    proContainer.setVisibility(INVISIBLE);

                    // The total comes from the extracted folder, replacing the value set in
                    // showDynamicDoc.
                    int page = PptUtils.getPptPageSize(dir);
                    pptDataEntity.page = page;
                    totalPageView.setText(String.valueOf(pptDataEntity.page));

                    //获取所有批注
                    blackBoardView.getFullData();

                    // Re-run now that dynamicPpt exists; earlier onLayout calls returned early.
                    layoutBlackBoardViewAndPptView();

                    //播放
                    pptView.setHistoryPage(pptDataEntity.nowPage, pptDataEntity.groupIndex, pptDataEntity.playStatus);
                }
                break;
            }
            case MSG_WHAT_ERROR: {
                speedTextView.setText("下载出错");
                break;
            }
            case MSG_WHAT_ZIP_START: {
                speedTextView.setText("解压中…");
                break;
            }
        }
        return false;
    }

    @Override
    public void onStateChange(int state) {
        Log.e(TAG, "state=" + state);
        // State 1 shows the pause icon; any other value shows the play icon.
        playPauseBtn.setImageResource(state == 1 ? R.mipmap.icon_power_point_pause : R.mipmap.icon_power_point_play);
    }

    /**
     * 下载监听
     */

    @Override
    public void onContentLength(long contentLength) {
        // The callbacks from here on only post messages and never touch views directly.
        handler.sendMessage(handler.obtainMessage(MSG_WHAT_CONTENT_LENGTH, contentLength));
    }

    @Override
    public void onSpeed(long speed) {
        Log.e(TAG, "onSpeed:speed=" + speed);
        handler.sendMessage(handler.obtainMessage(MSG_WHAT_SPEED, speed));
    }

    @Override
    public void onProgress(long current, long total) {
        // Example: 512 of 2048 bytes gives 25; current 0 with total 0 gives NaN, which casts to 0.
        int pro = (int) (current * 1f / total * 100);
        handler.sendMessage(handler.obtainMessage(MSG_WHAT_PROGRESS, pro));
    }

    @Override
    public void onCompleted(File file) {
        handler.sendMessage(handler.obtainMessage(MSG_WHAT_COMPLETED, file));
        Log.e(TAG, "onCompleted:file=" + file.getAbsolutePath());
        String path = file.getAbsolutePath();
        // Strips the extension: /a/b/deck.zip becomes /a/b/deck, the folder the archive is
        // extracted into.
        String parent = path.substring(0, path.lastIndexOf("."));
        //压缩包被解压了：不会去解压
        if (new File(parent).exists()) {
            // An existing folder is loaded as is, without checking its contents.
            handler.sendMessage(handler.obtainMessage(MSG_WHAT_LOAD, parent));
        } else {
            ZipUtils.getInstance().unZip(path, parent, this);
        }
    }

    @Override
    public void onError(String e) {
        Log.e(TAG, "onError:" + e);
        handler.sendEmptyMessage(MSG_WHAT_ERROR);
    }

    /**
     * 解压监听
     */

    @Override
    public void onStart() {
        handler.sendEmptyMessage(MSG_WHAT_ZIP_START);
    }

    @Override
    public void onProgress(long current, int total) {
        Log.e(TAG, "zip:onCompleted:current=" + current+"-total="+total);
        // Same percentage formula as the download progress, posted to the same bar.
        int pro = (int) (current * 1f / total * 100);
        handler.sendMessage(handler.obtainMessage(MSG_WHAT_PROGRESS, pro));
    }

    @Override
    public void onCompleted(String parent) {
        Log.e(TAG, "zip:onCompleted:success");
        // Both messages are queued in this order, so the bar shows 100% before the load runs.
        handler.sendMessage(handler.obtainMessage(MSG_WHAT_PROGRESS, 100));
        handler.sendMessage(handler.obtainMessage(MSG_WHAT_LOAD, parent));
    }

    @Override
    public void onError(Exception e) {
        // Only logs; no message is posted, so the progress area keeps its last text.
        Log.e(TAG, "zip:onError:e=" + e.toString());
    }

    @Override
    public void destroyView() {
        Log.e(TAG, "destroyView");
        // Base cleanup runs first; then the board releases its input view and the player is
        // closed.
        super.destroyView();
        if (blackBoardView != null){
            blackBoardView.detachInputView();
        }
        pptView.onCloseVew();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // In class the fling detector may intercept first, so flings over the slides reach this
        // view's onTouchEvent; out of class the base class alone decides.
        return isOutClass ? super.onInterceptTouchEvent(ev) : (flingGestureDetector.isInterceptTouch(ev) || super.onInterceptTouchEvent(ev));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isOutClass) {
            // Out of class the base class sees the event first, and the fling detector only when
            // the base did not consume it.
            if (!super.onTouchEvent(event) && !flingGestureDetector.touchEvent(event)) {
                return false;
            }
        } else {
            // In class, users without grant get base behaviour only, so they cannot page by
            // flinging.
            if (!DataManager.isGrant()) {
                return super.onTouchEvent(event);
            }

            // For granted users the order is reversed: fling detection first, then the base class.
            if (!flingGestureDetector.touchEvent(event) && !super.onTouchEvent(event)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void onLeftFling() {
        // A left fling goes back a page and a right fling forward, with the same bounds checks and
        // syncing as the buttons.
        onLastButtonClick();
    }

    @Override
    public void onRightFling() {
        onNextButtonClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null){
            // Drops queued progress and load messages so none is handled after the view leaves the
            // window.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
