// Stand-in for BGAPhotoPicker's BGAPhotoPickerPreviewActivity: pages through photos with a mark to select
// or unselect each (up to the maximum); "完成" or back returns the selected paths.
package cn.bingoogolapple.photopicker.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class BGAPhotoPickerPreviewActivity extends BGAPhotoPreviewActivity {

    private static final String EXTRA_SELECTED_IMAGES = "EXTRA_SELECTED_IMAGES";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";

    private ArrayList<String> selectedImages;
    private int maxChooseCount;
    private TextView checkView;

    public static Intent newIntent(Context context, int maxChooseCount, ArrayList<String> selectedImages,
                                   ArrayList<String> previewImages, int currentPosition, boolean isFromTakePhoto) {
        Intent intent = new Intent(context, BGAPhotoPickerPreviewActivity.class);
        intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
        intent.putStringArrayListExtra(EXTRA_SELECTED_IMAGES, selectedImages);
        intent.putStringArrayListExtra(EXTRA_PREVIEW_IMAGES, previewImages);
        intent.putExtra(EXTRA_CURRENT_POSITION, currentPosition);
        return intent;
    }

    /** The selected paths returned by this activity; empty when there is no result. */
    public static ArrayList<String> getSelectedImages(Intent intent) {
        ArrayList<String> images = intent == null ? null : intent.getStringArrayListExtra(EXTRA_SELECTED_IMAGES);
        return images == null ? new ArrayList<String>() : images;
    }

    @Override
    protected void onBarsCreated(FrameLayout root) {
        ArrayList<String> selected = getIntent().getStringArrayListExtra(EXTRA_SELECTED_IMAGES);
        // a copy, so the caller's list is not changed while previewing
        selectedImages = selected == null ? new ArrayList<String>() : new ArrayList<>(selected);
        maxChooseCount = getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1);
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelection(RESULT_OK);
            }
        });
        checkView = new TextView(this);
        checkView.setTextColor(Color.WHITE);
        checkView.setTextSize(16);
        checkView.setBackgroundColor(0x99000000);
        checkView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        checkView.setPadding(padding, padding, padding, padding);
        root.addView(checkView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(previewImages.get(pager.getCurrentItem()));
            }
        });
    }

    private void toggle(String image) {
        if (selectedImages.contains(image)) {
            selectedImages.remove(image);
        } else if (selectedImages.size() < maxChooseCount) {
            selectedImages.add(image);
        } else {
            Toast.makeText(this, "最多只能选择" + maxChooseCount + "张图片", Toast.LENGTH_SHORT).show();
        }
        onShown(pager.getCurrentItem());
    }

    @Override
    protected void onShown(int position) {
        super.onShown(position);
        if (checkView == null || previewImages.isEmpty()) {
            return;
        }
        checkView.setText(selectedImages.contains(previewImages.get(position)) ? "✓ 已选择" : "选择");
        actionView.setText("完成(" + selectedImages.size() + "/" + maxChooseCount + ")");
    }

    @Override
    public void onBackPressed() {
        returnSelection(RESULT_CANCELED);
    }

    private void returnSelection(int resultCode) {
        setResult(resultCode, new Intent().putStringArrayListExtra(EXTRA_SELECTED_IMAGES, selectedImages));
        finish();
    }
}
