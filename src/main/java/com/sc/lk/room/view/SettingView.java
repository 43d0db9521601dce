/*
 * Room settings card with camera facing, camera and microphone permission prompts, mute and
 * video-list radio groups, and on/off switches for the user's own camera and microphone. init()
 * inflates the layout and wires every listener, then takes its starting state from RoomCamera2 and
 * PermissionUtil. Radio changes reach onCheckedChanged, which calls JniManager, the system
 * AudioManager or RoomActivity. Switch changes reach onLeftButtonChecked and onRightButtonChecked,
 * which close or open the current user's camera and audio by integer user id. Actions that go
 * through RoomActivity only take effect when the view's context is that activity.
 */
package com.sc.lk.room.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.AudioManager;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sc.base.utils.PermissionUtil;
import com.sc.base.view.SettingSwitchButton;
import com.sc.lk.education.R;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.RoomActivity;
import com.sc.lk.room.RoomCamera2;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.utils.ViewUtils;

public class SettingView extends CardView implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
        SettingSwitchButton.OnCheckedChangedListener {
    private static final String TAG = "SettingView";
    private TextView cameraPermissionView;
    private TextView micPermissionView;

    private RadioButton videoListOpenRb;
    private RadioButton videoListCloseRb;
    private RadioButton muteOpenRb;
    private RadioButton muteCloseRb;

    private TextView cameraFrontView;
    private TextView cameraBackView;

    private SettingSwitchButton cameraSwitchButton;
    private SettingSwitchButton micSwitchButton;

    public SettingView(Context context) {
        super(context);
        init();
    }

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Only the two permission prompts take this external listener, and this class does not handle
     * their clicks itself.
     */
    public void setOnButtonClickListener(View.OnClickListener onClickListener) {
        cameraPermissionView.setOnClickListener(onClickListener);
        micPermissionView.setOnClickListener(onClickListener);
    }


    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_room_setting, this, true);

        cameraPermissionView = (TextView) findViewById(R.id.cameraPermissionView);
        cameraFrontView = (TextView) findViewById(R.id.cameraFrontView);
        cameraBackView = (TextView) findViewById(R.id.cameraBackView);
        micPermissionView = (TextView) findViewById(R.id.micPermissionView);

        RadioGroup muteRg = (RadioGroup) findViewById(R.id.muteRg);
        // A click on the group toggles to the other button in onClick, and that setChecked call
        // fires onCheckedChanged, so clicks and direct checks both end in the same handler.
        muteRg.setOnClickListener(this);
        muteRg.setOnCheckedChangeListener(this);
        RadioGroup videoListRg = (RadioGroup) findViewById(R.id.videoListRg);
        videoListRg.setOnClickListener(this);
        videoListRg.setOnCheckedChangeListener(this);
        // One text color list is built once and reused by all four radio buttons.
        ColorStateList drawableTextColor = ViewUtils.createColorCheckedStateList(Color.WHITE, Color.BLACK);
        muteCloseRb = (RadioButton) findViewById(R.id.muteCloseRb);
        muteCloseRb.setBackground(ViewUtils.createCheckedStateDrawable(getContext(), R.drawable.room_set_blue_shape,
                R.color.trans));
        muteCloseRb.setTextColor(drawableTextColor);

        videoListCloseRb = (RadioButton) findViewById(R.id.videoListCloseRb);
        videoListCloseRb.setBackground(ViewUtils.createCheckedStateDrawable(getContext(), R.drawable.room_set_blue_shape, R.color.trans));
        videoListCloseRb.setTextColor(drawableTextColor);

        muteOpenRb = (RadioButton) findViewById(R.id.muteOpenRb);
        muteOpenRb.setBackground(ViewUtils.createCheckedStateDrawable(getContext(), R.drawable.room_set_blue_shape, R.color.trans));
        muteOpenRb.setTextColor(drawableTextColor);

        videoListOpenRb = (RadioButton) findViewById(R.id.videoListOpenRb);
        videoListOpenRb.setBackground(ViewUtils.createCheckedStateDrawable(getContext(), R.drawable.room_set_blue_shape, R.color.trans));
        videoListOpenRb.setTextColor(drawableTextColor);

        cameraFrontView.setOnClickListener(this);
        cameraBackView.setOnClickListener(this);


        cameraSwitchButton = (SettingSwitchButton) findViewById(R.id.cameraSwitchButton);
        micSwitchButton = (SettingSwitchButton) findViewById(R.id.micSwitchButton);

        // Both switches share this view as their listener, so the switch callbacks tell them apart
        // by comparing references.
        initSwitchButton(cameraSwitchButton);
        initSwitchButton(micSwitchButton);
        // Starting state is read only here. Later permission changes must be pushed in through
        // setCameraPermission and setMicPermission.
        setCameraFacing(RoomCamera2.getInstance().getCameraFacing());
        setCameraPermission(RoomCamera2.getInstance().hasPermission());
        setMicPermission(PermissionUtil.hasVoicePermission());


    }


    private void initSwitchButton(SettingSwitchButton settingSwitchButton) {
        // The left button maps to the close handlers and the right button to the open handlers in
        // the callbacks below.
        settingSwitchButton.setLeftButtonText("关");
        settingSwitchButton.setRightButtonText("开");
        settingSwitchButton.setOnCheckedChangedListener(this);
    }


    //设置摄像头控件的状态
    private void setCameraFacing(boolean b) {
        // With b true, the front view gets the blue shape and the first color, and the back view
        // turns transparent with the second color. b false swaps the two.
        cameraFrontView.setTextColor(b ? -1 : -16777216);
        cameraFrontView.setBackgroundResource(b ? R.drawable.room_set_blue_shape : android.R.color.transparent);
        cameraBackView.setTextColor(b ? -16777216 : -1);
        cameraBackView.setBackgroundResource(!b ? R.drawable.room_set_blue_shape : android.R.color.transparent);
    }

    public void setCameraPermission(boolean hasPermission) {
        // The prompt appears only while the permission is missing. Granting it hides the prompt
        // without keeping its layout space.
        cameraPermissionView.setVisibility(hasPermission ? GONE : VISIBLE);
    }

    public void setMicPermission(boolean grant) {
        micPermissionView.setVisibility(grant ? GONE : VISIBLE);
    }

    //判断音频控件的状态
    public boolean isOpenAudio() {
        // "Close mute" being checked is the state in which onCheckedChanged called
        // openAudio(true).
        return muteCloseRb.isChecked();
    }

    public void setCameraSwitchButtonStatus(boolean isOpen) {
        if (isOpen) {
            cameraSwitchButton.setRightButtonChecked(true);
        } else {
            cameraSwitchButton.setLeftButtonChecked(true);
        }
    }

    public void setMicSwitchButtonStatus(boolean isOpenUserAudio) {
        if (isOpenUserAudio) {
            micSwitchButton.setRightButtonChecked(true);
        } else {
            micSwitchButton.setLeftButtonChecked(true);
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Checking one button unchecks the other, so this flips the mute state: with muteCloseRb
        // checked, a click checks muteOpenRb.
        if (vId == R.id.muteRg) {
            if (muteCloseRb.isChecked()) {
                muteOpenRb.setChecked(true);
            } else {
                muteCloseRb.setChecked(true);
            }
        } else if (vId == R.id.cameraFrontView
                || vId == R.id.cameraBackView) {
            // The facing flips whichever of the two views is tapped, so tapping the
            // already-highlighted front view still switches to the back camera.
            boolean isCameraFacing = RoomCamera2.getInstance().getCameraFacing();
            // The camera is switched first, then the views are redrawn from the same inverted
            // value rather than read back from RoomCamera2.
            RoomCamera2.getInstance().setCameraFacing(getContext(), !isCameraFacing);
            setCameraFacing(!isCameraFacing);
        } else if (vId == R.id.videoListRg) {
            if (videoListCloseRb.isChecked()) {
                videoListOpenRb.setChecked(true);
            } else {
                videoListCloseRb.setChecked(true);
            }
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.muteOpenRb) {
            Log.e(TAG, "muteOpenRb");
            // Opening mute stops audio through JniManager and mutes the music stream. muteCloseRb
            // below does both in reverse.
            JniManager.getInstance().openAudio(false);
            mute(getContext(), true);
        } else if (checkedId == R.id.muteCloseRb) {
            Log.e(TAG, "muteCloseRb");
            JniManager.getInstance().openAudio(true);
            mute(getContext(), false);
        } else if (checkedId == R.id.videoListOpenRb) {
            Log.e(TAG, "videoListOpenRb");
            setVideoListViewVisible(true);
        } else if (checkedId == R.id.videoListCloseRb) {
            Log.e(TAG, "videoListCloseRb");
            setVideoListViewVisible(false);
        }
    }

    /**
     * Nothing happens when the context is not a RoomActivity.
     */
    public void setVideoListViewVisible(boolean value) {
        Context context = getContext();
        if (context instanceof RoomActivity) {
            RoomActivity roomActivity = (RoomActivity) context;
            roomActivity.setVideoListViewVisible(value);
        }
    }

    /**
     * The change applies to STREAM_MUSIC with flags 0, so no volume UI is shown. A null
     * AudioManager is skipped.
     */
    public static void mute(Context context, boolean mute) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.adjustSuggestedStreamVolume(
                    mute ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE,
                    AudioManager.STREAM_MUSIC, 0);
        }
    }

    @Override
    public boolean onLeftButtonChecked(RadioGroup radioGroup) {
        if (radioGroup == cameraSwitchButton) {
            JniManager.getInstance().closeUserCamera(DataManager.getInstance().getIntUserId());
        } else if (radioGroup == micSwitchButton) {
            JniManager.getInstance().closeUserAudio(DataManager.getInstance().getIntUserId());
        }
        // Returning true lets the switch keep the closed state for either switch.
        return true;
    }

    @Override
    public boolean onRightButtonChecked(RadioGroup radioGroup) {
        if (radioGroup == cameraSwitchButton) {
            Context context = getContext();
            // Turning the camera on can be refused: the switch gets RoomActivity's result, or
            // false when the context is not that activity.
            if (context instanceof RoomActivity) {
                RoomActivity roomActivity = (RoomActivity) context;
                return roomActivity.opeSelfCamera();
            }
            return false;
        } else if (radioGroup == micSwitchButton) {
            // Turning the microphone on always returns true, whatever the JNI call does.
            JniManager.getInstance().openUserAudio(DataManager.getInstance().getIntUserId());
        }
        return true;
    }
}
