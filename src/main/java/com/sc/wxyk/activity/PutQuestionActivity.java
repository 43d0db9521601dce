/*
 * Screen for asking a teacher a question. It loads the teacher's question category on start,
 * collects up to four photos and a description with a live length counter, and submits everything
 * through the presenter. Photos come from the picker or the preview screen into the sortable grid,
 * and maxPhotoCount tracks how many more the picker may return. On submit with photos and text,
 * the grid paths are compressed into files; once all are compressed the presenter uploads them,
 * and its updateImg callback joins the returned image strings and sends the question.
 * showPutQuestionSuccess then either opens the order screen or closes, depending on the returned
 * status.
 */
package com.sc.wxyk.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.PutQuestionContract;
import com.sc.wxyk.entity.ImgEntity;
import com.sc.wxyk.entity.PutQuestionEntity;
import com.sc.wxyk.entity.QuestionClassificationEntity;
import com.sc.wxyk.presenter.PutQuestionPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.StringUtils;
import com.sc.wxyk.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The category entity arrives in showDataSuccess. The activity also takes permission callbacks and
 * the photo grid's add, delete and tap events.
 */
public class PutQuestionActivity extends BaseActivityAutoSize<PutQuestionPresenter, QuestionClassificationEntity>
        implements PutQuestionContract.View, EasyPermissions.PermissionCallbacks, BGASortableNinePhotoLayout.Delegate {

    /**
     * These widget fields are filled by PutQuestionActivity_ViewBinding, so they stay
     * package-private and are null before binding and after unbind.
     */
    TextView describeCount;
    TextView putQuestionBtn;
    TextView putQuestionClassification;
    EditText putQuestionDescribe;
    RelativeLayout putQuestionIsPrivte;
    BGASortableNinePhotoLayout putQuestionImgSet;
    CheckBox putQuestionIsPrivteCkb;
    private static final String TAG = "PutQuestionActivity";

    @Override
    protected View injectTarget() {
        return findViewById(R.id.activity_put_question);
    }

    @Override
    protected void reloadActivity() {

    }

    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1;
    /**
     * This shares the value 1 with the permission request code. Picker results come through
     * onActivityResult, while permission results come through the EasyPermissions callbacks, so
     * the two paths are kept apart.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = REQUEST_CODE_PERMISSION_PHOTO_PICKER;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 2;
    /**
     * Assigned inside getPresenter, so it stays null until the base class has called that method.
     */
    private PutQuestionPresenter putQuestionPresenter;
    private int teacherId;
    private int typeId;
    /**
     * Measured length of the description from StringUtils.signTextLength, shown rounded in the
     * x/200 counter.
     */
    private double length;
    private String questionText;
    private String imgPath;
    /**
     * Compressed files collected by the Luban callbacks. A new list is made on each picker result,
     * and it is cleared before each photo submit and after a successful submit.
     */
    private ArrayList<File> files;
    private int maxPhotoCount;
    /**
     * Set when a submit starts a compress-and-upload run, so that compression results trigger the
     * upload only during a submit. Reset on success.
     */
    private boolean isClickPhoto;
    private String packageId;
    private String courseId;
    private String catalogId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_put_question;
    }

    @Override
    public PutQuestionPresenter getPresenter() {
        // Stores the new presenter in the field as well as returning it, so this activity and the
        // base class use the same instance.
        return putQuestionPresenter = new PutQuestionPresenter(this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.mainTopTitle)).setText("提问");
        findViewById(R.id.mainTop).setBackgroundColor(Color.WHITE);
        // Attaches this activity as the presenter's view so that its results come back to the
        // callbacks below.
        putQuestionPresenter.attachView(this, this);
        // This is the number of photos the next picker launch may still select. onActivityResult
        // lowers it, and a delete raises it again.
        maxPhotoCount = 4;
        //显示提问描述的字数
        putQuestionDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole text from the field on every change instead of using s, then
                // stores its measured length.
                questionText = putQuestionDescribe.getText().toString();
                length = StringUtils.signTextLength(questionText);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before the edit, so it shows the length from the previous change. For
                // example, a length of 12.6 shows as 13/200.
                describeCount.setText(Math.round(length) + "" + "/" + 200);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // After the edit the counter shows the length just measured.
                describeCount.setText(Math.round(length) + "" + "/" + 200);
            }
        });
        // The grid's own cap matches the starting maxPhotoCount of 4. The delete and preview paths
        // recompute maxPhotoCount from this cap.
        putQuestionImgSet.setMaxItemCount(4);
        putQuestionImgSet.setEditable(true);
        putQuestionImgSet.setPlusEnable(true);
        putQuestionImgSet.setSortable(true);
        putQuestionImgSet.setDelegate(this);
    }

    @Override
    protected void initData() {
        // Falls back to Constant.TEACHERID_DEFAULT when the extra is absent. The three id strings
        // may be null and are passed on to the presenter as they are.
        teacherId = getIntent().getIntExtra(Constant.TEACHERID_KEY, Constant.TEACHERID_DEFAULT);
        packageId = getIntent().getStringExtra("packageId");
        courseId = getIntent().getStringExtra("courseId");
        catalogId = getIntent().getStringExtra("catalogId");
        // The category lookup is keyed by teacher, and its result supplies the typeId sent with
        // every question.
        putQuestionPresenter.getQuestionClassification(String.valueOf(teacherId));
    }

    @Override
    public void showDataSuccess(QuestionClassificationEntity datas) {
        // typeId is 0 until this arrives, so a submit made before then sends "0".
        typeId = datas.getEntity().getId();
        putQuestionClassification.setText(datas.getEntity().getTypeName());
    }

    @Override
    public void applyResult() {

    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    /**
     * EasyPermissions calls this method again once both permissions are granted for request code
     * 1, so the picker opens without a second tap.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Camera shots go to the PICCACHE folder on external storage. The picker may return at
            // most maxPhotoCount paths, with nothing preselected.
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), Address.PICCACHE);
            startActivityForResult(BGAPhotoPickerActivity.newIntent(this, takePhotoDir, maxPhotoCount, null, false), REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", REQUEST_CODE_PERMISSION_PHOTO_PICKER, perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: appends the chosen paths to the grid and lowers the remaining count. For
        // example, 4 left with 3 chosen leaves 1.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            files = new ArrayList<>();
            ArrayList<String> selectedImagesPaths = BGAPhotoPickerActivity.getSelectedImages(data);
            maxPhotoCount -= selectedImagesPaths.size();
            putQuestionImgSet.addMoreData(selectedImagesPaths);
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            ArrayList<String> selectedImages = BGAPhotoPickerPreviewActivity.getSelectedImages(data);
            putQuestionImgSet.setData(selectedImages);
            maxPhotoCount = putQuestionImgSet.getMaxItemCount() - putQuestionImgSet.getData().size();
        }
    }

    /**
     * Compresses each path into the getPath() folder. Images of 100 KB or less are not compressed,
     * since ignoreBy takes kilobytes.
     */
    private void compressWithLs(final List<String> photos) {
        Luban.with(this)
                .load(photos)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Each success adds one file. The upload fires only when the file count
                        // reaches the grid size and a submit is running. For example, 3 photos
                        // trigger it on the third callback.
                        files.add(file);
                        if (files.size() == putQuestionImgSet.getData().size() && isClickPhoto) {
                            putQuestionPresenter.updateImg(files);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //压缩失败
                        ToastUtil.showShort("图片出错了~,错误信息:" + e.getLocalizedMessage());
                    }
                }).launch();
    }

    /**
     * Builds the cache path by string concatenation and returns it whether or not mkdirs created
     * the folder.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + Address.PICCACHE;
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;

    }

    /**
     * Click handler wired by the view binding for the back arrow, the submit button and the
     * privacy row.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mainTopBack:
                finish();
                break;
            case R.id.put_question_btn:
                ArrayList<String> data = putQuestionImgSet.getData();
                // Photos plus non-empty text go through compression and upload. Every other case
                // submits at once with null for the images, so photos are not sent when the text
                // is empty.
                if (data.size() > 0 && !TextUtils.isEmpty(putQuestionDescribe.getText().toString())) {
                    isClickPhoto = true;
                    // Clearing the list stops files from an earlier attempt from counting toward
                    // this one.
                    if (files != null) files.clear();
                    compressWithLs(data);
                } else {
                    // A checked privacy box sends "2" and an unchecked one sends "1".
                    putQuestionPresenter.putQuestion(putQuestionIsPrivteCkb.isChecked() ? "2" : "1", String.valueOf(typeId), String.valueOf(teacherId), putQuestionDescribe.getText().toString(), null, packageId, courseId, catalogId);
                }
                break;
            case R.id.put_question_is_privte:
                // Tapping anywhere on the row toggles the check box.
                putQuestionIsPrivteCkb.setChecked(!putQuestionIsPrivteCkb.isChecked());
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only denials for the photo picker request show a toast.
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO_PICKER) {
            ToastUtil.showShort("您拒绝了修改头像所需要的相关权限!");
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        putQuestionImgSet.removeItem(position);
        // Recomputes the remaining count after removal. For example, a cap of 4 with 2 photos left
        // gives 2.
        maxPhotoCount = putQuestionImgSet.getMaxItemCount() - putQuestionImgSet.getData().size();
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens preview at the tapped photo, passing the full list as both the images and the
        // selection. The result returns through REQUEST_CODE_PHOTO_PREVIEW.
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, putQuestionImgSet.getMaxItemCount(), models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
    }

    /**
     * Called after the presenter has uploaded the compressed files. It joins the returned image
     * values with commas, so values a and b give "a,b" and an empty map gives null, then submits
     * the question with that string.
     */
    @Override
    public void updateImg(ImgEntity imgEntity) {
        StringBuilder sb = new StringBuilder();
        for (String img : imgEntity.getEntity().values()) {
            sb.append(img);
            sb.append(",");
        }
        if (sb.length() != 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        String s = sb.length() == 0 ? null : sb.toString();
        Log.e(TAG, "updateImg:imageStr=" + s);
        putQuestionPresenter.putQuestion(putQuestionIsPrivteCkb.isChecked() ? "2" : "1", String.valueOf(typeId), String.valueOf(teacherId), putQuestionDescribe.getText().toString(), s, packageId, courseId, catalogId);
    }

    @Override
    public void showPutQuestionSuccess(PutQuestionEntity putQuestionEntity) {
        // Resetting the flag and the list means that no leftover compression callback can start
        // another upload.
        isClickPhoto = false;
       if (files != null) files.clear();
        // Status 0 opens the order screen and then closes; status 1 shows a toast and closes. Any
        // other status leaves the screen open.
        switch (putQuestionEntity.getEntity().getStatus()) {
            case 0:
                //待付款
                moveToOrder(putQuestionEntity);
                finish();
                break;
            case 1:
                //待回复
                showShortToast("提问成功!");
                finish();
                break;

        }
    }

    /**
     * Hands the new question id, the QA order type and the description text to
     * SubmitOrderActivity.
     */
    private void moveToOrder(PutQuestionEntity putQuestionEntity) {
        int questionId = putQuestionEntity.getEntity().getId();
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.QUESTIONID_KEY, questionId);
        bundle.putString(Constant.ORDER_TYPE_KEY, Constant.ORDER_QA);
        bundle.putString(Constant.QUESTION_CONTENT, putQuestionDescribe.getText().toString());
        startActivity(SubmitOrderActivity.class,bundle);
    }
}
