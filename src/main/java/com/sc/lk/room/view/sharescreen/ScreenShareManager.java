/*
 * Drives a screen share through several callbacks. shareScreen checks the overlay permission and
 * asks for capture consent, and onActivityResult keeps the consent and binds RoomService.
 * onServiceConnected then hands the service a MediaProjection, starts recording, adds three
 * overlay windows and sends the room to the background. stopShareScreen undoes this: it tells the
 * native engine, unbinds, removes the windows and resets the share button. isBound guards both
 * ends so a second share or stop is ignored.
 */
package com.sc.lk.room.view.sharescreen;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.PixelFormat;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.sc.lk.education.R;
import com.sc.lk.room.RoomActivity;
import com.sc.lk.room.RoomService;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.view.RoomUserListView;
import com.sc.lk.room.view.board.BlackBoardView;

/**
 * Shares the teacher's screen: asks for the screen capture, lets {@link RoomService} record the
 * screen into the encoder and puts the room in the background. While sharing, floating windows
 * over other apps hold the control bar ({@link WindowControlButtonView}), a board to annotate the
 * screen and the room's user list; the bar's exit button ends the share and brings the room back.
 */
public class ScreenShareManager implements ServiceConnection, WindowControlButtonView.OnMenuButtonClickListener {

    /**
     * onActivityResult handles only results that carry this code.
     */
    private static final int REQUEST_CODE_SHARE_SCREEN = 102;
    /**
     * Notation level given to the share board, and the key dropped from BLACK_BOARD_VIEW_MAP when
     * the windows are removed.
     */
    private static final String NOTATION_LEVEL = "SHARE_SCREEN";

    private final RoomActivity activity;
    private final MediaProjectionManager projectionManager;
    private final WindowManager windowManager;
    private int resultCode;
    private Intent resultData;
    private boolean isBound;
    private View[] windows;

    public ScreenShareManager(RoomActivity activity) {
        this.activity = activity;
        projectionManager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        windowManager = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * The floating windows need the overlay permission: without it the settings page is opened
     * and nothing is shared.
     */
    public void shareScreen() {
        // Already bound means a share is running, so a second request is ignored.
        if (isBound) {
            return;
        }
        // Checked only from API 23 (M), where canDrawOverlays exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
            Toast.makeText(activity, "共享屏幕需要显示悬浮窗的权限", Toast.LENGTH_LONG).show();
            // Opens the system permission page for this package; after granting, the user must
            // start the share again.
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
            resetShareButton();
            return;
        }
        activity.startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_CODE_SHARE_SCREEN);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_SHARE_SCREEN) {
            return;
        }
        // Cancelled consent or missing data ends the attempt and frees the button.
        if (resultCode != Activity.RESULT_OK || data == null) {
            resetShareButton();
            return;
        }
        // Both are kept because getMediaProjection needs the result code and data, and it is
        // called only once the service connects.
        this.resultCode = resultCode;
        this.resultData = data;
        // isBound takes bindService's result, so a failed bind leaves it false and a later
        // shareScreen can try again.
        isBound = activity.bindService(new Intent(activity, RoomService.class), this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        RoomService service = ((RoomService.LocalBinder) binder).getService();
        service.setMediaProjection(projectionManager.getMediaProjection(resultCode, resultData));
        service.startScreenRecode();
        showWindows();
        // Sends the whole room task behind other apps while the overlays stay on screen.
        activity.moveTaskToBack(true);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /**
     * Unbinding destroys the service, which stops the recording.
     */
    public void stopShareScreen() {
        if (!isBound) {
            return;
        }
        // Cleared first so repeated stops, including from the exit button, return early.
        isBound = false;
        JniManager.getInstance().stopShareScreen();
        activity.unbindService(this);
        removeWindows();
        resetShareButton();
    }

    @Override
    public void onExitShare() {
        stopShareScreen();
        // REORDER_TO_FRONT brings the existing room activity forward instead of starting a new
        // one.
        activity.startActivity(new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * Posted: the room locks the share button only after shareScreen returns.
     */
    private void resetShareButton() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Asks the room, on the main thread, to close the view with id shareScreenView.
                LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_CLOSE_VIEW, R.id.shareScreenView));
            }
        });
    }

    private void showWindows() {
        FrameLayout boardWindow = new FrameLayout(activity);
        BlackBoardView blackBoardView = new BlackBoardView(activity);
        blackBoardView.setNotationLevel(NOTATION_LEVEL);
        boardWindow.addView(blackBoardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout userListWindow = new FrameLayout(activity);
        // The room's own user list view is moved, not copied: a view can have only one parent, so
        // it is detached from the room layout before being added here.
        RoomUserListView userListView = activity.getRoomUserListView();
        ((ViewGroup) userListView.getParent()).removeView(userListView);
        userListWindow.addView(userListView);
        // Starts hidden; the control bar is given this list view and the board view.
        userListWindow.setVisibility(View.INVISIBLE);

        WindowControlButtonView controlView = new WindowControlButtonView(activity);
        controlView.attackRoomUserListView(userListView);
        controlView.attackBlackBoardView(blackBoardView);
        controlView.setOnMenuButtonClickListener(this);

        // Kept so removeWindows can take all three off again.
        windows = new View[]{boardWindow, userListWindow, controlView};
        addWindow(boardWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        addWindow(userListWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.TOP);
        addWindow(controlView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP);
    }

    private void addWindow(View view, int width, int height, int gravity) {
        // TYPE_APPLICATION_OVERLAY is required for app overlays from API 26 (O); older versions
        // use TYPE_PHONE. FLAG_NOT_FOCUSABLE leaves key input to the app underneath, and
        // TRANSLUCENT lets transparent parts show the screen below.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = gravity;
        windowManager.addView(view, params);
    }

    /**
     * The user list goes back into the room's screen.
     */
    private void removeWindows() {
        // Nothing to remove when the windows were never shown.
        if (windows == null) {
            return;
        }
        for (View window : windows) {
            windowManager.removeView(window);
        }
        windows = null;
        RoomActivity.BLACK_BOARD_VIEW_MAP.remove(NOTATION_LEVEL);
        // Detached from its overlay container before addRoomUserListView puts it back.
        View userListView = activity.getRoomUserListView();
        ((ViewGroup) userListView.getParent()).removeView(userListView);
        activity.addRoomUserListView();
    }
}
