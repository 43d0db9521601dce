/*
 * Posts a simple system notification with a title and text taken from MyNotificationData. A lazily
 * created shared instance is reached through getInstence, and the notification uses the
 * application context and channel id "1".
 */
package com.sc.lk.education.aliyunpush;

import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.sc.lk.education.App;
import com.sc.lk.education.R;

import java.util.Random;

public class MyNotification {
    static MyNotification instence;
    /**
     * Creates the instance on first call and returns the same one afterwards.
     */
    public static MyNotification getInstence()
    {
        if(instence == null){
            instence = new MyNotification();
        }
        return instence;
    }


    public void showNotification2(MyNotificationData msg)
    {
        Random r = new Random(System.nanoTime());
        // A random id per call means each notification is posted separately instead of replacing
        // the previous one with the same id.
        final int id = r.nextInt();
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(App.getInstance(), "1")
                .setSmallIcon(R.mipmap.icon)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(App.getInstance());
        notificationManager.notify(id, mBuilder.build());

    }

}
