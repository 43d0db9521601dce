/*
 * Downloads files into per-type folders under external storage, with a free-space check that can
 * delete older downloads to make room. A URL's extension picks its folder through getDir, and
 * existFile looks in that folder for a file named after the URL's last path segment. startDownload
 * runs the space check on a new thread and starts a FileDownloader task only when the check
 * passes. startApkUp adds a progress notification and installs the package once the file is
 * present.
 */
package com.sc.base.download;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileDownloaderManager {
	private static final String TAG = "FileDownloaderManager";

	private static final String ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();
	public static final String BASE = ROOT + "/like";
	private static final String DOWNLOAD = BASE + "/download";
	private static final String MEDIA = DOWNLOAD + "/media";
	private static final String DOC = DOWNLOAD + "/document";
	private static final String IMG = DOWNLOAD + "/image";
	private static final String APK = DOWNLOAD + "/apk";
	private static final String UNKNOWN = DOWNLOAD + "/unknown";
	private static final FileComparator fileComparator = new FileComparator();
	/**
	 * Only 80% of the reported free space counts as usable, leaving a margin.
	 */
	private static final float FREE_SPACE_PER = 0.8f;



	public static void startDownloadMedia(final Context context, final String url, final long fileSize) {

		// No listener is passed, so media downloads report no progress or completion here.
		startDownload(context, url, fileSize, null);
	}


	public static void startApkUp(final Context ctx, final String url, final long fileSize) {
		// An already downloaded package is installed at once instead of being fetched again.
		File file = existFile(url);
		Log.e("NotificationItem", "file:" + file);
		if (file == null) {
			startDownload(ctx, url, fileSize, new NotificationListener("新版本下载中", new NotificationItem.OnDownLoadCompletedListener() {
				@Override
				public void onDownLoadCompleted() {
					// The file is looked up again after completion, and installation happens only
					// if it is found at the path existFile derives from the URL.
					File file = existFile(url);
					if (file != null) {
						Utils.installApp(ctx, file);
					}

				}
			}));
		} else {
			Utils.installApp(ctx, file);
		}

	}

	private static void startDownload(final Context context, final String url, final long fileSize, final FileDownloadListener fileDownloadListener) {
		Observable.create(new ObservableOnSubscribe<Boolean>() {
			@Override
			public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
				e.onNext(freeSpaceEnough(fileSize, getDir(url)));
				Log.e(TAG, "subscribe:" + "threadName:" + Thread.currentThread().getName());
			}
		}).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread()).subscribe(new Consumer<Boolean>() {
			@Override
			public void accept(Boolean aBoolean) throws Exception {
				Log.e("createTask", "accept:" + "threadName:" + Thread.currentThread().getName());
				Log.e("createTask", "accept:" + "aBoolean:" + aBoolean);
				if (aBoolean) {
					FileDownloader.setup(context);
					FileDownloader.getImpl()
							.create(url)
							.setPath(getDir(url), true)
							.setCallbackProgressMinInterval(500)
							.setMinIntervalUpdateSpeed(500)
							.setWifiRequired(true)
							.setListener(fileDownloadListener)
							.start();
				}
			}
		});

	}

	public static void stopAll() {
		FileDownloader.getImpl().pauseAll();
	}

	public static File existFile(String url) {
		String fileName = getFileName(url);
		String dir = getDir(url);
		File file = new File(dir + "/" + fileName);
		if (file.exists()) {
			return file;
		} else {
			return null;
		}
	}

	/**
	 * Synchronized so that two checks cannot delete files at the same time; free space is measured
	 * on the external storage root. Example: 1000 MB free gives 800 MB usable, so a 900 MB file
	 * fails the first test and deletion starts.
	 */
	private static synchronized boolean freeSpaceEnough(long fileSize, String downloadPath) {
		File real = Environment.getExternalStorageDirectory();
		float f = real.getFreeSpace() * FREE_SPACE_PER;
		if (f > fileSize) {
			return true;
		}
		File downloadFile = new File(downloadPath);
		File[] files = downloadFile.listFiles();
		if (files != null && files.length > 0) {
			List<File> list = Arrays.asList(files);
			// Ascending modification time puts the oldest files first, and the loop stops as soon
			// as usable space exceeds fileSize; a failed delete just moves on to the next file.
			Collections.sort(list, fileComparator);
			boolean b;
			// delete the oldest files first until enough space is free
			for (File temp : list) {
				b = temp.delete();
				if (b) {
					f = real.getFreeSpace() * FREE_SPACE_PER;
					if (f > fileSize) {
						return true;
					}
				}

			}
		}
		return false;
	}

	private static String getFileSuffix(String url) {
		if (url != null) {
			// Takes the text after the last dot: "a/b/song.MP3" gives "MP3", which getDir then
			// matches ignoring case.
			String[] suffix = url.split("\\.");
			if (suffix.length != 0) {
				return suffix[suffix.length - 1];
			}
		}
		return "";
	}


	private static String getDir(String url) {
		if (url != null) {
			String suffix = getFileSuffix(url);
			Log.e("getFileSuffix", suffix);
			if (suffix.equalsIgnoreCase("mp4") || suffix.equalsIgnoreCase("mp3")) {
				return MEDIA;

			} else if (suffix.equalsIgnoreCase("jpg") || suffix.equalsIgnoreCase("jpeg") || suffix.equalsIgnoreCase("png")) {
				return IMG;
			} else if (suffix.equalsIgnoreCase("doc") || suffix.equalsIgnoreCase("docx") ||
					suffix.equalsIgnoreCase("ppt") || suffix.equalsIgnoreCase("pptx") ||
					suffix.equalsIgnoreCase("pdf") ||
					suffix.equalsIgnoreCase("xls") || suffix.equalsIgnoreCase("xlsx") ||
					suffix.equalsIgnoreCase("txt")) {
				return DOC;
			} else if (suffix.equalsIgnoreCase("apk")) {
				return APK;
			}
		}
		// Null URLs and extensions not listed above go to the unknown folder.
		return UNKNOWN;

	}

	private static String getFileName(String url) {
		if (url != null) {
			int index = url.lastIndexOf("/");
			if (index != -1) {
				// The result keeps the leading slash, so ".../v/clip.mp4" gives "/clip.mp4"; a URL
				// with no slash gives "".
				return url.substring(index, url.length());
			}
		}
		return "";
	}

	private static class FileComparator implements Comparator<File> {
		@Override
		public int compare(File file1, File file2) {
			// Files with an older modification time sort first.
			if (file1.lastModified() > file2.lastModified()) {
				return 1;
			} else {
				return -1;
			}
		}

	}
}
