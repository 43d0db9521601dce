// Stand-in for BGAPhotoPicker's BGAPhotoPickerActivity: lets the user pick up to the maximum number of
// images through the system's image chooser, copies them into the given directory and returns their
// paths.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class BGAPhotoPickerActivity extends Activity {

    private static final String EXTRA_TAKE_PHOTO_DIR = "EXTRA_TAKE_PHOTO_DIR";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_SELECTED_IMAGES = "EXTRA_SELECTED_IMAGES";
    private static final int REQUEST_PICK = 1;

    /**
     * takePhotoDir: where the picked images are copied; selectedImages: already chosen paths, kept at the
     * front of the result. pauseOnScroll concerns the library's own grid, which the system chooser replaces.
     */
    public static Intent newIntent(Context context, File takePhotoDir, int maxChooseCount, ArrayList<String> selectedImages, boolean pauseOnScroll) {
        Intent intent = new Intent(context, BGAPhotoPickerActivity.class);
        intent.putExtra(EXTRA_TAKE_PHOTO_DIR, takePhotoDir);
        intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
        intent.putStringArrayListExtra(EXTRA_SELECTED_IMAGES, selectedImages);
        return intent;
    }

    /** The picked image paths returned by this activity; empty when there is no result. */
    public static ArrayList<String> getSelectedImages(Intent intent) {
        ArrayList<String> images = intent == null ? null : intent.getStringArrayListExtra(EXTRA_SELECTED_IMAGES);
        return images == null ? new ArrayList<String>() : images;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1) > 1);
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可以选择图片的应用", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<String> paths = copyPicked(uris);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_IMAGES, paths));
                        finish();
                    }
                });
            }
        }).start();
    }

    private ArrayList<String> copyPicked(List<Uri> uris) {
        ArrayList<String> selected = getIntent().getStringArrayListExtra(EXTRA_SELECTED_IMAGES);
        ArrayList<String> paths = selected == null ? new ArrayList<String>() : new ArrayList<>(selected);
        int max = getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1);
        // Unlike the library's picker, which offers a camera shot saved in takePhotoDir when that
        // is non-null and returns the chosen gallery files' own paths, this stub copies each
        // picked image into takePhotoDir and returns the copies' paths. It falls back to the cache
        // directory when takePhotoDir is null or cannot be made.
        File dir = (File) getIntent().getSerializableExtra(EXTRA_TAKE_PHOTO_DIR);
        if (dir == null || !(dir.isDirectory() || dir.mkdirs())) {
            dir = getCacheDir();
        }
        // Picks past the maximum are dropped here without notice, because the system chooser
        // cannot cap its count; the library's own grid refuses a selection beyond the maximum
        // instead.
        for (int i = 0; i < uris.size() && paths.size() < max; i++) {
            File target = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + i + ".jpg");
            try {
                InputStream in = getContentResolver().openInputStream(uris.get(i));
                if (in == null) {
                    continue;
                }
                BGAPhotoPreviewActivity.copy(in, target);
                paths.add(target.getAbsolutePath());
            } catch (IOException | SecurityException e) {
                // an image that cannot be read is left out
            }
        }
        return paths;
    }
}
