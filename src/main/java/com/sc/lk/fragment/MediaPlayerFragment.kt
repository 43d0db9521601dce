/*
 * Hosts a SampleControlVideo player and wires its fullscreen, rotation and lock handling. It also
 * reports playback to a PlayerTimeSubmit that observes this fragment's lifecycle. Callers set the
 * source with setPlayerParams, optionally call setThumb, and then call startPlay. onPrepared
 * enables rotation and restarts the timer, and onAutoComplete marks the record finished and
 * submits it. Resume, pause and destruction are passed to currentPlayer, because fullscreen shows
 * a separate player instance.
 */
package com.sc.lk.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.sc.wxyk.R
import com.sc.wxyk.util.GlideUtil
import com.sc.wxyk.widget.SampleControlVideo
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.LockClickListener
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class MediaPlayerFragment : Fragment(), VideoAllCallBack, LockClickListener {

    private val TAG = "MediaPlayerFragment"

    /**
     * Readable from outside but set only in onCreateView.
     */
    var videoPlayer: SampleControlVideo? = null
        private set
    private var orientationUtils: OrientationUtils? = null
    private var thumbView: ImageView? = null

    /**
     * Anything other than true counts as audio: startPlay shows the audio cover, and the
     * fullscreen copy keeps its audioCover visible.
     */
    private var isVideo: Boolean? = null
    private var url: String? = null
    private var title: String? = null
    private var duration: Int? = null
    /**
     * Built in onCreate and added as a lifecycle observer, so it exists before any playback
     * callback can reach it.
     */
    private var timerSubmit: PlayerTimeSubmit? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        timerSubmit = PlayerTimeSubmit()
        lifecycle.addObserver(timerSubmit!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoPlayer?.currentPlayer?.release()
        orientationUtils?.releaseListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayer?.currentPlayer?.release()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        Log.e(TAG, "onCreateView")

        val root = inflater.inflate(R.layout.fragment_media_player, container, false)
        videoPlayer = root.findViewById(R.id.videoPlayer)
        initPlayer()
        return root
    }

    private fun initPlayer() {

        videoPlayer?.setEnlargeImageRes(R.drawable.videoplayer_full_screen)
        videoPlayer?.setShrinkImageRes(R.drawable.videoplayer_full_screen_out)
        videoPlayer?.backButton?.setImageResource(R.drawable.video_back)

        // Rotation starts disabled and is turned on only once a source is prepared; the lock
        // button can turn it off again.
        orientationUtils = OrientationUtils(activity, videoPlayer)

        orientationUtils?.isEnable = false

        videoPlayer?.fullscreenButton?.setOnClickListener({
            // The orientation is switched before the fullscreen window opens.
            orientationUtils!!.resolveByClick()

            // startWindowFullscreen returns a new player, so the audio cover and expand menu set
            // on the inline player have to be applied to it again.
            val player = videoPlayer!!.startWindowFullscreen(context, true, true) as SampleControlVideo

            player.findViewById<View>(R.id.audioCover).visibility = if (isVideo == true) View.INVISIBLE else View.VISIBLE

            // a player without the course's menu (a downloaded file) has none to copy
            videoPlayer!!.expandMenuHelper?.let {
                player.initExpandMenu(it.detailBean)
                player.setExpandMenuData(it.dirEntity)
            }


        })

        // The URL and title are left empty here; the real source arrives through startSeekToPlay
        // in startPlay. Registering this fragment as the callback routes the prepare, complete and
        // fullscreen events to the methods below, and setNeedLockFull shows the lock whose clicks
        // reach onClick.
        GSYVideoOptionBuilder()
                .setUrl("")
                .setVideoTitle("")
                .setCacheWithPlay(false)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1F)
                .setVideoAllCallBack(this)
                .build(videoPlayer)

        videoPlayer?.setLockClickListener(this)
        videoPlayer?.backButton?.setOnClickListener(
                {
                    // The back button closes the whole host activity, not just this fragment.
                    activity?.finish()
                }
        )
    }

    /**
     * The thumbnail view is created and attached once; later calls only load a new image into it.
     */
    fun setThumb(url: String) {
        if (thumbView == null) {
            thumbView = ImageView(context)
            thumbView?.scaleType = ImageView.ScaleType.FIT_XY
            videoPlayer?.thumbImageView = thumbView
        }

        GlideUtil.loadImage(this.context, url, thumbView)
    }

    @JvmOverloads
    fun setPlayerParams(url: String, title: String = "", duration: Int = 0, isVideo: Boolean = true, recordParams: PlayRecordParams? = null) {
        this.url = url
        this.title = title
        this.duration = duration
        this.isVideo = isVideo
        // The record params replace whatever the timer held before; passing null leaves it with
        // none.
        timerSubmit?.recordParams = recordParams
    }


    fun startPlay() {

        // The pending record is submitted before the URL check, so it is sent even when no source
        // has been set.
        timerSubmit?.submit()

        if (url == null) return

        videoPlayer?.setAudioCoverVisible(isVideo != true)
        // A null title or duration is passed on as "" or 0.
        videoPlayer?.startSeekToPlay(url!!, title ?: "", duration ?: 0)
    }

    fun startBalanceHeart() {
        // The charging flag is set before the heartbeat starts, so the heartbeat starts with the
        // flag already set.
        timerSubmit?.submitChargingPoint = true
        timerSubmit?.startBalanceHeart()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer?.currentPlayer?.onVideoResume()
    }

    override fun onPause() {
        super.onPause()
        videoPlayer?.currentPlayer?.onVideoPause()
    }

    override fun onClick(view: View?, lock: Boolean) {
        // Locking disables rotation and unlocking enables it again; lock = true gives isEnable =
        // false.
        orientationUtils?.isEnable = !lock
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        if (orientationUtils != null) {
            // Leaving fullscreen returns the screen to portrait.
            orientationUtils?.backToProtVideo();
        }
    }

    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        Log.e(TAG, "onAutoComplete")

        // The record is marked finished before the submit, so the submitted record carries the
        // finished state.
        timerSubmit?.recordParams?.setFinish(true)

        timerSubmit?.submit()
    }

    override fun onClickResume(url: String?, vararg objects: Any?) {
        Log.e(TAG, "onClickResume")
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
        Log.e(TAG, "onClickResumeFullscreen")
    }

    override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
        Log.e(TAG, "onClickBlankFullscreen")
    }

    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
        Log.e(TAG, "onTouchScreenSeekLight")
    }

    override fun onClickSeekbar(url: String?, vararg objects: Any?) {
        Log.e(TAG, "onClickSeekbar")
    }

    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
        Log.e(TAG, "onTouchScreenSeekPosition")
    }

    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
        Log.e(TAG, "onTouchScreenSeekVolume")
    }

    override fun onClickBlank(url: String?, vararg objects: Any?) {
        Log.e(TAG, "onClickBlank")
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        Log.e(TAG, "onEnterFullscreen")
    }

    override fun onClickStartThumb(url: String?, vararg objects: Any?) {
        Log.e(TAG, "onClickStartThumb")
    }

    override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
        Log.e(TAG, "onQuitSmallWidget")
    }

    override fun onClickStartError(url: String?, vararg objects: Any?) {
        Log.e(TAG, "onClickStartError")
    }

    override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
        Log.e(TAG, "onEnterSmallWidget")
    }

    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
        Log.e(TAG, "onClickStopFullscreen")
    }

    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
        Log.e(TAG, "onClickStartIcon")
    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
        Log.e(TAG, "onPrepared:url=" + url)

        // Rotation becomes possible only once the source is ready.
        orientationUtils!!.isEnable = true

        // The timer is reset before it starts, so timing begins again from zero for each prepared
        // source.
        timerSubmit?.reset()
        timerSubmit?.start()
    }

    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
        Log.e(TAG, "onClickSeekbarFullscreen")
    }

    override fun onClickStop(url: String?, vararg objects: Any?) {
        Log.e(TAG, "onClickStop")
    }

    override fun onPlayError(url: String, vararg objects: Any?) {
        Log.e(TAG, "onPlayError" + url)
    }

}
