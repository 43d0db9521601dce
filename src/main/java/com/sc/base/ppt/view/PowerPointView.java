/*
 * Shows a slide deck loaded from a directory as a stack of page views inside this FrameLayout,
 * with one page brought forward at a time and an optional off-screen background audio player.
 * setPptDir builds the deck and the page views, and it must run before any other call because
 * isPageIndexOutRange reads dynamicPpt. playCurrentPage resets the old page, raises the new one,
 * starts its transition and posts a delayed message; handleMessage turns that message into
 * play(false). currentPageIndex is the shared state that user play, pause and the getters act on,
 * and it is -1 until a page is chosen.
 */
package com.sc.base.ppt.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sc.base.ppt.anim.AnimController;
import com.sc.base.ppt.data.DynamicPpt;
import com.sc.base.ppt.data.DynamicPptPage;
import com.sc.ppt.pojo.page.AudioInfo;
import com.sc.ppt.pojo.page.SlideShowTransition;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;

/**
 * 自定义的View，用于播放单元的PPT
 *
 */
public class PowerPointView extends FrameLayout implements Handler.Callback {

    private static final String TAG = "PowerPointView";

    /**
     * Message id for starting a page once its transition has had time to run.
     */
    private static final int MSG_PLAY_CURRENT_PAGE = 1;
    private static final int DEFAULT_CURRENT_PAGE_INDEX = -1;
    private List<PowerPointPageView> pageViewList;
    /**
     * Zero-based, while the nowPage arguments are one-based, so nowPage 3 gives index 2.
     */
    private int currentPageIndex = DEFAULT_CURRENT_PAGE_INDEX;
    private Handler handler;
    //原始数据
    private DynamicPpt dynamicPpt;

    /**
     * Created only when the first page has audio entries and null otherwise, so every use checks
     * it first.
     */
    private IjkVideoView backgroundAudioView;

    public PowerPointView(Context context) {
        super(context);
        init();
    }

    public PowerPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Handler(Callback) binds to the looper of the constructing thread and routes messages to
        // handleMessage below.
        handler = new Handler(this);
        pageViewList = new ArrayList<>();
    }

    public DynamicPpt getDynamicPpt() {
        return dynamicPpt;
    }

    /**
     * Returns right after loading when there are no pages, so then no views are built and the
     * layout size is left unchanged. The first page's first audio entry becomes the background
     * track and is removed from that page's audio list before the page views are built.
     */
    public DynamicPpt setPptDir(String pptDirPath, PowerPointPageView.OnStateChangeListener listener) {
        DynamicPpt dynamicPpt = DynamicPpt.create(getContext(), pptDirPath);
        this.dynamicPpt = dynamicPpt;
        if (dynamicPpt.pageList == null || this.dynamicPpt.pageList.isEmpty()) {
            return this.dynamicPpt;
        }
        DynamicPptPage pptPageTemp = this.dynamicPpt.pageList.get(0);
        List<AudioInfo> audioInfoList = pptPageTemp.getPageInfo().getAudioInfoList();
        if (audioInfoList!=null && !audioInfoList.isEmpty()) {
            AudioInfo audioInfo = audioInfoList.remove(0);
            backgroundAudioView = new IjkVideoView(getContext());
            backgroundAudioView.setVideoPath(pptPageTemp.getMediaPath(audioInfo.getAudioName()));
            addView(backgroundAudioView,-1,-1);
            //把音频放到不可见的地方
            backgroundAudioView.setTranslationX(getWidth()*10);
        }

        // Sizes this view to the deck's pixel size and puts the pivot at its centre, so scale or
        // rotation applied to this view is centred on the deck.
        ViewGroup.LayoutParams vParams = getLayoutParams();
        vParams.width = dynamicPpt.width;
        vParams.height = dynamicPpt.height;
        setPivotX(dynamicPpt.width / 2f);
        setPivotY(dynamicPpt.height / 2f);
        setLayoutParams(vParams);

        for (DynamicPptPage pptPage : this.dynamicPpt.pageList) {
            PowerPointPageView pptPageView = new PowerPointPageView(getContext());
            pptPageView.setOnStateChangeListener(listener);

            // Every page starts hidden, at full deck size and centred. Pages added later sit above
            // earlier ones, so playCurrentPage calls bringToFront to raise the target.
            pptPageView.setVisibility(View.INVISIBLE);
            LayoutParams params = new LayoutParams(this.dynamicPpt.width,
                    this.dynamicPpt.height);
            params.gravity = Gravity.CENTER;
            addView(pptPageView, params);
            pptPageView.setDynamicPptPage(pptPage);
            pageViewList.add(pptPageView);
        }

        return this.dynamicPpt;
    }

    /**
     * 关闭时释放背景音频并重置所有页面
     */
    public void onCloseVew() {
        // Drops any pending delayed play so that no page starts after closing.
        handler.removeMessages(MSG_PLAY_CURRENT_PAGE);
        if(backgroundAudioView!=null){
            backgroundAudioView.stop();
            backgroundAudioView.release(true);
        }

        for (PowerPointPageView view : pageViewList) {
            view.resetPowerPointPage(true);
        }
    }

    /**
     * 设置历史页码，进入界面初始化事件
     */
    public void setHistoryPage(int nowPage, int groupIndex, int playStatus) {

        Log.e("PPT","setHistoryPage:nowPage="+nowPage);
        Log.e("PPT","setHistoryPage:groupIndex="+groupIndex);
        Log.e("PPT","setHistoryPage:playStatus="+playStatus);


        // An out-of-range nowPage still stores the invalid index, so getCurrentPowerPointPageView
        // returns null afterwards.
        currentPageIndex = nowPage - 1;
        if (isPageIndexOutRange(currentPageIndex)) {
            return;
        }
        PowerPointPageView pptPage = this.pageViewList.get(currentPageIndex);
        pptPage.setVisibility(View.VISIBLE);
        pptPage.setHistoryGroupIndex(groupIndex);
        pptPage.setState(playStatus);


        // 1 表示播放中
        if(playStatus == PowerPointPageView.STATE_PLAY){
            pptPage.play(false);
        }


    }

    public int getPlayingGroupIndex(){
        PowerPointPageView pageView = getCurrentPowerPointPageView();
        if(pageView!=null){
            return pageView.getAnimGroupIndex();
        }
        // 0 is the fallback when no valid current page exists.
        return 0;
    }

    /**
     * 用户点击播放
     */
    public void onUserPlay(){
        PowerPointPageView pageView = getCurrentPowerPointPageView();
        if(pageView!=null){
            pageView.play(true);
        }
        if(backgroundAudioView!=null){
            backgroundAudioView.start();
        }
    }

    /**
     * 用户点击暂停
     */
    public void onUserPause(){
        PowerPointPageView pageView = getCurrentPowerPointPageView();
        if(pageView!=null){
            pageView.pause();
        }
        if(backgroundAudioView!=null){
            backgroundAudioView.pause();
        }
    }


    /**
     * 切换到指定页并在翻页动画后播放
     */
    public void playCurrentPage(int nowPage) {

        Log.e("PPT","playCurrentPage:nowPage="+nowPage);

        // Starts the background audio only when it is not already playing, so a page change does
        // not restart the track.
        if(backgroundAudioView!=null && !backgroundAudioView.isPlaying()){
            backgroundAudioView.start();
        }
        // Resets the page being left before the index changes. On the first call the index is
        // still -1, so this step is skipped.
        if (currentPageIndex != DEFAULT_CURRENT_PAGE_INDEX && !isPageIndexOutRange(currentPageIndex)) {
            PowerPointPageView pageFrom = this.pageViewList.get(currentPageIndex);
            if (pageFrom != null) {
                pageFrom.resetPowerPointPage(false);
            }
        }
        currentPageIndex = nowPage - 1;
        if (isPageIndexOutRange(currentPageIndex)) {
            return;
        }
        PowerPointPageView pageTo = this.pageViewList.get(currentPageIndex);
        pageTo.setState(1);
        // Cancels a play still pending from an earlier switch, so only the newest page starts.
        handler.removeMessages(MSG_PLAY_CURRENT_PAGE);
        pageTo.bringToFront();

        DynamicPptPage pptPage = dynamicPpt.pageList.get(currentPageIndex);
        // Defaults used when the page has no transition info: a "Cut" lasting 50 ms.
        long transitionDuration = 50L;
        String transition = "Cut";
        SlideShowTransition slideShowTransition = pptPage.getPageInfo().getShowTransition();
        if (slideShowTransition != null) {
            transitionDuration = slideShowTransition.getDuration();
            transition = slideShowTransition.getTransitionType();
        }
        //开启翻页动画
        long transitionDelay = 0;
        AnimController.performPageAnim(
                null, pageTo, transition,
                transitionDuration, transitionDelay);

        //延时翻页之后的播放
        Message message = handler.obtainMessage(MSG_PLAY_CURRENT_PAGE, pageTo);
        // The wait is the transition duration plus 500 ms. An 800 ms transition starts the page
        // after 1300 ms, and the default case after 550 ms.
        handler.sendMessageDelayed(message, transitionDuration + 500);
        return;

    }

    public PowerPointPageView getCurrentPowerPointPageView() {
        if (this.isPageIndexOutRange(currentPageIndex)) {
            return null;
        }
        return pageViewList.get(currentPageIndex);
    }

    private boolean isPageIndexOutRange(int pageIndex) {

        // Out of range for negative indexes, a null page list, or index ≥ size. With 5 pages,
        // index 5 is out.
        if (pageIndex < 0
                || (this.dynamicPpt.pageList == null)
                || pageIndex >= this.dynamicPpt.pageList.size()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_PLAY_CURRENT_PAGE) {
            // Plays the page captured when the message was posted, not whatever currentPageIndex
            // holds now. Returning false lets Handler also run its own handleMessage.
            PowerPointPageView pageTo = (PowerPointPageView) msg.obj;
            pageTo.play(false);
            return false;
        }
        return false;
    }



}
