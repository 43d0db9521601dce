/*
 * Renders one page as stacked child views and plays its media and its shape animations step by
 * step. setDynamicPptPage must run first: it adds an audio player, the background, one layer per
 * animated shape, GIF views and video players, and groups the animations into animGroup. play
 * starts the media and the group at animGroupIndex. A delayed handler message marks that group's
 * end, advances the index, and chains straight into the next group unless that group waits for a
 * page click. State changes go to an optional listener, and resetPowerPointPage returns everything
 * to the start.
 */
package com.sc.base.ppt.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sc.base.activity.BaseActivity;
import com.sc.base.ppt.PptUtils;
import com.sc.base.ppt.anim.AnimController;
import com.sc.base.ppt.anim.pojo.page.Animation;
import com.sc.base.ppt.anim.view.EnterAnimLayout;
import com.sc.base.ppt.data.AnimParams;
import com.sc.base.ppt.data.DynamicPptPage;
import com.sc.lk.education.R;
import com.sc.ppt.pojo.page.AudioInfo;
import com.sc.ppt.pojo.page.GifInfo;
import com.sc.ppt.pojo.page.VideoInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.example.iface.OnPlayStateListen;
import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;

public final class PowerPointPageView extends EnterAnimLayout implements Handler.Callback, OnPlayStateListen {

    /**
     * Playback states sent through setState. STOP holds until a group first plays and is restored
     * by resetPowerPointPage.
     */
    public final static int STATE_STOP = -1;

    public final static int STATE_PAUSE = 0;

    public final static int STATE_PLAY = 1;

    private final static String TAG = "PowerPointPageView";

    /**
     * The only handler message. It is posted for when a group's longest animation should be done,
     * to advance to the next group.
     */
    private final static int MSG_WHAT_NEXT_ANIM_GROUP = 1;

    private final static int DEFAULT_ANIM_GROUP_INDEX = 0;

    private IjkVideoView audioView;

    private int state = STATE_STOP;

    /**
     * True from the start of a group until its end message arrives. While true, user requests
     * can't start another group on top of it.
     */
    private boolean isAnimGroupRunning;

    /**
     * The group currently playing or next to play. It equals animGroup.size() once every group has
     * played.
     */
    private int animGroupIndex = DEFAULT_ANIM_GROUP_INDEX;

    /**
     * playingAudioIndex is the clip to play. loadedAudioIndex is the clip already set on audioView
     * (-1 for none), so resuming doesn't reload it.
     */
    private int playingAudioIndex;

    private int loadedAudioIndex = -1;

    public DynamicPptPage page;

    /**
     * Animations in play order, split into groups. Members of one group start together.
     */
    private final List<List<Animation>> animGroup;

    /**
     * One layer per shape name; several animations on the same shape share it.
     */
    private final Map<String, EnterAnimLayout> shapeNameViewMap;

    private final Handler handler;

    private final Map<String, IjkVideoView> shapeVideoViewMap;

    private final List<ImageView> gifViewList;

    /**
     * Shared bounds-only decode options, reused to read image pixel sizes. Each decode overwrites
     * outWidth and outHeight.
     */
    private final BitmapFactory.Options options = new BitmapFactory.Options();

    public PowerPointPageView(Context context) {
        super(context);
        options.inJustDecodeBounds = true;
        animGroup = new ArrayList<>();
        shapeNameViewMap = new HashMap<>();
        shapeVideoViewMap = new HashMap<>();
        gifViewList = new ArrayList<>();
        // Handler(Callback) binds to the looper of the thread that builds the view, so group-end
        // messages come back there through handleMessage.
        handler = new Handler(this);
    }

    /**
     * The order of addView sets the z-order: audio at the bottom, then the background, shape
     * layers and GIFs, with videos on top. initAllAnimView also fills animGroup, which play relies
     * on.
     */
    public void setDynamicPptPage(DynamicPptPage page) {
        this.page = page;
        addAudioView();
        addBackgroundView();
        initAllAnimView();
        addGifView();
        addVideoView();
    }

    private OnStateChangeListener listener;

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Jumps to a saved step. Groups 0 through animGroupIndex are applied at once: each shape is
     * placed at its animation's left/top and shown only if its class is Entrance. Play then
     * resumes at the following group, so passing 2 applies groups 0–2 and sets the index to 3. A
     * shape in several groups keeps the settings of the last one applied. Out-of-range input still
     * sets the index, so -1 restarts at group 0 without touching any view.
     */
    public void setHistoryGroupIndex(int animGroupIndex) {
        this.animGroupIndex = animGroupIndex + 1;
        if (isOutOfRange(animGroupIndex, animGroup)) {
            return;
        }
        for (int i = 0; i <= animGroupIndex; i++) {
            List<Animation> list = animGroup.get(i);
            for (Animation anim : list) {
                EnterAnimLayout layout = shapeNameViewMap.get(anim.getShapeName());
                boolean isShow = "Entrance".equals(anim.getPesetClassName());
                layout.setTranslationX(PptUtils.pt2px(anim.getLeft()));
                layout.setTranslationY(PptUtils.pt2px(anim.getTop()));
                layout.setVisibility(isShow ? VISIBLE : INVISIBLE);
            }
        }
    }

    /**
     * Also true for a page with no animations, since 0 >= 0.
     */
    public boolean isPlayEnd() {
        return animGroupIndex >= animGroup.size();
    }

    public boolean isPlay() {
        return state == STATE_PLAY;
    }

    /**
     * Media starts before any group sets the state to PLAY, so their seek checks see the state
     * from before this call. true starts the current group unless one is running. false starts it
     * only if the state is already PLAY and the group isn't click-triggered, so from STOP it plays
     * media but no animation.
     */
    public void play(boolean isUserConfirm) {
        playAudio();
        playAllVideo();
        playGif();
        if (isUserConfirm) {
            userPlayAnimation();
        } else {
            autoPlayAnimation();
        }
    }

    /**
     * Running animations and the pending group-end message are left alone. When that message
     * fires, the index still advances, but autoPlayAnimation stops because the state is PAUSE.
     */
    public void pause() {
        pauseAudio();
        pauseAllVideo();
        setState(STATE_PAUSE);
    }

    /**
     * state is written directly instead of through setState, so the listener is not told of the
     * stop. stopAllAnimation also drops the pending group message, so no advance fires after the
     * reset. With false, players are only paused; with true, they are stopped and released.
     */
    public void resetPowerPointPage(boolean isReleaseVideo) {
        state = STATE_STOP;
        stopAudio(isReleaseVideo);
        stopAllAnimation();
        stopAllVideo(isReleaseVideo);
        animGroupIndex = DEFAULT_ANIM_GROUP_INDEX;
        playingAudioIndex = 0;
        loadedAudioIndex = -1;
        hiddenAllView();
        setVisibility(INVISIBLE);
        isAnimGroupRunning = false;
    }

    public int getState() {
        return state;
    }

    public int getAnimGroupIndex() {
        return animGroupIndex;
    }

    @Override
    public void onPreparedListener() {

    }

    @Override
    public void onErrorListener() {

    }

    /**
     * When a clip ends, this moves to the next one; playAudio returns quietly after the last.
     */
    @Override
    public void onCompletionListener() {
        playingAudioIndex++;
        playAudio();
    }

    /**
     * On pause, pageIndex is used as a group index: the layers of later groups up to it are
     * hidden.
     */
    public void onPlayState(int pageIndex, boolean isPlay) {
        if (isPlay) {
            play(true);
        } else {
            pause();
            hiddenGroupAnim(animGroupIndex, pageIndex);
        }
    }

    /**
     * Hides the shapes of groups animGroupIndex+1 through pageIndex inclusive; the current group
     * stays. For example, current 1 and pageIndex 3 hides groups 2 and 3. Nothing happens if
     * pageIndex is not beyond the current group or is past the last group.
     */
    private void hiddenGroupAnim(int animGroupIndex, int pageIndex) {
        Log.e(TAG, "hiddenGroupAnim:fromIndex=" + animGroupIndex + "-toIndex=" + pageIndex);
        if (animGroupIndex >= pageIndex) return;
        if (isOutOfRange(pageIndex, animGroup)) return;
        for (int ii = animGroupIndex + 1; ii <= pageIndex; ii++) {
            List<Animation> list = animGroup.get(ii);
            for (Animation anim : list) {
                EnterAnimLayout layout = shapeNameViewMap.get(anim.getShapeName());
                layout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The pending advance is cancelled first, so a cancelled group can't trigger the next one.
     * Then any view animation still on a shape layer or on this view is cancelled.
     */
    private void stopAllAnimation() {
        handler.removeMessages(MSG_WHAT_NEXT_ANIM_GROUP);
        for (View view : shapeNameViewMap.values()) {
            android.view.animation.Animation animation = view.getAnimation();
            if (animation != null) {
                animation.cancel();
            }
        }
        android.view.animation.Animation animation = this.getAnimation();
        if (animation != null) {
            animation.cancel();
        }
    }

    /**
     * When resuming from PAUSE, videos continue where they stopped; from any other state they
     * restart at 0. playAudio follows the same rule.
     */
    private void playAllVideo() {
        Collection<IjkVideoView> videoViewList = shapeVideoViewMap.values();
        for (IjkVideoView ijk : videoViewList) {
            if (state != STATE_PAUSE) {
                ijk.seekTo(0);
            }
            ijk.start();
        }
    }


    private void stopAllVideo(boolean isReleaseVideo) {
        Collection<IjkVideoView> videoViewList = shapeVideoViewMap.values();
        for (IjkVideoView ijk : videoViewList) {
            if (isReleaseVideo) {
                ijk.stop();
                ijk.release(true);
            } else {
                ijk.pause();
            }

        }
    }

    private void pauseAllVideo() {
        Collection<IjkVideoView> videoViewList = shapeVideoViewMap.values();
        for (IjkVideoView ijk : videoViewList) {
            ijk.pause();
        }
    }

    /**
     * Restores the starting layout. Layers tagged isShow start visible, so they go back to the
     * stored animation's left/top and are shown. All other layers are hidden.
     */
    private void hiddenAllView() {
        Collection<EnterAnimLayout> layoutList = shapeNameViewMap.values();
        for (EnterAnimLayout layout : layoutList) {
            Boolean isShow = (Boolean) layout.getTag(R.id.isShow);
            if (isShow == null || !isShow) {
                layout.setVisibility(View.INVISIBLE);
                continue;
            }

            Animation anim = (Animation) layout.getTag(R.id.showAnim);
            layout.setTranslationX(PptUtils.pt2px(anim.getLeft()));
            layout.setTranslationY(PptUtils.pt2px(anim.getTop()));
            layout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * FIT_XY stretches the background over the whole view, ignoring aspect ratio.
     */
    private void addBackgroundView() {
        ImageView background = new ImageView(getContext());
        background.setScaleType(ImageView.ScaleType.FIT_XY);
        this.addView(background, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        BaseActivity.loadImage(getContext(), page.getBackgroundPath(), background);
    }

    /**
     * audioView stays null on pages without audio. pauseAudio and stopAudio check for that, and
     * playAudio returns early through its list check (an empty list gives 0 >= 0).
     */
    private void addAudioView() {
        List<AudioInfo> audioInfoList = page.getPageInfo().getAudioInfoList();
        if (audioInfoList == null || audioInfoList.isEmpty()) {
            return;
        }
        audioView = new IjkVideoView(getContext());
        this.addView(audioView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        audioView.setOnPlayStateListen(this);
    }

    /**
     * The path is set only when the clip index has changed since the last load, for example 0 to 1
     * after a completion. Resuming the same clip only seeks (unless paused) and starts.
     */
    private void playAudio() {
        List<AudioInfo> audioInfoList = page.getPageInfo().getAudioInfoList();
        if (audioInfoList == null || playingAudioIndex >= audioInfoList.size()) return;
        if (loadedAudioIndex != playingAudioIndex) {
            audioView.setVideoPath(page.getMediaPath(audioInfoList.get(playingAudioIndex).getAudioName()));
            loadedAudioIndex = playingAudioIndex;
        }
        if (state != STATE_PAUSE) {
            audioView.seekTo(0);
        }
        audioView.start();
    }

    private void pauseAudio() {
        if (audioView != null) {
            audioView.pause();
        }
    }

    private void stopAudio(boolean isReleaseVideo) {
        if (audioView != null) {
            if (isReleaseVideo) {
                audioView.stop();
                audioView.release(true);
            } else {
                audioView.pause();
            }
        }
    }

    /**
     * Each video view is sized and placed from point values converted to pixels. Its source is set
     * here, but playback waits for playAllVideo.
     */
    private void addVideoView() {
        List<VideoInfo> videoInfoList = page.getPageInfo().getVideoInfoList();
        if (videoInfoList == null || videoInfoList.isEmpty()) {
            return;
        }
        for (VideoInfo info : videoInfoList) {
            IjkVideoView videoView = new IjkVideoView(getContext());
            this.addView(videoView, PptUtils.pt2px(info.getVideoWidth().floatValue()),
                    PptUtils.pt2px(info.getVideoHeight().floatValue()));
            videoView.setTranslationX(PptUtils.pt2px(info.getVideoLeft()));
            videoView.setTranslationY(PptUtils.pt2px(info.getVideoTop()));
            videoView.setVideoPath(page.getMediaPath(info.getVideoName()));
            shapeVideoViewMap.put(info.getVideoName(), videoView);
        }
    }

    /**
     * GIF views start GONE and become visible in playGif. Their size is the image's pixel size
     * from the shared bounds-only decode, while their position is converted from points.
     */
    private void addGifView() {
        List<GifInfo> gifInfoList = page.getPageInfo().getGifInfoList();
        if (gifInfoList == null || gifInfoList.isEmpty()) {
            return;
        }
        for (GifInfo info : gifInfoList) {
            ImageView gifView = new ImageView(getContext());
            gifView.setVisibility(View.GONE);
            String shapePath = page.getGifPath(info.getGifName());
            BitmapFactory.decodeFile(shapePath, options);
            this.addView(gifView, options.outWidth, options.outHeight);
            gifView.setTranslationX(PptUtils.pt2px(info.getGifLeft()));
            gifView.setTranslationY(PptUtils.pt2px(info.getGifTop()));
            Glide.with(getContext()).load(shapePath).into(gifView);
            gifViewList.add(gifView);
        }
    }

    private void playGif() {
        for (ImageView view : gifViewList) {
            view.setVisibility(VISIBLE);
        }
    }

    /**
     * Does nothing while a group runs; with no group left, it only sets PAUSE.
     */
    private void userPlayAnimation() {
        if (isAnimGroupRunning) return;
        if (isOutOfRange(animGroupIndex, animGroup)) {
            setState(STATE_PAUSE);
            return;
        }
        List<Animation> animList = animGroup.get(animGroupIndex);
        playAnimationGroup(animList);
    }

    /**
     * Continues only while the state is PLAY, either after a group ends or from play. If the next
     * group waits for a page click, it pauses instead, leaving the user to start it.
     */
    private void autoPlayAnimation() {
        if (state == STATE_PAUSE || state == STATE_STOP) {
            return;
        }
        if (isOutOfRange(animGroupIndex, animGroup)) {
            setState(STATE_PAUSE);
            return;
        }
        List<Animation> list = animGroup.get(animGroupIndex);
        if (isNotAutoNext(list)) {
            setState(STATE_PAUSE);
            return;
        }
        userPlayAnimation();
    }

    /**
     * Starts every animation in the group at once and schedules the end message after the longest
     * continue plus delay. For example, 1.0 s with a 0.5 delay and 0.8 s with no delay give 1.5 s,
     * so the message fires 1500 ms later.
     */
    private void playAnimationGroup(List<Animation> animList) {
        isAnimGroupRunning = true;
        setState(STATE_PLAY);
        float maxContinueTime = 0;
        for (Animation anim : animList) {
            maxContinueTime = Math.max(maxContinueTime, anim.getContinueTime() + anim.getDelayTime());
            EnterAnimLayout view = shapeNameViewMap.get(anim.getShapeName());
            AnimController.performAnim(view, anim);
        }
        handler.sendEmptyMessageDelayed(MSG_WHAT_NEXT_ANIM_GROUP, (long) (maxContinueTime * 1000));
    }

    /**
     * Only the group's first animation decides. Groups are never empty, because initAllAnimView
     * creates one only to add to it.
     */
    private boolean isNotAutoNext(List<Animation> list) {
        Animation anim = list.get(0);
        return AnimController.isTriggerTypeOnPageClick(anim.getTriggerType());
    }

    /**
     * Media-play animations are skipped: they form no group and get no layer. Any other animation
     * opens a new group unless it is triggered with the previous one, in which case it joins the
     * last group; the first always opens a group. So O, W, O (W being with-previous) gives [O, W]
     * and [O].
     */
    private void initAllAnimView() {
        List<Animation> animations = page.getPageInfo().getAnimationList();
        if (animations == null || animations.isEmpty()) {
            return;
        }
        for (Animation anim : animations) {
            String effectType = anim.getEffectType();
            if (AnimController.isNotEffectTypeMediaPlay(effectType)) {
                String triggerType = anim.getTriggerType();
                List<Animation> list;
                if (animGroup.isEmpty()
                        || AnimController.isNotTriggerTypeWithPrevious(triggerType)) {
                    list = new ArrayList<>();
                    animGroup.add(list);
                } else {
                    list = animGroup.get(animGroup.size() - 1);
                }
                list.add(anim);
                addAnimationView(animations, anim);
            }
        }
    }

    /**
     * True when anim is a non-media exit and no other animation in the list on the same shape has
     * a non-exit class. Such a shape has to be visible before its exit plays. An exit shape that
     * also has, for instance, an entrance gets false and starts hidden.
     */
    private boolean onlyOneExitAnim(List<Animation> list, Animation anim) {
        String effectType = anim.getEffectType();
        if (AnimController.isEffectTypeMediaPlay(effectType)) {
            return false;
        }
        String classType = anim.getPesetClassName();
        if (AnimController.isNotPesetClassNameExit(classType)) {
            return false;
        }
        for (Animation temp : list) {
            if (anim == temp) continue;
            if (!anim.getShapeName().equals(temp.getShapeName())) {
                continue;
            }
            String pesetClassName = temp.getPesetClassName();
            if (!AnimController.isNotPesetClassNameExit(pesetClassName)) {
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * A layer is built once per shape name, from the first non-media animation on that shape, and
     * later animations reuse it. It is sized to the image's pixel size, placed at that animation's
     * left/top, and filled by Glide asynchronously.
     */
    private void addAnimationView(List<Animation> animations, Animation anim) {
        if (shapeNameViewMap.containsKey(anim.getShapeName())) {
            return;
        }
        String shapePath = page.getShapePath(anim.getShapeName());
        BitmapFactory.decodeFile(shapePath, options);
        EnterAnimLayout layout = new EnterAnimLayout(getContext());
        this.addView(layout, options.outWidth, options.outHeight);
        AnimParams params = AnimParams.create(anim);
        layout.setTranslationX(params.left);
        layout.setTranslationY(params.top);
        ImageView iv = new ImageView(getContext());
        layout.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (onlyOneExitAnim(animations, anim)) {
            layout.setTag(R.id.isShow, true);
            layout.setTag(R.id.showAnim, anim);
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.INVISIBLE);
        }
        shapeNameViewMap.put(anim.getShapeName(), layout);
        Glide.with(getContext()).load(shapePath).asBitmap().into(iv);
    }

    private boolean isOutOfRange(int pos, List<?> list) {
        return pos < 0 || pos >= list.size();
    }

    /**
     * Repeated states are dropped, so the listener hears only real changes.
     */
    public void setState(int state) {
        if (this.state == state) return;
        this.state = state;
        Log.e("PPT", "setState:state=" + state);
        if (listener != null) {
            listener.onStateChange(state);
        }
    }

    public interface OnStateChangeListener {
        void onStateChange(int state);
    }


    /**
     * Runs at a group's scheduled end: it clears the running flag, moves on, and lets
     * autoPlayAnimation decide whether to chain. Returning false lets Handler's own handleMessage
     * run too, which does nothing for a plain Handler.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_WHAT_NEXT_ANIM_GROUP) {
            isAnimGroupRunning = false;
            animGroupIndex++;
            autoPlayAnimation();
        }
        return false;
    }
}
