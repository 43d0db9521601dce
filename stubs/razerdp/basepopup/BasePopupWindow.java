// Stand-in for BasePopup 2.x BasePopupWindow: shows the subclass's content view (onCreatePopupView) in a
// PopupWindow, centred in the activity or by an anchor, runs its show and exit animations on the
// animated view, and dismisses on a tap on the click-to-dismiss view, back or outside touch as set.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private final Context mContext;
    private final View mPopupView;
    private final View mAnimaView;
    private final PopupWindowProxy mPopupWindow;
    private final Animation mShowAnimation;
    private final Animation mExitAnimation;
    private OnDismissListener mOnDismissListener;
    private boolean mBackPressEnable = true;
    private boolean mAutoLocatePopup;
    private boolean mAutoShowInputMethod = true;
    private boolean mExiting;

    public BasePopupWindow(Context context) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public BasePopupWindow(Context context, int width, int height) {
        mContext = context;
        mPopupView = onCreatePopupView();
        mAnimaView = initAnimaView();
        mPopupWindow = new PopupWindowProxy(mPopupView, width, height);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // This stub leaves the area around the popup transparent, while BasePopup 2.x draws a
        // dimmed background behind the popup by default.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mExiting = false;
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
        mShowAnimation = initShowAnimation();
        mExitAnimation = initExitAnimation();
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            if (mAnimaView != null && mAnimaView != dismissView) {
                // taps on the content itself must not reach the dismiss view behind it
                mAnimaView.setClickable(true);
            }
        }
    }

    public abstract View onCreatePopupView();

    public abstract View initAnimaView();

    protected abstract Animation initShowAnimation();

    public abstract View getClickToDismissView();

    protected Animation initExitAnimation() {
        return null;
    }

    /** The field to focus and open the keyboard for when the popup shows; none by default. */
    public EditText getInputView() {
        return null;
    }

    /** Inflates the popup's layout; the subclass returns it from onCreatePopupView. */
    public View createPopupById(int resId) {
        return resId == 0 ? null : LayoutInflater.from(mContext).inflate(resId, null);
    }

    public Context getContext() {
        return mContext;
    }

    public View getPopupWindowView() {
        return mPopupView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) mPopupView.findViewById(id);
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void setBackPressEnable(boolean backPressEnable) {
        mBackPressEnable = backPressEnable;
    }

    public void setDismissWhenTouchOuside(boolean dismissWhenTouchOutside) {
        mPopupWindow.setOutsideTouchable(dismissWhenTouchOutside);
    }

    /** With an anchor: below it when the popup fits there, else above it. */
    public void setAutoLocatePopup(boolean autoLocatePopup) {
        mAutoLocatePopup = autoLocatePopup;
    }

    public void setAutoShowInputMethod(boolean autoShowInputMethod) {
        mAutoShowInputMethod = autoShowInputMethod;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    public void showPopupWindow() {
        Activity activity = findActivity(mContext);
        if (activity == null || isShowing()) {
            return;
        }
        mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        onShown();
    }

    public void showPopupWindow(View anchor) {
        if (isShowing()) {
            return;
        }
        if (mAutoLocatePopup) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            mPopupView.measure(View.MeasureSpec.makeMeasureSpec(anchor.getRootView().getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int popupHeight = mPopupView.getMeasuredHeight();
            int below = location[1] + anchor.getHeight();
            int y = below + popupHeight <= anchor.getRootView().getHeight() ? below : Math.max(0, location[1] - popupHeight);
            mPopupWindow.showAtLocation(anchor, Gravity.START | Gravity.TOP, location[0], y);
        } else {
            mPopupWindow.showAsDropDown(anchor);
        }
        onShown();
    }

    private void onShown() {
        View animated = mAnimaView != null ? mAnimaView : mPopupView;
        if (mShowAnimation != null) {
            animated.startAnimation(mShowAnimation);
        }
        final EditText input = getInputView();
        if (mAutoShowInputMethod && input != null) {
            input.requestFocus();
            input.post(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            });
        }
    }

    public void dismiss() {
        if (!isShowing() || mExiting) {
            return;
        }
        if (mOnDismissListener != null && !mOnDismissListener.onBeforeDismiss()) {
            return;
        }
        View animated = mAnimaView != null ? mAnimaView : mPopupView;
        if (mExitAnimation == null) {
            mPopupWindow.dismissNow();
            return;
        }
        mExiting = true;
        mPopupView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPopupWindow.dismissNow();
            }
        }, mExitAnimation.getDuration());
        animated.startAnimation(mExitAnimation);
    }

    protected Animation getDefaultScaleAnimation() {
        ScaleAnimation animation = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        return animation;
    }

    protected Animation getTranslateAnimation(int start, int end, int durationMillis) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, start, end);
        animation.setDuration(durationMillis);
        return animation;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The window; its own dismiss (back key or outside touch) goes through the popup's dismiss. */
    private class PopupWindowProxy extends PopupWindow {
        PopupWindowProxy(View contentView, int width, int height) {
            super(contentView, width, height);
        }

        @Override
        public void dismiss() {
            if (mBackPressEnable) {
                BasePopupWindow.this.dismiss();
            }
        }

        void dismissNow() {
            super.dismiss();
        }
    }

    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
        /** Called before the popup closes; returning false keeps it open. */
        public boolean onBeforeDismiss() {
            return true;
        }
    }
}
