/*
 * Holds the title and body text that MyNotification shows in a notification.
 */
package com.sc.lk.education.aliyunpush;

import org.json.JSONObject;

public class MyNotificationData {
    public MyNotificationData(String title_,String summary_)
    {
        title = title_;
        text = summary_;
    }

    public String title;
    public String text;

    public JSONObject getRaw()
    {
        return new JSONObject();
    }
}
