/*
 * Static helpers for screens: Glide image loading that skips destroyed activities, reading an
 * image file's pixel size without decoding its pixels, and feeding one page of results into a
 * BaseQuickAdapter while driving its load-more state.
 */
package com.sc.base.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BaseActivity extends AppCompatActivity {

	private static final String TAG = "BaseActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public static void loadImage(Context context, String url, ImageView imageView) {
		// Only an Activity can be reported destroyed, so any other Context, such as the
		// application, always lets the load go ahead.
		if (!isContextDestroyed(context)) {
			Glide.with(context).load(url).into(imageView);
		}
	}

	public static int[] onlyGetImageSize(String imagePath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// With bounds-only decoding the call returns no bitmap and fills just outWidth and
		// outHeight.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, options);
		int imageWidth = options.outWidth;
		int imageHeight = options.outHeight;
		return new int[] { imageWidth, imageHeight };
	}

	public static boolean isContextDestroyed(Context context) {
		return context instanceof Activity && ((Activity) context).isDestroyed();
	}

	public static <T, K extends BaseViewHolder> boolean addDataToAdapter(BaseQuickAdapter<T, K> adapter, boolean gone, int pageIndex, int startPageIndex, int pageSize,
			List<T> data) {
		// Null or empty data ends load-more without touching the list already shown.
		if (data == null || data.isEmpty()) {
			adapter.loadMoreEnd(gone);
			return false;
		}
		if (pageIndex == startPageIndex) {
			adapter.setNewData(data);
		} else {
			adapter.addData(data);
		}
		// A short page means no more pages: with pageSize 10, a page of 7 ends load-more and
		// returns false, while a full page of 10 completes it and returns true.
		if (data.size() < pageSize) {
			adapter.loadMoreEnd(gone);
			return false;
		} else {
			adapter.loadMoreComplete();
		}
		return true;
	}
}
