/*
 * Shows download progress as system notifications through FileDownloader's notification support.
 * Each entry is a NotificationItem with a fixed title, a fixed channel id and a callback run when
 * the download completes.
 */
package com.sc.base.download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationListener;

public class NotificationListener extends FileDownloadNotificationListener {

	private static final String channelId = "file_downloader_channel";
	private String title;
	private NotificationItem.OnDownLoadCompletedListener completedListener;

	public NotificationListener(String title, NotificationItem.OnDownLoadCompletedListener completedListener) {
		super(new FileDownloadNotificationHelper());
		this.title = title;
		this.completedListener = completedListener;
	}

	@Override
	protected BaseNotificationItem create(BaseDownloadTask task) {
		// The task id keys the notification, the description is empty, and the completion callback
		// is passed straight into the item.
		return new NotificationItem(task.getId(), title, "", channelId, completedListener);
	}

	@Override
	public void addNotificationItem(BaseDownloadTask task) {
		super.addNotificationItem(task);
	}

	@Override
	public void destroyNotification(BaseDownloadTask task) {
		super.destroyNotification(task);
	}


	@Override
	protected boolean interceptCancel(BaseDownloadTask task, BaseNotificationItem n) {
		// Always false, so this listener never intercepts the cancelling of a task.
		return false;
	}

	@Override
	protected boolean disableNotification(BaseDownloadTask task) {
		return super.disableNotification(task);
	}
}
