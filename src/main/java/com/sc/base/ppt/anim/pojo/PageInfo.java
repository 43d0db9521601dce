/*
 * Holds the media and animation details of one page: four Integer flags mark whether animations,
 * audio, video and gifs are present, each beside its list, plus the page transition.
 * createGifInfo, createAudioInfo and createVideoInfo store a list and raise its flag to 1 in one
 * step. The plain setters change a list or a flag alone, so callers using them must keep each pair
 * in agreement.
 */
package com.sc.base.ppt.anim.pojo;

import com.sc.base.ppt.anim.pojo.page.Animation;
import com.sc.ppt.pojo.page.AudioInfo;
import com.sc.ppt.pojo.page.GifInfo;
import com.sc.ppt.pojo.page.SlideShowTransition;
import com.sc.ppt.pojo.page.VideoInfo;

import java.util.List;

public class PageInfo {

	//是否有动画
	private Integer hasAnimation;

	//动画列表
	private List<Animation> animationList;

	//是否有音频
	private Integer hasAudio;

	//音频列表
	private List<AudioInfo> audioInfoList;

	//是否有视屏
	private Integer hasVideo;

	//视频列表
	private List<VideoInfo> videoInfoList;

	//是否有gif
	private Integer hasGif;

	//gif列表
	private List<GifInfo> gifInfoList;

	//切换的动画的信息
	private SlideShowTransition showTransition;

	/**
	 * Calling createDefault here makes the flags read 0, not null, before any setter runs, while
	 * lists and the transition stay null.
	 */
	public PageInfo(){
		createDefault();
	}

	/**
	 * Resets only the four flags; lists and transition keep their values, so a later call can
	 * leave a flag at 0 beside a filled list.
	 */
	public void createDefault(){
		hasGif = hasAudio = hasVideo = hasAnimation =  0;
	}

	/**
	 * Sets hasGif to 1 even for a null or empty list, so the flag records that this method ran,
	 * not how many gifs exist.
	 */
	public void createGifInfo(List<GifInfo> gifInfoList){
		this.gifInfoList = gifInfoList;
		hasGif = 1;
	}

	public void createAudioInfo(List<AudioInfo> audioInfoList){
		this.audioInfoList = audioInfoList;

		hasAudio = 1;
	}

	public void createVideoInfo(List<VideoInfo> videoInfoList){
		this.videoInfoList = videoInfoList;

		hasVideo = 1;
	}

	public SlideShowTransition getShowTransition() {
		return showTransition;
	}

	public void setShowTransition(SlideShowTransition showTransition) {
		this.showTransition = showTransition;
	}

	public List<GifInfo> getGifInfoList() {
		return gifInfoList;
	}

	public void setGifInfoList(List<GifInfo> gifInfoList) {
		this.gifInfoList = gifInfoList;
	}

	public Integer getHasAnimation() {
		return hasAnimation;
	}

	public void setHasAnimation(Integer hasAnimation) {
		this.hasAnimation = hasAnimation;
	}

	public List<VideoInfo> getVideoInfoList() {
		return videoInfoList;
	}

	public void setVideoInfoList(List<VideoInfo> videoInfoList) {
		this.videoInfoList = videoInfoList;
	}

	public List<AudioInfo> getAudioInfoList() {
		return audioInfoList;
	}

	public void setAudioInfoList(List<AudioInfo> audioInfoList) {
		this.audioInfoList = audioInfoList;
	}

	public Integer getHasVideo() {
		return hasVideo;
	}

	public void setHasVideo(Integer hasVideo) {
		this.hasVideo = hasVideo;
	}

	public Integer getHasAudio() {
		return hasAudio;
	}

	public void setHasAudio(Integer hasAudio) {
		this.hasAudio = hasAudio;
	}

	public Integer getHasGif() {
		return hasGif;
	}

	public void setHasGif(Integer hasGif) {
		this.hasGif = hasGif;
	}

	public List<Animation> getAnimationList() {
		return animationList;
	}

	/**
	 * No create method exists for animations, so this leaves hasAnimation unchanged; raise it with
	 * setHasAnimation.
	 */
	public void setAnimationList(List<Animation> animationList) {
		this.animationList = animationList;
	}
}
