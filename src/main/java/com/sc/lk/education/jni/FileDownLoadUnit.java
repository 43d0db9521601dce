/*
 * Declares a native create entry point plus three static hooks for download progress, error and
 * completion. Each hook logs its arguments and forwards them to the DownController.mController
 * instance when one is set, so a download is matched there by its tag string, not by this object.
 * The long constructor keeps only the callback, the file name and v.
 */
package com.sc.lk.education.jni;

import android.content.Context;
import android.util.Log;

import com.sc.lk.education.chat.download.DownController;
import com.sc.lk.education.chat.inface.UploadCallBack;

/**
 * 开放文件文本下载接口
 */
public class FileDownLoadUnit {

    private static final String TAG = "FileDownLoadUnit";

    public native void create(int i,int j,int k,String sTag,String sZipName,String sUiid,int pingInt,String sVal, Context context);

    public Object v;
    public UploadCallBack b;
    public String fileName;

    public FileDownLoadUnit(){

    }

    public FileDownLoadUnit(final int userId, int roomId, final int teacherId, String fileName, final String token, final String ip,
                            final int port, final String tag, final UploadCallBack b,
                            final Object v) {
        Log.e(TAG, "fileName:" + fileName);
        this.b=b;
        this.fileName = fileName;
        this.v = v;
    }

	/**
	 * With no controller set, the progress update is only logged and goes nowhere else; error and
	 * complete below follow the same rule.
	 */
	public static void progress(int progress,int total, String tag) {
        Log.e(TAG, "tag="+tag+"-curr="+progress+"-total="+total);
        if(DownController.mController!=null){
            DownController.mController.setProgress(progress, total, tag);
        }
	}

	public static void error(int errorCode,String tag) {
        Log.e(TAG, "tag="+tag+"-code="+errorCode);
        if(DownController.mController!=null){
            DownController.mController.error(errorCode, tag);
        }
	}

	public static void complete(String tag){
        Log.e(TAG, "tag="+tag);
        if(DownController.mController!=null){
            DownController.mController.complete(tag);
        }
	}

}
