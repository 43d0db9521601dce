/*
 * Declares a native create entry point that takes user and destination ids, a file path, a token,
 * an address, a tag and a Context, plus three static hooks for upload progress, error and
 * completion. Each hook logs and forwards to the UpLoadController.mController instance when one is
 * set, matching the upload by tag. The long constructor keeps only the callback and the Message.
 */
package com.sc.lk.education.jni;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.sc.lk.education.chat.download.UpLoadController;
import com.sc.lk.education.chat.inface.UploadCallBack;

/**
 * 文件上传接口类
 */
public class FileUploadUnit {

    public native void create(int userPid,int dstPID,String filePath,String token,String ip,int port,String tag, Context context);

    public UploadCallBack up;
    public Message msg;

    public FileUploadUnit(){

    }
    /**
     *
     * @param userPid  用户id
     * @param dstPID   房间id
     * @param filePath 完整文件路径
     * @param token    token
     * @param ip
     * @param port
     * @param tag      上传文件时生成的唯一标识
     */
    public FileUploadUnit(final int userPid, int dstPID, String filePath
            , final String token, final String ip, final int port, final String tag,final UploadCallBack up,Message msg) {

        this.msg=msg;
        this.up=up;
    }


	/**
	 * With no controller set, progress is only logged; curr and total are passed through
	 * unchanged, with no ratio computed here.
	 */
	public static void progress(int curr, int total, String tag) {
        Log.e("FileUploadUnit", "curr >>"+curr+" total>>"+total+ " tag>>"+tag);
        if(UpLoadController.mController!=null){
            UpLoadController.mController.setProgress(curr,total, tag);
        }
	}

	public static void error(int err,String tag) {
        Log.e("FileUploadUnit", "err >>"+err+" tag>>"+tag);
        if(UpLoadController.mController!=null){
            UpLoadController.mController.error(err,tag);
        }
	}

	public static void complete(String tag) {
        Log.e("FileUploadUnit", "complete:tag>>"+ tag);
        if(UpLoadController.mController!=null){
            UpLoadController.mController.complete(tag);
        }
	}
}
