/*
 * Fills ten view fields of ClassScreenShotActivity by layout id in the constructor and clears them
 * in unbind. Field names and ids differ in places: classDetailBack comes from screen_back, and
 * screenTopicContent from the id with a double underscore, screen_topic__content. Any missing view
 * or wrong type makes findRequiredViewAsType fail, so the layout must hold all ten.
 */
package com.sc.wxyk.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;

public class ClassScreenShotActivity_ViewBinding<T extends ClassScreenShotActivity> implements Unbinder {
    protected T target;

    public ClassScreenShotActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.classDetailBack = Utils.findRequiredViewAsType(source, R.id.screen_back, "field 'classDetailBack'", ImageView.class);
        target.screenQR = Utils.findRequiredViewAsType(source, R.id.screen_QR, "field 'screenQR'", ImageView.class);
        target.screenLayout = Utils.findRequiredViewAsType(source, R.id.screen_layout, "field 'screenLayout'", ScrollView.class);
        target.screenTopicTitle = Utils.findRequiredViewAsType(source, R.id.screen_topic_title, "field 'screenTopicTitle'", TextView.class);
        target.saveScreenShot = Utils.findRequiredViewAsType(source, R.id.save_screen_shot, "field 'saveScreenShot'", TextView.class);
        target.saveScreenShare = Utils.findRequiredViewAsType(source, R.id.save_screen_share, "field 'saveScreenShare'", TextView.class);
        target.screenTopicUserName = Utils.findRequiredViewAsType(source, R.id.screen_topic_user_name, "field 'screenTopicUserName'", TextView.class);
        target.screenTopicInfo = Utils.findRequiredViewAsType(source, R.id.screen_topic_info, "field 'screenTopicInfo'", TextView.class);
        target.screenTopicContent = Utils.findRequiredViewAsType(source, R.id.screen_topic__content, "field 'screenTopicContent'", TextView.class);
        target.screenTopicIcon = Utils.findRequiredViewAsType(source, R.id.screen_topic_icon, "field 'screenTopicIcon'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Nulling target at the end makes a second unbind throw here instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        target.classDetailBack = null;
        target.screenQR = null;
        target.screenLayout = null;
        target.screenTopicTitle = null;
        target.saveScreenShot = null;
        target.saveScreenShare = null;
        target.screenTopicUserName = null;
        target.screenTopicInfo = null;
        target.screenTopicContent = null;
        target.screenTopicIcon = null;

        this.target = null;
    }
}
