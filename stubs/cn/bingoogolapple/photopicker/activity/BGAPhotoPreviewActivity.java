// Stand-in for BGAPhotoPicker's BGAPhotoPreviewActivity: pages through one or more photos (paths or URLs)
// full screen and saves the shown one into the given directory. Its views are built in code.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class BGAPhotoPreviewActivity extends Activity {

    static final String EXTRA_PREVIEW_IMAGES = "EXTRA_PREVIEW_IMAGES";
    static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";
    private static final String EXTRA_SAVE_IMG_DIR = "EXTRA_SAVE_IMG_DIR";

    protected ArrayList<String> previewImages;
    protected ViewPager pager;
    protected TextView titleView;
    protected TextView actionView;

    public static Intent newIntent(Context context, File saveImgDir, ArrayList<String> previewImages, int currentPosition) {
        Intent intent = new Intent(context, BGAPhotoPreviewActivity.class);
        intent.putExtra(EXTRA_SAVE_IMG_DIR, saveImgDir);
        intent.putStringArrayListExtra(EXTRA_PREVIEW_IMAGES, previewImages);
        intent.putExtra(EXTRA_CURRENT_POSITION, currentPosition);
        return intent;
    }

    public static Intent newIntent(Context context, File saveImgDir, String photoPath) {
        ArrayList<String> images = new ArrayList<>();
        images.add(photoPath);
        return newIntent(context, saveImgDir, images, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        previewImages = getIntent().getStringArrayListExtra(EXTRA_PREVIEW_IMAGES);
        if (previewImages == null) {
            previewImages = new ArrayList<>();
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PhotoAdapter());
        root.addView(pager);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(0x99000000);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        bar.setPadding(padding, padding, padding, padding);
        titleView = barText(bar, 1);
        actionView = barText(bar, 0);
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setContentView(root);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onShown(position);
            }
        });
        onBarsCreated(root);
        int position = getIntent().getIntExtra(EXTRA_CURRENT_POSITION, 0);
        pager.setCurrentItem(position);
        onShown(position);
    }

    private TextView barText(LinearLayout bar, float weight) {
        TextView text = new TextView(this);
        text.setTextColor(Color.WHITE);
        text.setTextSize(16);
        bar.addView(text, new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return text;
    }

    /** Adds the save action; a subclass adds its own controls instead. */
    protected void onBarsCreated(FrameLayout root) {
        final File saveDir = (File) getIntent().getSerializableExtra(EXTRA_SAVE_IMG_DIR);
        if (saveDir == null) {
            return;
        }
        actionView.setText("保存");
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save(previewImages.get(pager.getCurrentItem()), saveDir);
            }
        });
    }

    protected void onShown(int position) {
        titleView.setText((position + 1) + "/" + previewImages.size());
    }

    private void save(String path, final File saveDir) {
        final String name = "IMG_" + Integer.toHexString(path.hashCode()) + ".jpg";
        Glide.with(this).load(path).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                File target = new File(saveDir, name);
                if (saveDir.isDirectory() || saveDir.mkdirs()) {
                    try {
                        copy(new FileInputStream(resource), target);
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
                        Toast.makeText(BGAPhotoPreviewActivity.this, "图片已保存到：" + target.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                        return;
                    } catch (IOException ignored) {
                        // reported below
                    }
                }
                Toast.makeText(BGAPhotoPreviewActivity.this, "保存图片失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
                Toast.makeText(BGAPhotoPreviewActivity.this, "保存图片失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    static void copy(InputStream in, File target) throws IOException {
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    private class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return previewImages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A plain ImageView, so photos here cannot be zoomed, unlike the library's preview,
            // which lets the user pinch to zoom.
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Glide.with(BGAPhotoPreviewActivity.this).load(previewImages.get(position)).fitCenter().into(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
