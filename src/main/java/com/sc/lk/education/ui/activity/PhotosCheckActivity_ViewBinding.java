/*
 * Fills PhotosCheckActivity's five bound view fields by looking up each id in its layout, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, so
 * the content view must already be set when it runs. Each findRequiredViewAsType call throws if
 * its view is missing or has the wrong type.
 */
package com.sc.lk.education.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sc.lk.education.R;
import com.sc.lk.education.view.zoom.PhotoView;

public class PhotosCheckActivity_ViewBinding implements Unbinder {
    private PhotosCheckActivity target;

    public PhotosCheckActivity_ViewBinding(PhotosCheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhotosCheckActivity_ViewBinding(PhotosCheckActivity target, View source) {
        this.target = target;

        target.zoomView = Utils.findRequiredViewAsType(source, R.id.zoomView, "field 'zoomView'", PhotoView.class);
        target.imgsList = Utils.findRequiredViewAsType(source, R.id.imgsList, "field 'imgsList'", RecyclerView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", CheckBox.class);
        target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", ImageView.class);
    }

    @Override
    public void unbind() {
        PhotosCheckActivity target = this.target;
        // A second unbind throws; target is nulled before the fields so the bindings are cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zoomView = null;
        target.imgsList = null;
        target.count = null;
        target.sure = null;
        target.finish = null;
    }
}
