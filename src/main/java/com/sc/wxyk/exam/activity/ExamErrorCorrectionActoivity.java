/*
 * Collects a correction text and up to three photos for one question and submits them through
 * ErrorCorrectionPresenter. Submission takes one of two paths: with no photos commit(null) sends
 * straight away, while with photos the files go to the presenter's updateImg first and the view
 * callback updateImg(ImgEntity) joins the returned addresses before calling commit. The nine-photo
 * layout's delegate callbacks open the picker or preview for a result, and onActivityResult writes
 * the chosen paths back into the layout. The question id is read from the launching Intent.
 */
package com.sc.wxyk.exam.activity;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.entity.ImgEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.exam.contract.ErrorCorrectionContract;
import com.sc.wxyk.exam.presenter.ErrorCorrectionPresenter;
import com.sc.wxyk.util.Constant;

import java.io.File;
import java.util.ArrayList;

/**
 * 题目纠错：填写纠错内容，可附图片，图片先上传再随内容一起提交
 */
public class ExamErrorCorrectionActoivity extends BaseActivityAutoSize<ErrorCorrectionPresenter, PublicEntity>
        implements ErrorCorrectionContract.View, BGASortableNinePhotoLayout.Delegate {
    /**
     * These codes tell the picker result apart from the preview result in onActivityResult, so
     * they must stay distinct.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 2;

    /**
     * initView dereferences publicTitle and mPhotosSnpl, so these view fields must already be
     * bound when it runs.
     */
    ImageView publicTitleBack;
    TextView publicTitle;
    ImageView publicTitleRight;
    RelativeLayout publicTitleRel;
    BGASortableNinePhotoLayout mPhotosSnpl;
    private EditText contentEdit;
    /**
     * Assigned as a side effect of getPresenter; initView uses it, so getPresenter has to be
     * called before initView.
     */
    private ErrorCorrectionPresenter errorCorrectionPresenter;

    @Override
    protected View injectTarget() {
        return null;
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_exam_error_cirrection;
    }

    @Override
    public ErrorCorrectionPresenter getPresenter() {
        // Stores and returns the same instance so this screen and its base class share one
        // presenter; every call creates a new one and replaces the field.
        return errorCorrectionPresenter = new ErrorCorrectionPresenter(this);
    }

    @Override
    protected void initView() {
        // Connects the presenter to this screen before any request can be issued.
        errorCorrectionPresenter.attachView(this, this);
        publicTitle.setText("题目纠错");
        contentEdit = findViewById(R.id.error_correction_content);
        // Three-photo cap; onClickAddNinePhotoItem derives the picker's remaining allowance from
        // this value.
        mPhotosSnpl.setMaxItemCount(3);
        mPhotosSnpl.setEditable(true);
        mPhotosSnpl.setPlusEnable(true);
        mPhotosSnpl.setSortable(true);
        mPhotosSnpl.setDelegate(this);
    }

    @Override
    protected void initData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.public_title_back:
                finish();
                break;
            case R.id.public_title_right:
                // Each entry is treated as a file path and wrapped in a File for upload.
                ArrayList<String> photos = mPhotosSnpl.getData();
                // With no photos the upload round trip is skipped and the correction is sent with
                // a null image field.
                if (photos.isEmpty()) {
                    commit(null);
                } else {
                    ArrayList<File> files = new ArrayList<>();
                    for (String photo : photos) {
                        files.add(new File(photo));
                    }
                    // Submission does not happen here; it resumes in updateImg(ImgEntity) once the
                    // presenter reports the uploaded images.
                    errorCorrectionPresenter.updateImg(files);
                }
                break;
        }
    }

    private void commit(String images) {
        // A missing extra yields 0, which is sent as "0"; the content is trimmed, so
        // whitespace-only input goes as an empty string.
        String questionId = String.valueOf(getIntent().getIntExtra(Constant.EXAM_QUESTION_ID_KEY, 0));
        errorCorrectionPresenter.errorCurrection(questionId, contentEdit.getText().toString().trim(), images);
    }

    @Override
    public void updateImg(ImgEntity imgEntity) {
        // 上传后的图片地址以逗号连接
        String images = TextUtils.join(",", imgEntity.getEntity().values());
        // An empty join is sent as null, matching the no-photo path.
        commit(TextUtils.isEmpty(images) ? null : images);
    }

    @Override
    public void applyResult() {
        showShortToast("提交成功,感谢您的纠错!");
        // The screen closes only on success; showDataError just toasts, so on failure the typed
        // text and photos stay in place.
        finish();
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @Override
    public void showDataSuccess(PublicEntity data) {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked photos are appended only when the picker returned RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedImages(data));
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW && data != null) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedImages(data));
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), Address.PICCACHE);
        // The remaining allowance is the cap minus the current count, e.g. 3 - 1 = 2 more photos
        // after one is already chosen; the directory under external storage is handed to the
        // picker for photos it takes.
        startActivityForResult(BGAPhotoPickerActivity.newIntent(this, takePhotoDir,
                mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getData().size(), null, false), REQUEST_CODE_CHOOSE_PHOTO);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removing from the layout is enough, because submission reads the layout's data at click
        // time.
        mPhotosSnpl.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the preview at the tapped position, passing the current list as both the full and
        // the selected set, with the same cap.
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, mPhotosSnpl.getMaxItemCount(), models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
    }
}
