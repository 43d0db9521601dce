/*
 * Extends the GSY standard player with its own layout, an audio cover toggle, a start that resumes
 * from a saved position, and a menu in the top bar. initExpandMenu must run before
 * setExpandMenuData, which does nothing until then. getExpandMenuHelper returns null until then
 * too.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.sc.lk.activity.CourseDetailBean;
import com.sc.lk.activity.ExpandMenuHelper;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.CourseDirEntity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 课程播放器：音频时显示封面，顶部栏带分享 / 展开菜单（{@link ExpandMenuHelper}）
 */
public class SampleControlVideo extends StandardGSYVideoPlayer {

    private ExpandMenuHelper expandMenuHelper;

    public SampleControlVideo(Context context) {
        super(context);
    }

    public SampleControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sample_video;
    }

    public void setAudioCoverVisible(boolean visible) {
        // INVISIBLE rather than GONE, so the hidden cover keeps its space in the layout.
        findViewById(R.id.audioCover).setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * 设置播放源并开始播放；duration 为上次播放到的位置（秒）
     */
    public void startSeekToPlay(String url, String title, int duration) {
        // The seek point is set before startPlayLogic so that playback begins there. Multiplying
        // by 1000L does the work in long, so 95 seconds become 95000 ms and large values cannot
        // overflow an int.
        setUp(url, false, title);
        setSeekOnStart(duration * 1000L);
        startPlayLogic();
    }

    public void initExpandMenu(CourseDetailBean detailBean) {
        ViewGroup menuContainer = findViewById(R.id.layout_top);
        // Empties the top bar before the helper gets it, so a second call does not build on what
        // the first left there.
        menuContainer.removeAllViews();
        expandMenuHelper = new ExpandMenuHelper(menuContainer, this, detailBean);
    }

    /**
     * 当前播放的目录项，展开菜单据此提问、申请辅导、评价；菜单尚未建立时不做处理
     */
    public void setExpandMenuData(CourseDirEntity dirEntity) {
        if (expandMenuHelper != null) {
            expandMenuHelper.setDirEntity(dirEntity);
        }
    }

    public ExpandMenuHelper getExpandMenuHelper() {
        return expandMenuHelper;
    }
}
