/*
 * Shows and edits the signed-in user's profile, starting from a PublicEntity.EntityBean passed in
 * the launching Intent and then keeping the screen in step through three channels. The presenter
 * answers profile and avatar saves in showDataSuccess, applyResult and updateImg. EventBus
 * Messages carry field edits made on other screens. Local pickers cover gender, birthday and the
 * photo. A new avatar goes from the photo picker through Luban compression and a square Crop, is
 * uploaded with presenter.updateImg, and then its returned URL is saved with updataUserAvatar.
 * EventBus registration in initData is undone in unRegisterSomething.
 */
package com.sc.wxyk.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.PersonalCenterContract;
import com.sc.wxyk.entity.ImgEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.presenter.PersonalCenterPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ToastUtil;
import com.sc.wxyk.util.UriUtils;
import com.sc.wxyk.widget.ChangeSexPop;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 个人中心
 */
public class PersonalCenterActivity extends BaseActivityAutoSize<PersonalCenterPresenter, PublicEntity> implements EasyPermissions.PermissionCallbacks, PersonalCenterContract.View, ChangeSexPop.OnSexClickListener {


    @BindView(R.id.personal_avator_simg)
    SimpleDraweeView personalAvatorSimg;
    @BindView(R.id.personal_user_nickname)
    TextView personalUserNickname;
    @BindView(R.id.personal_user_realName)
    TextView personalUserRealName;
    @BindView(R.id.personal_user_sex)
    TextView personalUserSex;
    @BindView(R.id.personal_phoneNum)
    TextView personalPhoneNum;
    @BindView(R.id.personal_email)
    TextView personalEmail;
    @BindView(R.id.personal_sign)
    TextView personalSign;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;

    /**
     * Request code for the photo picker result, checked in onActivityResult; Crop results arrive
     * under Crop.REQUEST_CROP instead.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    /**
     * 拍照\相册权限请求码
     */
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1;

    /**
     * Kept from getPresenter so the activity can call presenter methods directly; it must be set
     * before initData calls attachView on it.
     */
    private PersonalCenterPresenter personalCenterPresenter;
    /**
     * Holds the single cropped image to upload; onActivityResult empties it before adding, so
     * updateImg always receives one file.
     */
    private ArrayList<File> files;
    /**
     * Server path of the uploaded avatar, set in updateImg and read again in showDataSuccess to
     * show the new picture.
     */
    private String avatarUrl;
    /**
     * 当前上传头像路径
     */
    private String imgPath;
    /**
     * 当前机构名
     */
    private String userNickName;
    private String userRealName;
    private String userMobileNum;
    private String userEmailNum;
    private String userInfo;

    /**
     * 当前选择的性别
     */
    private int currentGender = 0;
    private ChangeSexPop changeSexPop;
    /**
     * Profile snapshot read from the Intent in getMeData; it is not refreshed after later edits.
     */
    private PublicEntity.EntityBean entity;
    /**
     * Birthday in the form built by the date picker, such as 2000-5-9, shown by applyResult once
     * the save is reported.
     */
    private String birthdayStr;
    /**
     * Set only when a valid birthday was sent, so applyResult can tell a birthday save from a
     * gender save; applyResult clears it after use.
     */
    private boolean isUpdateBirthday;

    @Override
    protected View injectTarget() {
        // Root view the base class uses for its state display.
        return findViewById(R.id.personal_stateView);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_center;
    }

    @Override
    public PersonalCenterPresenter getPresenter() {
        // Stores the instance before returning it so later code can reach the presenter through
        // personalCenterPresenter as well as the base class.
        personalCenterPresenter = new PersonalCenterPresenter(this);
        return personalCenterPresenter;
    }

    @Override
    protected void initView() {
        TextView mainTopTitle = (TextView) findViewById(R.id.mainTopTitle);
        mainTopTitle.setText("个人信息");
    }

    @Override
    protected void initData() {
        // Guards against a second register call, which EventBus rejects for a subscriber that is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run before getMeData or any click, because every save goes through this presenter.
        personalCenterPresenter.attachView(this, this);
        getMeData();
        changeSexPop = new ChangeSexPop(this);
        changeSexPop.setOnSexClickListener(this);
    }

    private void getMeData() {
        // Reads the profile passed under Constant.PERSONAL_INFO; every line below dereferences it,
        // so the extra is required.
        entity = (PublicEntity.EntityBean) getIntent().getSerializableExtra(Constant.PERSONAL_INFO);


        // Only the avatar step is wrapped, so a failure building its URI leaves the text fields
        // still filled in.
        try {
            if (entity.getAvatar() != null) {
                personalAvatorSimg.setImageURI(UriUtils.getUri(Constant.ONLINEPIC, entity.getAvatar()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        userNickName = entity.getNickname();
        // Shows only the first ten characters of the stored birthday, so the value must be at
        // least that long.
        if (!TextUtils.isEmpty(entity.getBirthday()))
            tvBirthday.setText(entity.getBirthday().substring(0, 10));
        // With no nickname the phone number is shown in its place, so the row is never left blank
        // for a user who has a mobile.
        if (TextUtils.isEmpty(userNickName)) {
            personalUserNickname.setText(entity.getMobile());
        } else {
            personalUserNickname.setText(userNickName);
        }
        userRealName = entity.getRealName();
        personalUserRealName.setText(userRealName);
        int gender = entity.getGender();
        // Gender codes 0, 1 and 2 map to three string resources; any other code leaves the sex
        // field unchanged.
        switch (gender) {
            case 0:
                personalUserSex.setText(getResources().getString(R.string.sex_0));
                break;
            case 1:
                personalUserSex.setText(getResources().getString(R.string.sex_1));
                break;
            case 2:
                personalUserSex.setText(getResources().getString(R.string.sex_2));
                break;
        }
        userMobileNum = entity.getMobile();
        personalPhoneNum.setText(userMobileNum);
        userEmailNum = entity.getEmail();
        personalEmail.setText(userEmailNum);


        // The signature text is kept in userInfo so later EventBus updates and showDataSuccess can
        // replace it.
        userInfo = entity.getUserInfo();

        personalSign.setText(userInfo);
    }


    @Override
    public void showDataSuccess(PublicEntity datas) {
        // The two kinds of success are told apart by the exact server message; only the
        // avatar-saved text takes this branch, and any other message is treated as a full profile
        // refresh.
        if (datas.getMessage().equals("头像保存成功")) {
            //头像修改成功
            personalAvatorSimg.setImageURI(UriUtils.getUri(Constant.ONLINEPIC, avatarUrl));
            // Broadcasts the avatar change on EventBus so other subscribers can refresh; the what
            // and arg1 values are what they match on.
            Message message = new Message();
            message.what = 27;
            message.arg1 = 28;
            EventBus.getDefault().post(message);
        } else {
            // Refreshes every text field from the returned entity; birthday and avatar are not
            // touched in this branch.
            userNickName = datas.getEntity().getNickname();
            personalUserNickname.setText(userNickName);

            userRealName = datas.getEntity().getRealName();
            personalUserRealName.setText(userRealName);
            int gender = datas.getEntity().getGender();
            switch (gender) {
                case 0:
                    personalUserSex.setText(getResources().getString(R.string.sex_0));
                    break;
                case 1:
                    personalUserSex.setText(getResources().getString(R.string.sex_1));
                    break;
                case 2:
                    personalUserSex.setText(getResources().getString(R.string.sex_2));
                    break;
            }
            userMobileNum = datas.getEntity().getMobile();
            personalPhoneNum.setText(userMobileNum);
            userEmailNum = datas.getEntity().getEmail();
            personalEmail.setText(userEmailNum);
            userInfo = datas.getEntity().getUserInfo();
            personalSign.setText(userInfo);
        }

    }


    /**
     * 修改信息成功接收信息的地方
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChangeUserInfoMsg(Message msg) {
        // Each case takes a String from msg.obj and updates both the cached field and its view; a
        // what value not listed is ignored.
        switch (msg.what) {
            case Constant.UPDATE_USERINFO_NICKNAME:
                userNickName = (String) msg.obj;
                personalUserNickname.setText(userNickName);
                break;
            case Constant.UPDATE_USERINFO_REALNAME:
                userRealName = (String) msg.obj;
                personalUserRealName.setText(userRealName);
                break;
            case Constant.UPDATE_USERINFO_PHONENUM:
                userMobileNum = (String) msg.obj;
                personalPhoneNum.setText(userMobileNum);
                break;
            case Constant.UPDATE_USERINFO_EMAIL:
                userEmailNum = (String) msg.obj;
                personalEmail.setText(userEmailNum);
                break;

            case Constant.UPDATE_USERINFO_SIGN:
                userInfo = (String) msg.obj;
                personalSign.setText(userInfo);
                break;
        }
    }

    @Override
    public void applyResult() {
        // The flag chooses which pending change to show: a birthday set by the date picker, or
        // otherwise the gender last chosen in onSexClick.
        if (isUpdateBirthday) {
            tvBirthday.setText(birthdayStr);
            isUpdateBirthday = false;
        } else {
            // Uses currentGender rather than server data, so it shows what onSexClick sent; the
            // default 0 applies if no choice was made.
            switch (currentGender) {
                case 0:
                    personalUserSex.setText(getResources().getString(R.string.sex_0));
                    break;
                case 1:
                    personalUserSex.setText(getResources().getString(R.string.sex_1));
                    break;
                case 2:
                    personalUserSex.setText(getResources().getString(R.string.sex_2));
                    break;
            }
        }
    }

    private void datePickerDialog() {
        // Today's date, used both as the dialog's start date and as the limit a birthday must fall
        // before.
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        int mMonth = c.get(Calendar.MONTH);// 获取当前月份
        final int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当日期
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, android.R.style.Theme_Material_Light_Dialog_Alert, (view, year, month, dayOfMonth) -> {
            // DatePickerDialog months are zero-based, so one is added: choosing May 9, 2000 gives
            // month 4 and stores 2000-5-9.
            birthdayStr = year + "-" + (month + 1) + "-" + dayOfMonth;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            try {
                // Both dates are parsed at midnight, so picking today makes d2 equal to d1,
                // before() is false and the choice is rejected.
                Date d1 = sdf.parse(mYear + "-" + (mMonth + 1) + "-" + mDay);
                Date d2 = sdf.parse(year + "-" + (month + 1) + "-" + dayOfMonth);
                if (d2.before(d1)) {//生日时间要在当前时间之前
                    // Only the birthday argument is set; the other two arguments are left null for
                    // this update.
                    personalCenterPresenter.updateUserInfo(null, null, year + "-" + (month + 1) + "-" + dayOfMonth);
                    // Set after the request is started; applyResult reads this flag to decide what
                    // to display.
                    isUpdateBirthday = true;
                } else {
                    isUpdateBirthday = false;
                    showShortToast("生日时间应在当前时间之前");
                }

            } catch (Exception e) {
                e.printStackTrace();
                isUpdateBirthday = false;
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    @Override
    public void unRegisterSomething() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.mainTopBack, R.id.personal_change_avator, R.id.personal_nickNameLayout, R.id.personal_realName_layout, R.id.personal_sex_layout, R.id.personal_sign_layout, R.id.personal_change_pwd_layout, R.id.personal_bindingPhone_layout, R.id.personal_address_layout, R.id.personal_learning_layout, R.id.personal_binding_layout, R.id.ll_birthday, R.id.personal_bindingEmail_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mainTopBack:
                finish();
                break;
            case R.id.ll_birthday:
                // The birthday can be chosen only while the row still shows the placeholder text
                // or is empty; once it is set, taps just show a toast.
                if (tvBirthday.getText().toString().trim().equals("填写生日有惊喜哦") || TextUtils.isEmpty(tvBirthday.getText().toString().trim())) {
                    datePickerDialog();
                } else {
                    showShortToast("生日不可二次修改");
                }
                break;
            case R.id.personal_change_avator:
                //修改头像
                choicePhotoWrapper();
                break;
            case R.id.personal_nickNameLayout:
                //修改机构名称
                Bundle bundle_nickName = new Bundle();
                bundle_nickName.putString(Constant.CHANGE_USERINFO_KEY, Constant.CHANGE_USERINFO_NICKNAME);
                // Passes the text now on screen under key_original so the edit screen can start
                // from the current value.
                bundle_nickName.putString("key_original", personalUserNickname.getText().toString());
                startActivity(ChangeUserInfoActivity.class, bundle_nickName);
                break;
            case R.id.personal_realName_layout:
                //修改负责人名
                Bundle bundle_realName = new Bundle();
                bundle_realName.putString(Constant.CHANGE_USERINFO_KEY, Constant.CHANGE_USERINFO_REALNAME);
                bundle_realName.putString("key_original", personalUserRealName.getText().toString());
                startActivity(ChangeUserInfoActivity.class, bundle_realName);
                break;
            case R.id.personal_sex_layout:
                changeSexPop.showPopupWindow();
                break;
            case R.id.personal_change_pwd_layout:
                //修改密码
                Bundle bundle_pwd = new Bundle();
                bundle_pwd.putString(Constant.CHANGE_USERINFO_KEY, Constant.CHANGE_USERINFO_PWD);
                startActivity(ChangeUserInfoActivity.class, bundle_pwd);
                break;
            case R.id.personal_bindingEmail_layout:
                //邮件
                String emailNum = personalEmail.getText().toString().trim();
                if (TextUtils.isEmpty(emailNum)) {
                    Bundle bindingEmail = new Bundle();
                    bindingEmail.putString(Constant.CHANGE_USERINFO_KEY, Constant.BINDING_USERINFO_EMAIL);
                    startActivity(BindingPersonalActivity.class, bindingEmail);
                } else {
                    Bundle changeEmail = new Bundle();
                    changeEmail.putString(Constant.CHANGE_USERINFO_KEY, Constant.CHANGE_USERINFO_EMAIL);
                    changeEmail.putString(Constant.USEREMAILNUM_KEY, userEmailNum);
                    startActivity(BindingPersonalActivity.class, changeEmail);
                }
                break;
            case R.id.personal_bindingPhone_layout:
                //修改手机号
                String phoneNum = personalPhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    Bundle bindingPhone = new Bundle();
                    bindingPhone.putString(Constant.CHANGE_USERINFO_KEY, Constant.BINDING_USERINFO_PHONENUM);
                    startActivity(BindingPersonalActivity.class, bindingPhone);
                } else {
                    Bundle changePhone = new Bundle();
                    changePhone.putString(Constant.CHANGE_USERINFO_KEY, Constant.CHANGE_USERINFO_PHONENUM);
                    changePhone.putString(Constant.USERMOBILENUM_KEY, userMobileNum);
                    startActivity(BindingPersonalActivity.class, changePhone);
                }
                break;

            case R.id.personal_sign_layout:
                //修改个人签名
                Bundle bundle_sign = new Bundle();
                bundle_sign.putString(Constant.CHANGE_USERINFO_KEY, Constant.CHANGE_USERINFO_SIGN);
                bundle_sign.putString("key_original", personalSign.getText().toString());
                startActivity(ChangeUserInfoActivity.class, bundle_sign);
                break;
            case R.id.personal_address_layout:
                //管理员系统
                Bundle bundle = new Bundle();
                // H5Activity gets a tag of 3 and the Address.ADDRESS_URL page.
                bundle.putInt("tag", 3);
                bundle.putString("url", Address.ADDRESS_URL);
                startActivity(H5Activity.class, bundle);
                break;
            case R.id.personal_learning_layout://学习成就
                startActivity(LearningActivity.class);
                break;
            case R.id.personal_binding_layout://账号保密
                startActivity(BindingActivity.class);
                break;
        }
    }


    /**
     * EasyPermissions calls this method again under REQUEST_CODE_PERMISSION_PHOTO_PICKER once
     * every requested permission is granted, so the picker opens without another tap.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        // Both storage write and camera are needed, because the picker can take a photo into
        // external storage as well as pick one.
        String[] params = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, params)) {
            // 拍照后照片的存放目录
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), Address.PICCACHE);
            // Limits the picker to one image, which is why only a single file moves through
            // compression, crop and upload.
            startActivityForResult(BGAPhotoPickerActivity.newIntent(this, takePhotoDir, 1, null, false), REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", REQUEST_CODE_PERMISSION_PHOTO_PICKER, params);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // First stage of the avatar flow: the picked path goes to compression, and the crop that
        // follows returns to this method under Crop.REQUEST_CROP.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            files = new ArrayList<>();
            ArrayList<String> selectedImagesPaths = BGAPhotoPickerActivity.getSelectedImages(data);// 获取选中图片的路径
            //这里调用压缩方法
            compressWithLs(selectedImagesPaths);
        } else if (requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK) {
            Uri output = Crop.getOutput(data);
            String resultPath = output.toString().replace("file://", "");
            File file = new File(resultPath);
            // Makes sure the list holds exactly one entry, whether it was never made or left over
            // from an earlier crop.
            if (files == null) {
                files = new ArrayList<>();
            } else if (files.size() > 0) {
                files.clear();
            }
            files.add(file);
            if (files.size() == 1) {
                personalCenterPresenter.updateImg(files);
            }
        }
    }

    @Override
    public void updateImg(ImgEntity imgEntity) {
        // The upload result is a map; avatarUrl ends up holding the value of the last entry
        // iterated, and that value is then saved as the avatar.
        Map<String, String> datas = imgEntity.getEntity();
        for (Map.Entry<String, String> entry : datas.entrySet()) {
            Log.i("wtf", "头像上传成功返回：Key = " + entry.getKey() + ", Value = " + entry.getValue());
            avatarUrl = entry.getValue();
        }
        personalCenterPresenter.updataUserAvatar(avatarUrl);
    }

    private void compressWithLs(List<String> photos) {
        // Luban compresses the picked images into getPath(), skipping files under 100 KB, and
        // calls onSuccess for each result.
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
                        Log.i("yeyeye", file.getAbsolutePath());
                        // The crop writes to a fixed avatar.jpg in the cache folder, replacing any
                        // file of that name.
                        Uri destination = Uri.fromFile(new File(getPath(), "avatar.jpg"));
                        Uri sourceUri = Uri.parse("file://" + file.getAbsolutePath());
                        // asSquare forces a 1:1 crop; the result comes back to onActivityResult
                        // with Crop.REQUEST_CROP.
                        Crop.of(sourceUri, destination).asSquare().start(PersonalCenterActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort("图片出错了~,错误信息:" + e.getLocalizedMessage());
                    }
                }).launch();
    }

    private String getPath() {
        // Builds the external storage cache folder path and creates it if needed; the same path is
        // returned whether or not mkdirs created anything.
        String path = Environment.getExternalStorageDirectory() + Address.PICCACHE;
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    @Override
    public void onSexClick(int sexState) {
        // Sends only the gender argument and records the choice in currentGender so applyResult
        // can display it.
        switch (sexState) {
            case 0:
                personalCenterPresenter.updateUserInfo(null, String.valueOf(0), null);
                currentGender = 0;
                break;
            case 1:
                personalCenterPresenter.updateUserInfo(null, String.valueOf(1), null);
                currentGender = 1;
                break;
            case 2:
                personalCenterPresenter.updateUserInfo(null, String.valueOf(2), null);
                currentGender = 2;
                break;
        }
        // The popup closes on every click, including a sexState outside 0 to 2, which sends
        // nothing.
        changeSexPop.dismiss();
    }

    /**
     * Left empty because AfterPermissionGranted already runs choicePhotoWrapper again once access
     * is granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a denied photo-picker request shows this toast; other request codes are ignored.
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO_PICKER) {
            ToastUtil.showShort("您拒绝了修改头像所需要的相关权限!");
        }
    }
}
