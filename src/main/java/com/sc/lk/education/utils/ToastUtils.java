/*
 * Shows centered toasts that use a custom layout, but only for contexts that were registered
 * first. One shared instance keeps a map of registered contexts. Callers add a context with
 * addContext and drop it with removeContext. showToast and both showToast2 overloads do nothing
 * off the main thread, for empty text, or for a context that is not in the map. showToast keeps
 * its last toast so the next call can cancel it, and Cancel dismisses that kept toast. makeText
 * builds a styled toast from the application instance and skips all of these checks.
 */
package com.sc.lk.education.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sc.lk.education.App;
import com.sc.lk.education.R;

import java.util.HashMap;
import java.util.Map;

public class ToastUtils {
    /**
     * Created lazily on the first getToastUtils call and then shared by every caller.
     */
    private static ToastUtils mToastUtils = null;
    /**
     * Only showToast writes this field; the showToast2 overloads use local toasts, so Cancel
     * cannot reach those.
     */
    private Toast toast;
    /**
     * Used as a set of registered contexts: every stored value is the empty string, so a null
     * lookup means the context is not registered.
     */
    private Map<Context,String> map=new HashMap<>();
    public static ToastUtils getToastUtils(){
        if (mToastUtils==null){
            mToastUtils=new ToastUtils();
        }
        return mToastUtils;
    }

    public void addContext(Context context){
        if (context!=null){
            map.put(context,"");
        }
    }
    public void removeContext(Context context){
        if (context!=null){
            map.remove(context);
        }
    }
    public void showToast(Context context, String title){
        // Returns silently when called from any thread other than the main thread, since the view
        // inflation and toast calls below run on the UI thread.
        if(Looper.getMainLooper() != Looper.myLooper()){
            return;
        }
        if (context==null){
            return;
        }
        if (TextUtils.isEmpty(title)){
            return;
        }
        // A context that was never added, or was removed, gets no toast: after
        // removeContext(activity), showToast(activity, "x") does nothing.
        if (map.get(context)==null){
            return;
        }

        // Cancelling the previous toast makes rapid calls replace the visible message instead of
        // queuing behind it.
        if (toast != null){
            toast.cancel();
        }
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_xml, null);
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(title);
        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();

    }
    public void showToast2(Context context, String title){
        if(Looper.getMainLooper() != Looper.myLooper()){
            return;
        }
        if (context==null){
            return;
        }
        if (TextUtils.isEmpty(title)){
            return;
        }
        if (map.get(context)==null){
            return;
        }
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_xml, null);
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(title);
        // This toast is local and never cancelled, so repeated calls queue one after another.
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
    public void showToast2(Context context, String title,int sec){
        if(Looper.getMainLooper() != Looper.myLooper()){
            return;
        }
        if (context==null){
            return;
        }
        if (TextUtils.isEmpty(title)){
            return;
        }
        if (map.get(context)==null){
            return;
        }
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_xml, null);
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(title);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        // LENGTH_LONG is the only difference from the two-argument overload.
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
    public void Cancel(){
        if (null!=toast){
            toast.cancel();
        }
    }
    /**
     * Does not consult the registered-context map or the thread check; every view is built from
     * the application instance.
     */
    public void makeText(Context context, String msg){
        //toast自定义背景
        Toast toast = Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT);
        TextView toastView = new TextView(App.getInstance());
        toastView.setBackground(App.getInstance().getResources().getDrawable(R.drawable.shape_toast_bg));
        toastView.setText(msg);
        toastView.setTextColor(Color.WHITE);
        toastView.setGravity(Gravity.CENTER);
        // Padding is in raw pixels: 22 on the left and right, none on the top or bottom.
        toastView.setPadding(22, 0, 22, 0);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
