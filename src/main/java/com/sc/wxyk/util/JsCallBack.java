/*
 * A WebView page can call the annotated methods from JavaScript to ask the app to go back,
 * recharge, bind WeChat or log in again, and to open courses, live rooms, replays and open
 * classes. Each such method posts a task to a Handler on the main looper. That task forwards the
 * arguments to the registered OnJsActionListener, so listener code runs on the UI thread. The null
 * check on the listener happens only when the task runs, so calls made while no listener is set
 * are dropped.
 */
package com.sc.wxyk.util;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

public class JsCallBack {

	/**
	 * Handler bound to the main looper; every annotated bridge method posts its work through it.
	 */
	private Handler deliver = new Handler(Looper.getMainLooper());

	/**
	 * Callbacks the host screen implements; the posted tasks invoke them on the main thread.
	 */
	public interface OnJsActionListener{
		void onBack();//返回
		void onRecharge();//充值
		void onBindingWithWechat();//绑定微信
		void onEnterCourse(String courseType, String courseId, String courseImage,String courseName);//进入课程
		@Deprecated
		void onEnterLive(String courseId, String courseType);//进入直播课
		void onJsLog(String log);
		void onReLogin();//重新登录
		void onEnterLiveRoom(String roomId, String userId, String safeKey,
							 String timeStamp, String expiresIn,String courseId,String catalogId,String materialId,String courseType);//进入直播课
		void onEnterClassLiveRoom(String roomId, String userId,String courseId,String catalogId,String materialId);//进入班级直播课

		void onReplay(String replayType,String playName, String playCode,  String playUrl, String courseId, String catalogId,String materialId,String liveAccountId,String roomId, String liveId,String replayId,String replayToken,String duration);//进入回放功能
		void onEnterOpenClass(String status);//进入公开课
	}
	private OnJsActionListener onJsActionListener;

	@JavascriptInterface
	public void goBack(){
		deliver.post(() -> {
			if (null != onJsActionListener){
				onJsActionListener.onBack();
			}
		});
	}
	@JavascriptInterface
	public void recharge(){
		deliver.post(() -> {
			if (null != onJsActionListener){
				onJsActionListener.onRecharge();
			}
		});
	}
	@JavascriptInterface
	public void bindingWithWechat(){
		deliver.post(() -> {
			if (null != onJsActionListener){
				onJsActionListener.onBindingWithWechat();
			}
		});
	}
	@JavascriptInterface
	public void jsLog(final String log){
		deliver.post(() -> {
			if (null != onJsActionListener){
				onJsActionListener.onJsLog(log);
			}
		});
	}
	@JavascriptInterface
	public void enterCourse(final String courseType, final String courseId,final String courseImage,final String courseName){
		deliver.post(() -> {
			if (null != onJsActionListener){
				onJsActionListener.onEnterCourse(courseType, courseId, courseImage,courseName);
			}
		});
	}

	/**
	 * Forwards to the deprecated onEnterLive with the arguments in the same order.
	 */
	@JavascriptInterface
	public void enterLive(final String courseId, final String courseType){
		deliver.post(() -> {
			if (null != onJsActionListener){
				onJsActionListener.onEnterLive(courseId, courseType);
			}
		});
	}
	/**
	 * The page supplies seven values. The listener's safeKey and timeStamp parameters receive the
	 * literal strings "safeKey" and "timeStamp", not anything from JavaScript.
	 */
	@JavascriptInterface
	public void enterLiveRoom(final String roomId, final String userId, final String expiresIn,final String courseId,final String catalogId,final String materialId,final String courseType){
		deliver.post(() -> {
			if (null != onJsActionListener){
				onJsActionListener.onEnterLiveRoom(roomId, userId,"safeKey","timeStamp", expiresIn,courseId,catalogId,materialId,courseType);
			}
		});
	}

	@JavascriptInterface
	public void enterClassLiveRoom(final String roomId, final String userId,final String courseId,final String catalogId,final String materialId){
		deliver.post(() -> {
			if (null != onJsActionListener){
				onJsActionListener.onEnterClassLiveRoom(roomId, userId,courseId, catalogId,materialId);
			}
		});
	}

    /**
     * All thirteen strings pass through unchanged, in the order onReplay declares them.
     */
    @JavascriptInterface
    public void replay(final String replayType,final String playName,final String playCode,final String playUrl,final String courseId,final String catalogId,final String materialId,final String liveAccountId,final String roomId, final String liveId,final String replayId,final String replayToken,final String duration){
        deliver.post(() -> {
			if (null != onJsActionListener){
				onJsActionListener.onReplay(replayType,playName,playCode,playUrl,courseId,catalogId,materialId,liveAccountId,roomId,liveId,replayId,replayToken,duration);
			}
        });
    }

	/**
	 * The replay call as ReplayRunnable runs it later: the listener, if any, is told then.
	 */
	void doReplay(String replayType, String playName, String playCode, String playUrl, String courseId, String catalogId, String materialId, String liveAccountId, String roomId, String liveId, String replayId, String replayToken, String duration) {
		// Unlike the bridge methods, this calls the listener at once on the caller's thread,
		// without going through the main-thread handler.
		if (null != onJsActionListener) {
			onJsActionListener.onReplay(replayType, playName, playCode, playUrl, courseId, catalogId, materialId, liveAccountId, roomId, liveId, replayId, replayToken, duration);
		}
	}

	@JavascriptInterface
	public void reLogin(){
		deliver.post(() -> {
			if (null != onJsActionListener){
				onJsActionListener.onReLogin();
			}
		});
	}

	@JavascriptInterface
	public void enterOpenClass(final String status){
		deliver.post(() -> {
			if (null != onJsActionListener){
				onJsActionListener.onEnterOpenClass(status);
			}
		});
	}

	/**
	 * The listener may be replaced or cleared at any time; tasks already posted use whatever
	 * listener is set when they run.
	 */
	public void setOnJsActionListener(OnJsActionListener onJsActionListener) {
		this.onJsActionListener = onJsActionListener;
	}
}
