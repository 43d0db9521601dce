/*
 * Video tile for one user: it shows a name, mic state, trophy count, a hand-raise animation and a
 * sound meter over the video area. setUserId() must come before startMedia(), which refreshes
 * audio mode and user info and registers the tile in RoomActivity.CAMERA_VIEW_MAP under userId;
 * stopMedia() removes it. For teachers, touches drive two gestures. ACTION_DOWN counts taps toward
 * a double click, and ACTION_UP compares the release height with changeLine to request moving the
 * tile between the small list, the float window and the split screen, through LocalEvent or
 * JniManager. When drawing into RoomShotTask.viewCanvas, dispatchDraw paints the video frame and
 * the info overlay as bitmaps instead of drawing the children normally.
 */
package com.sc.lk.room.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.sc.base.view.AnimImageView;
import com.sc.lk.education.R;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.RoomActivity;
import com.sc.lk.room.data.UserManager;
import com.sc.lk.room.entity.UserInfo;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.task.RoomShotTask;
import com.sc.lk.room.utils.ToolUtils;
import com.sc.lk.room.utils.ViewUtils;

public class BaseCameraView extends FrameLayout {
    private static final String TAG="BaseCameraView";

    /**
     * Largest gap in milliseconds between two taps for them to count as a double click.
     */
    private static final int CLICK_INTERVAL=300;

    public static final int MODE_SMALL_LIST=1;
    public static final int MODE_SPLIT_SCREEN=2;
    public static final int MODE_FLOAT_WINDOW=3;

    /**
     * Shared by every tile and used only to draw bitmaps in dispatchDraw.
     */
    private static final Paint paint=new Paint();

    /**
     * Screen y boundary read once in init; detectModeChange compares touch release positions
     * against it.
     */
    private int changeLine;

    private View infoView;
    private TextView nameTv;
    private View micView;
    private View trophyView;
    private TextView trophyCountTv;
    private AnimImageView handUpView;
    private ImageView soundIntensityView;

    /**
     * Null until assigned; hiddenIcon uses it directly, while dispatchDraw tests it first.
     */
    protected TextureView textureView;
    protected View noVideoView;

    /**
     * Null until setUserId; it is the key used for CAMERA_VIEW_MAP and for UserManager lookups.
     */
    public Integer userId;

    /**
     * intensity keeps the largest sample of the current pair, and intensityCount counts samples in
     * that pair.
     */
    private int intensity=0;
    private int intensityCount=0;

    private int countClick=0;
    private long firstClick=0;

    private int mode=MODE_SMALL_LIST;

    public BaseCameraView(Context context) {
        super(context);
        init();
    }

    public BaseCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        // Passing this view as parent attaches the inflated layout, so the lookups below find its
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_view_media_video,this);
        infoView=findViewById(R.id.infoView);
        nameTv = (TextView) findViewById(R.id.nameTv);
        micView = findViewById(R.id.micView);
        trophyView=findViewById(R.id.trophyView);
        handUpView=(AnimImageView)findViewById(R.id.handUpView);
        handUpView.setIntervalTime(300);
        // Alternates the hand-up image with a transparent frame every 300 ms, which makes it
        // blink.
        handUpView.setImages(new int[]{R.drawable.apply_voice_anim_one,android.R.color.transparent});

        noVideoView=findViewById(R.id.noVideoView);
        trophyCountTv = (TextView) findViewById(R.id.trophyCountTv);
        soundIntensityView=(ImageView)findViewById(R.id.soundIntensityView);

        setBackgroundResource(R.color.room_main_title);

        changeLine= ViewUtils.getMediaModeChangeLine();
    }

    public int getMode() {
        return mode;
    }

    /**
     * Both setters return this so calls can be chained before startMedia().
     */
    public BaseCameraView setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public BaseCameraView setMode(int mode){
        this.mode=mode;
        return this;
    }

    /**
     * The register step comes last, so the tile is in the map only after its views show the
     * current state.
     */
    public void startMedia(){
        setAudioMode();

        setUserInfo();

        noVideoView.setVisibility(VISIBLE);

        RoomActivity.CAMERA_VIEW_MAP.put(userId,this);
    }

    public void stopMedia(){
        handUpView.stopAnim();

        RoomActivity.CAMERA_VIEW_MAP.remove(userId);
    }

    /**
     * Needs layout params already set, so the view must have been added to a parent before this is
     * called.
     */
    public void reLayout(int width, int height, float translationX, float translationY){
        ViewGroup.LayoutParams params=getLayoutParams();
        params.width=width;
        params.height=height;
        setLayoutParams(params);

        setTranslationX(translationX);
        setTranslationY(translationY);
    }

    public void hiddenIcon(){
        noVideoView.setVisibility(View.GONE);
        textureView.setVisibility(View.VISIBLE);
    }

    /**
     * Mic state 1 shows the sound meter, state 2 hides it with another icon, and any other value
     * shows the no-mic icon. The hand-up icon is hidden in every case.
     */
    public void setAudioMode(){
        int audioMode= UserManager.getInstance().getUserMic(userId);
        handUpView.setVisibility(INVISIBLE);
        switch (audioMode){
            case 1:
                soundIntensityView.setVisibility(VISIBLE);
                micView.setBackgroundResource(R.drawable.room_chat_audio_b);
                break;
            case 2:
                soundIntensityView.setVisibility(INVISIBLE);
                micView.setBackgroundResource(R.drawable.room_chat_audio_c);
                break;
            default:
                soundIntensityView.setVisibility(INVISIBLE);
                micView.setBackgroundResource(R.mipmap.room_chat_audio_no);
                break;
        }
    }

    /**
     * A count of zero hides both the trophy icon and its number.
     */
    public void setTrophyCount(int trophyCount){
       if(trophyCount==0) {
           trophyCountTv.setVisibility(INVISIBLE);
           trophyView.setVisibility(View.INVISIBLE);
       } else {
           trophyCountTv.setVisibility(VISIBLE);
           trophyView.setVisibility(View.VISIBLE);
           trophyCountTv.setText(String.valueOf(trophyCount));
       }
    }

    public void setUserInfo(){
        UserInfo userInfo= UserManager.getInstance().getUserInfo(userId);
        Log.d(TAG,"setUserInfo:userInfo="+userInfo);

        // Nothing changes for a user UserManager doesn't know.
        if(userInfo==null) return;

        setTrophyCount(userInfo.awardTotal);

        // The local user's own tile shows the nickname from DataManager instead of the stored user
        // name.
        nameTv.setText(DataManager.getInstance().isSelf(userId)?DataManager.getInstance().getNikeName():userInfo.userName);
    }

    public void setHandUp(boolean handUp){
        if(handUp) {
            handUpView.setVisibility(VISIBLE);
            handUpView.startAnim();
        } else {
            handUpView.setVisibility(INVISIBLE);
            handUpView.stopAnim();
        }
    }

    /**
     * Only every second call updates the meter, using the larger of the two samples. Samples of
     * 700 and 1300 give 1300, which is above 1200, so level 2. Both counters then reset.
     */
    public void setIntensity(int intensity){
        if(intensity>this.intensity) {
            this.intensity = intensity;
        }
        intensityCount++;
        if(intensityCount==2){
            int level;
            if(this.intensity>4200){
                level=7;
            } else if(this.intensity>3600){
                level=6;
            } else if(this.intensity>3000){
                level=5;
            } else if(this.intensity>2400){
                level=4;
            } else if(this.intensity>1800){
                level=3;
            } else if(this.intensity>1200){
                level=2;
            } else if(this.intensity>600){
                level=1;
            } else if(this.intensity>100){
                level=0;
            } else {
                level=-1;
            }

            // Levels 0 to 7 index ResourceConstants.CAMERA_VIEW_RES_IDS; a peak of 100 or less
            // clears the image.
            if(level>-1) {
                soundIntensityView.setImageResource(ResourceConstants.CAMERA_VIEW_RES_IDS[level]);
            } else {
                soundIntensityView.setImageBitmap(null);
            }

            intensityCount=0;
            this.intensity=0;
        }
    }

    private void sendDoubleClickEvent(){
        JSONObject json=new JSONObject();
        json.put("mode",mode);
        json.put("userId",userId);
        LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_DOUBLE_CLICK,json));
    }

    private void sendCameraDownDragEvent(float rawX,float rawY){
        JSONObject json=new JSONObject();
        json.put("mode",mode);
        json.put("userId",userId);
        json.put("rawX",rawX);
        json.put("rawY",rawY);
        LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_CAMERA_DOWN,json));
    }

    /**
     * Teacher only. Taps at 0 and 250 ms make a double click, send the event, reset the state and
     * return true. Taps at 0 and 400 ms make the second tap the new first tap, with the count back
     * at 1.
     */
    public boolean detectDoubleClick(){
        if(DataManager.getInstance().isTeacher()) {
            countClick++;
            if (1 == countClick) {
                firstClick = System.currentTimeMillis();
            } else if (2 == countClick) {
                long secondClick = System.currentTimeMillis();
                if (secondClick - firstClick < CLICK_INTERVAL) {
                    countClick = 0;
                    firstClick = 0;
                    sendDoubleClickEvent();
                    return true;
                }
                firstClick = secondClick;
                countClick = 1;
            }
        }
        return false;
    }

    /**
     * Teacher only. From the small list, a release below changeLine asks to move the tile out.
     * From the float window or the split screen, a release above it asks to move it back. Returns
     * true when a boundary was crossed.
     */
    public boolean detectModeChange(float rawX,float rawY){
        if(DataManager.getInstance().isTeacher()){
            Log.e(TAG,"rawY="+rawY);
            switch (mode){
                case MODE_SMALL_LIST:
                    if(rawY>changeLine){
                        // A rawX of -1 skips the drag event but still reports the crossing.
                        if(rawX!=-1) {
                            sendCameraDownDragEvent(rawX, rawY);
                        }
                        return true;
                    }
                    break;
                case MODE_FLOAT_WINDOW:
                    if(rawY<changeLine){
                        JniManager.getInstance().sendFloatCameraChange(userId,0,null,null,null,null);
                        return true;
                    }
                    break;
                case MODE_SPLIT_SCREEN:
                    if(rawY<changeLine){
                        // Leaving split screen reuses the double-click event, carrying the current
                        // mode.
                        sendDoubleClickEvent();
                        return true;
                    }
                    break;

            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.e(TAG,"onTouchEvent:action="+event.getAction());
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                if(detectDoubleClick()) return false;
                break;
            case MotionEvent.ACTION_UP:
                detectModeChange(event.getRawX(),event.getRawY());
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if(canvas== RoomShotTask.viewCanvas) {
            if(textureView!=null) {
                Bitmap viewData = textureView.getBitmap();
                if (viewData != null) {
                    Log.e(TAG, "dispatchDraw:Canvas=" + canvas.hashCode());
                    canvas.drawBitmap(viewData, 0, 0, paint);
                    viewData.recycle();
                }
            }
            // The info view's drawing cache is turned on while ToolUtils.view2bitmap captures it.
            infoView.setDrawingCacheEnabled(true);
            Bitmap viewData= ToolUtils.view2bitmap(infoView);
            if(viewData!=null){
                infoView.setDrawingCacheEnabled(false);
                canvas.drawBitmap(viewData,0,0,paint);
                viewData.recycle();
            }
        } else {
            super.dispatchDraw(canvas);
        }
    }
}
