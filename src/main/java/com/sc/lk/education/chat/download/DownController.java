/*
 * Starts downloads and routes their progress back to callers. Each download gets a tag of a random
 * UUID plus the file type and is kept in downLoadMap, and the unit's create begins the work.
 * Reports arrive by tag through setProgress, error and complete, which post messages to
 * DownHandler. The handler looks the unit up, sends the event to the image callback or to the
 * UploadCallBack with this class's codes, and drops the unit after an error or completion.
 * mController holds the most recently built instance until onDestroy clears it.
 */
package com.sc.lk.education.chat.download;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import com.sc.base.BaseHandler;
import com.sc.lk.education.App;
import com.sc.lk.education.chat.inface.DownLoadImageCallBack;
import com.sc.lk.education.chat.inface.UploadCallBack;
import com.sc.lk.education.jni.FileDownLoadUnit;
import com.sc.lk.education.jni.ImageFileDownLoadUnit;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DownController {
    private static final String TAG = "DownController";
    private int mUserId;
    private int mRoomId;
    private String mIp;
    private int mPort;
    private String mToken;
    private Handler handler;
    /**
     * Keyed by tag; an entry lives from creation until the handler delivers its error or
     * completion, or until onDestroy.
     */
    private Map<String, FileDownLoadUnit> downLoadMap = new HashMap<>();
    public static DownController mController;
    public static final int FILE_TYPE_VOICE = 1 ;
    public static final String FILE_TYPE_IMAGE = "2";
    public static final String FILE_TYPE_OTHER = "3";
    /**
     * Codes sent to a unit's UploadCallBack as Message.what for failure, progress and success.
     */
    public static final int DOWN_LOAD_FILE_FAILED = 458783;
    public static final int DOWN_LOAD_FILE_ING = 458784;
    public static final int DOWN_LOAD_FILE_SUCCESS = 458782;
    public static final int DOWN_LOAD_IMAGE_SUCCESS = 21;
    public static final int DOWN_LOAD_IMAGE_FAILED = 22;
    public DownController(int userId, int roomId, String ip, int port, String token){
        mUserId = userId;
        mRoomId = roomId;
        mIp=ip;
        mPort=port;
        mToken=token;
        mController=this;
        handler = new DownHandler(this);
    }
    public void CreatFileDownLoadUnit(int roomId, String file, String fileType, UploadCallBack t_back, Object o){
        // A fresh UUID keeps tags distinct across calls, and the suffix, e.g. "_3", records the
        // file type in the tag itself.
        String tag = UUID.randomUUID().toString()+"_"+fileType;
        Log.e("DownController","CreateFileDownLoadUnit:tag="+tag+"-fileType" + fileType);
        FileDownLoadUnit unit = new FileDownLoadUnit(mUserId,mRoomId,roomId,file,mToken,mIp,mPort,tag,t_back,o);
        downLoadMap.put(tag,unit);
        unit.create(mUserId,mRoomId,roomId,file,mToken,mIp,mPort,tag, App.getInstance());
    }
    public void CreatFileDownLoadUnit(int roomId, String file, String fileType, DownLoadImageCallBack t_back, ImageView img){
        String tag = UUID.randomUUID().toString()+"_"+fileType;
        Log.e("DownController","CreateFileDownLoadUnit:tag="+tag+"-fileType" + fileType);
        ImageFileDownLoadUnit unit = new ImageFileDownLoadUnit(mUserId,mRoomId,roomId,file,mToken,mIp,mPort,tag,t_back,img);
        downLoadMap.put(tag,unit);
        /*
        * 附件 文件 保存人 对方
        * 聊天记录 roomid
        * */
        if(FILE_TYPE_OTHER.equals(fileType)){
            unit.create(mUserId,roomId,roomId,file,mToken,mIp,mPort,tag, App.getInstance());
        }else{
            unit.create(mUserId,mRoomId,roomId,file,mToken,mIp,mPort,tag, App.getInstance());
        }
    }
    public void onDestroy(){
        // Clearing the map makes the handler ignore any message still queued or later posted for
        // earlier tags.
        downLoadMap.clear();
        mController=null;
    }
    // handler message codes: 1 = progress, 2 = error, 3 = complete
    public void setProgress(int curr,int total,String tag){
        handler.sendMessage(Message.obtain(null,1,curr,total,tag));
    }
    public void error(int errorCode,String tag){
        handler.sendMessage(Message.obtain(null,2,errorCode,-1,tag));
    }
    public void complete(String tag){
        handler.sendMessage(Message.obtain(null,3,tag));
    }
    private static class DownHandler extends BaseHandler<DownController>{

        private DownHandler(DownController clazz) {
            super(clazz);
        }

        @Override
        public void handleMessage(Message msg) {
            DownController controller = getTag();
            if (controller == null) return;
            // msg.obj is the tag; an unknown tag, such as one already finished or cleared, ends
            // handling here.
            FileDownLoadUnit unit = controller.downLoadMap.get(msg.obj);
            if (unit ==null) return;
            // Events are dropped when the unit's own callback is absent: getB() for image units,
            // the b field for the rest.
            if (unit instanceof ImageFileDownLoadUnit && ( (ImageFileDownLoadUnit) unit).getB() == null) return;
            if(!(unit instanceof ImageFileDownLoadUnit) && unit.b==null) return;
            switch (msg.what){
                case 1:
                    // A set b takes the generic path even for image units; the percentage is arg1
                    // over arg2, e.g. 512 of 2048 gives 25.
                    if(unit.b!=null){
                        int progress = (int)((float)msg.arg1/(float)msg.arg2*100);
                        // Sent with what DOWN_LOAD_FILE_ING, arg1 the percentage and obj the unit
                        // itself rather than the tag.
                        unit.b.handleMessage(Message.obtain(null,DOWN_LOAD_FILE_ING,progress,1,unit));
                    }else{
                        if(unit instanceof ImageFileDownLoadUnit ){
                            // Image progress is reported with a max of 0 alongside the percentage.
                            int progress = (int)((float)msg.arg1/(float)msg.arg2*100);
                            ( (ImageFileDownLoadUnit) unit).getB().ImageDownProgrss(( (ImageFileDownLoadUnit) unit).getIm(),progress,0);
                        }
                    }
                    break;
                case 2:
                    if(unit instanceof ImageFileDownLoadUnit){
                        ( (ImageFileDownLoadUnit) unit).getB().ImageDownError(( (ImageFileDownLoadUnit) unit).getIm(),
                                msg.arg1,( (ImageFileDownLoadUnit) unit).getFileName());

                    }else{
                        unit.b.handleMessage(Message.obtain(null,DOWN_LOAD_FILE_FAILED,msg.arg1,1,unit));
                    }
                    controller.downLoadMap.remove(msg.obj);
                    break;
                case 3:
                    if(unit instanceof ImageFileDownLoadUnit){
                        ( (ImageFileDownLoadUnit) unit).getB().ImageCallBack(( (ImageFileDownLoadUnit) unit).getIm(),
                                ( (ImageFileDownLoadUnit) unit).getFileName());
                    }else{
                        // complete() sets no arg1, so the success message carries 0 there.
                        unit.b.handleMessage(Message.obtain(null,DOWN_LOAD_FILE_SUCCESS,msg.arg1,1,unit));
                    }
                    controller.downLoadMap.remove(msg.obj);
                    break;
                    default:
                        break;
            }
        }
    }
}
