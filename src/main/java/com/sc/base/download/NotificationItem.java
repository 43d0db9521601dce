/*
 * Shows a download's state as a system notification for the FileDownloader notification framework.
 * The constructor prepares one builder that every update reuses. show turns each download status
 * into a status text and a progress bar, then posts the notification with the same id, so each
 * call updates the same notification. On completion it also calls the optional completion
 * listener.
 */
package com.sc.base.download;

import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.sc.lk.education.R;

public class NotificationItem extends BaseNotificationItem {
	private NotificationCompat.Builder builder;
	private OnDownLoadCompletedListener completedListener;

	public NotificationItem(int id, String title, String desc, String channelId, OnDownLoadCompletedListener completedListener) {
		super(id, title, desc);
		this.completedListener = completedListener;
		// From Android O on, a builder needs a channel id; older versions instead get minimum
		// priority and lights-only defaults.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			builder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext(), channelId);
		} else {
			builder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext())
					.setDefaults(NotificationCompat.DEFAULT_LIGHTS)
					.setPriority(NotificationCompat.PRIORITY_MIN);
		}
		builder
				.setContentTitle(getTitle())
				.setContentText(desc)
				.setSmallIcon(R.mipmap.ic_launcher);

	}


	@Override
	public void show(boolean statusChanged, int status, boolean isShowProgress) {
		Log.e("NotificationItem", "statusChanged:" + statusChanged + "--status:" + status + "--isShowProgress:" + isShowProgress);
		// The text is rebuilt from empty on every call, so the constructor's desc is replaced once
		// show runs.
		String desc = "";
		switch (status) {
			case FileDownloadStatus.pending:
				desc += "准备下载";
				// Pending, started and retry show a moving bar with no fixed fill.
				builder.setProgress(getTotal(), getSofar(), true);
				break;

			case FileDownloadStatus.started:
				desc += "开始下载";
				builder.setProgress(getTotal(), getSofar(), true);
				break;

			case FileDownloadStatus.retry:
				desc += "准备重试";
				builder.setProgress(getTotal(), getSofar(), true);
				break;

			case FileDownloadStatus.progress:
				desc += ("下载进度：" + getSofar() + "/" + getTotal());
				// A total of zero or less shows a moving bar; otherwise, for example, 300 of 1200
				// fills a quarter.
				builder.setProgress(getTotal(), getSofar(), getTotal() <= 0);
				break;
			case FileDownloadStatus.completed:
				desc += "下载完成";
				// A full bar regardless of byte counts; the listener fires on every show call that
				// reports completed.
				builder.setProgress(1, 1, false);
				if (completedListener != null) {
					completedListener.onDownLoadCompleted();
				}
				break;

			case FileDownloadStatus.paused:
				desc += "下载暂停";
				builder.setProgress(getTotal(), getSofar(), false);
				break;
			case FileDownloadStatus.error:
				desc += "下载出错";
				builder.setProgress(getTotal(), getSofar(), false);
				break;

			case FileDownloadStatus.warn:
				desc += "下载出错";
				builder.setProgress(0, 0, true);
				break;
		}
		builder.setContentTitle(getTitle())
				.setContentText(desc);
		// A status with no matching case still posts the notification, with empty text.
		getManager().notify(getId(), builder.build());
	}

	public interface OnDownLoadCompletedListener {
		void onDownLoadCompleted();
	}
}
