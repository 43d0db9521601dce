/*
 * Helpers for creating and deleting notification channels and for launching the system installer
 * on a downloaded package.
 */
package com.sc.base.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class Utils {

	public static void createNotificationChannel(String channelId, String channelName, Context context) {

		NotificationManager manager = getNotificationManager(context);
		if (manager == null) {
			return;
		}

		// Channels exist only from Android 8.0, so older versions create nothing; low importance
		// keeps the channel silent.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
			manager.createNotificationChannel(channel);
		}
	}

	public static void deleteNotificationChannel(String channelId, Context context) {

		NotificationManager manager = getNotificationManager(context);
		if (manager == null) {
			return;
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			manager.deleteNotificationChannel(channelId);
		}
	}

	public static NotificationManager getNotificationManager(Context context) {
		return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}


	public static void installApp(Context ctx, File file) {

		// Anything other than a non-null path ending in .apk is ignored.
		if (file == null || !file.getPath().endsWith(".apk")) {
			return;
		}

		Intent intent = new Intent(Intent.ACTION_VIEW);
		Uri apkUri = Uri.fromFile(file);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Uri uri = FileProvider.getUriForFile(ctx, "com.sc.wxyk.fileprovider", file);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(uri, "application/vnd.android.package-archive");
		} else {
			// Older versions open the plain file URI.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
		}

		// NEW_TASK is set because the context may not be an Activity.
		ctx.startActivity(intent);

	}
}
