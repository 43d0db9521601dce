// Stand-in for GSYVideoPlayer's OrientationUtils: turns the activity between portrait and landscape, by
// the full-screen button or, while enabled, by how the device is held.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private final OrientationEventListener listener;
    private boolean enable = true;
    private boolean landscape;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                if ((degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300)) {
                    setLandscape(true);
                } else if (degrees < 30 || degrees > 330) {
                    setLandscape(false);
                }
            }
        };
        setEnable(enable);
    }

    public boolean isEnable() {
        return enable;
    }

    /** While enabled, holding the device sideways or upright turns the screen. */
    public void setEnable(boolean enable) {
        this.enable = enable;
        if (enable && listener.canDetectOrientation()) {
            listener.enable();
        } else {
            listener.disable();
        }
    }

    /** The full-screen button: landscape if portrait, else portrait. */
    public void resolveByClick() {
        setLandscape(!landscape);
    }

    public void backToProtVideo() {
        setLandscape(false);
    }

    public void releaseListener() {
        listener.disable();
    }

    private void setLandscape(boolean landscape) {
        if (this.landscape != landscape) {
            this.landscape = landscape;
            activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
