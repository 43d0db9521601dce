/*
 * Lets the user write a class topic with a title, a body, up to four photos and three choices
 * (type, view permission, reply permission), then submits it through the presenter. Text watchers
 * cap the title at 40 and the body at 5000 characters and keep the counters current; picker
 * dialogs turn each chosen label into the code string sent to the server. With no photos, a submit
 * publishes at once. With photos, each one is compressed, the files are uploaded once all have
 * arrived, and the returned image values are joined into one string and published with the text.
 * Topic types are fetched at the end of initData, so the type picker exists only after
 * setClassesTopicType has run.
 */
package com.sc.wxyk.community;

import butterknife.OnClick;
import butterknife.BindView;
import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.sc.wxyk.R;
import com.sc.wxyk.base.BaseActivityAutoSize;
import com.sc.wxyk.constant.Address;
import com.sc.wxyk.contract.PublishTopicContract;
import com.sc.wxyk.entity.ImgEntity;
import com.sc.wxyk.entity.MyClassListRefreshEvent;
import com.sc.wxyk.entity.PublishTopicEntity;
import com.sc.wxyk.entity.TopicTypeEntity;
import com.sc.wxyk.presenter.PublishTopicPresenter;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.ToastUtil;
import com.sc.wxyk.widget.EditTextWithScrollView;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 发布话题
 */

public class PublishTopicActivity extends BaseActivityAutoSize<PublishTopicPresenter,PublishTopicEntity> implements PublishTopicContract.View,BGASortableNinePhotoLayout.Delegate {
    @BindView(R.id.input_title)
    EditTextWithScrollView inputTitle;
    @BindView(R.id.input_content)
    EditTextWithScrollView inputContent;
    @BindView(R.id.word_num)
    TextView wordNum;
    @BindView(R.id.content_word_num)
    TextView contentWordNum;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.power)
    TextView power;
    @BindView(R.id.comment)
    TextView comment;
    //九图控件
    @BindView(R.id.put_topic_imgSet)
    BGASortableNinePhotoLayout putTopicImgSet;

    /**
     * Set by getPresenter; initData and every submit path call through this field, so getPresenter
     * must have run before initData.
     */
    private PublishTopicPresenter presenter;
    /**
     * Used both to trim the title in watcherTitle and as the denominator of its counter.
     */
    private static final int MAX_NUM_TITLE=40;
    private static final int MAX_NUM_CONTENT=5000;
    //话题类型选择Picker
    private OptionsPickerView typePickerView;
    /**
     * Server value of the chosen topic type. It is null until initTypePicker sets it to the first
     * type's value, so a submit without opening the picker sends the first type.
     */
    private String typeStr;
    //话题权限选择PickerView
    private OptionsPickerView powerPickerView;
    //话题评论权限选择PickerView
    private OptionsPickerView commentPickerView;
    //权限字符串，默认"自由浏览"
    private String powerStr="1";
    //评论权限字符串，默认"自由回复"
    private String commentStr="1";
    /**
     * Read from the launching intent in initData and sent with both the topic type request and the
     * publish call.
     */
    private String classId;
    //权限请求码
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1;
    //选择照片请求码
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    //预览照片请求码
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 2;

    /**
     * Created when photos come back from the picker and reset on each submit before compression.
     * onSuccess adds to it.
     */
    private ArrayList<File> files;
    /**
     * Set true when a submit starts compressing photos; onSuccess uploads only while it is true,
     * and applyResult resets it.
     */
    private boolean isClickPhoto;

    @Override
    public PublishTopicPresenter getPresenter() {
        // Replaces the stored presenter on each call, so the field refers to the most recently
        // returned instance.
        presenter=new PublishTopicPresenter(this);
        return presenter;
    }

    @Override
    public void applyResult() {
        showShortToast("发布成功!");
        // Resetting the flag before finishing means a compression callback that arrives later will
        // not start another upload.
        isClickPhoto=false;
        if(files!=null){
            files.clear();
        }
        finish();
    }

    @Override
    public void setAdapter() {

    }

    @Override
    protected View injectTarget() {
        return findViewById(R.id.root_layout);
    }

    @Override
    protected void reloadActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_topic;
    }

    @Override
    protected void initData() {
        // The power and comment pickers are built here, before their click listeners are attached,
        // so those listeners call show() without a null check; the type picker is built later,
        // from the presenter's reply.
        presenter.attachView(this, this);
        //初始化权限PickerView
        initPowerPicker();
        //初始化评论权限PickerView
        initCommentPicker();
        // The launching intent must carry extras; if getExtras() returns null this line throws.
        classId=getIntent().getExtras().getString(Constant.CLASS_ID_KEY);
        //九图
        putTopicImgSet.setMaxItemCount(4);
        putTopicImgSet.setEditable(true);
        putTopicImgSet.setPlusEnable(true);
        putTopicImgSet.setSortable(true);
        putTopicImgSet.setDelegate(this);
        //输入标题和内容字数限制
        inputTitle.addTextChangedListener(watcherTitle);
        inputContent.addTextChangedListener(watcherContent);
        //布局点击事件
        type.setOnClickListener((view)->{
           // typePickerView stays null until the presenter returns topic types, so taps before
           // then do nothing.
           if(typePickerView!=null){
               typePickerView.show();
           }
        });
        power.setOnClickListener((view)->{
            powerPickerView.show();
        });
        comment.setOnClickListener((view)->{
            commentPickerView.show();
        });
        //获取话题类型
        presenter.getClassesTopicType(classId);
    }

    @OnClick({R.id.iconClose, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iconClose:
                finish();
                break;
            case R.id.submit:
                // Title and body are checked after trimming, so whitespace-only input is rejected
                // with a toast and nothing is sent.
                if (TextUtils.isEmpty(inputTitle.getText().toString().trim())) {
                    showShortToast("标题不能为空");
                    return;
                }
                if (TextUtils.isEmpty(inputContent.getText().toString().trim())) {
                    showShortToast("内容不能为空");
                    return;
                }
                Log.e("wtf", "continue");
                //有发表照片
                ArrayList<String> data = putTopicImgSet.getData();
                // With photos, publishing is deferred: compression fills files, the last
                // compressed file triggers presenter.updateImg, and the updateImg(ImgEntity)
                // callback publishes the topic with the joined image values. Without photos,
                // publishTopic gets null as the image argument.
                if(data.size()>0){
                    isClickPhoto=true;
                    // A fresh list for each submit, so files from an earlier attempt do not count
                    // toward the completion check in onSuccess.
                    files=new ArrayList<>();
                    //开始压缩图片
                    compressWithLs(data);
                    Log.e("wtf", "compressWithLs");
                }else{
                    //上传话题
                    presenter.publishTopic(inputContent.getText().toString().trim(),inputTitle.getText().toString().trim(),classId,
                            typeStr,commentStr,null,powerStr);
                    Log.e("wtf", "publishTopic");
                }
                break;
        }
    }

    @Override
    public void showDataSuccess(PublishTopicEntity data) {
        // Shows the server message, closes the screen, then posts MyClassListRefreshEvent so
        // subscribers on the default EventBus can refresh their class list.
        showShortToast(data.getMessage());
        finish();
        EventBus.getDefault().post(new MyClassListRefreshEvent());
    }

    /**
     * Receives the fetched topic types and builds the type picker, which also sets the default
     * typeStr.
     */
    @Override
    public void setClassesTopicType(List<TopicTypeEntity.EntityBean> data) {
        //初始化话题PickerView
        initTypePicker(data);
    }

    @Override
    public void showDataError(String errorMessage) {
        showShortToast(errorMessage);
    }

    //设置评论PickerView
    private void initCommentPicker() {
        // Labels are mapped to codes in the select listener: "自由回复" gives commentStr "1" and
        // "仅限本班同学回复" gives "2"; until the user confirms, the default "1" stays.
        final List<String> list = new ArrayList<>();
        list.add("自由回复");
        list.add("仅限本班同学回复");
        commentPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                comment.setText(list.get(options1));
                switch (list.get(options1)) {
                    case "自由回复":
                        commentStr="1";
                        break;
                    case "仅限本班同学回复":
                        commentStr="2";
                        break;
                }
            }
        }).setLayoutRes(R.layout.pickerview_select_type, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView programCancel = (TextView) v.findViewById(R.id.program_cancel);
                TextView programOk = (TextView) v.findViewById(R.id.program_ok);
                TextView type = v.findViewById(R.id.type);
                type.setText("选择话题评论权限");
                programCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commentPickerView.dismiss();
                    }
                });
                programOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker fire the select listener above with the
                        // current wheel position, so the label and commentStr change before the
                        // dialog closes.
                        commentPickerView.returnData();
                        commentPickerView.dismiss();
                    }
                });
            }
        }).build();
        commentPickerView.setPicker(list);
    }
    //设置浏览权限PickerView
    private void initPowerPicker() {
        // Confirming "登陆后浏览" (index 1) sets powerStr to "2"; if the picker is never confirmed, the
        // default "1" is sent.
        final List<String> list = new ArrayList<>();
        list.add("自由浏览");
        list.add("登陆后浏览");
        list.add("仅限本班同学浏览");
        powerPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                power.setText(list.get(options1));
                switch (list.get(options1)) {
                    case "自由浏览":
                        powerStr="1";
                        break;
                    case "登陆后浏览":
                        powerStr="2";
                        break;
                    case "仅限本班同学浏览":
                        powerStr="3";
                        break;
                }
            }
        }).setLayoutRes(R.layout.pickerview_select_type, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView programCancel = (TextView) v.findViewById(R.id.program_cancel);
                TextView programOk = (TextView) v.findViewById(R.id.program_ok);
                TextView type = v.findViewById(R.id.type);
                type.setText("选择话题浏览权限");
                programCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        powerPickerView.dismiss();
                    }
                });
                programOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming here applies the selection to the power label and powerStr
                        // through the listener above; cancel only closes the dialog.
                        powerPickerView.returnData();
                        powerPickerView.dismiss();
                    }
                });
            }
        }).build();
        powerPickerView.setPicker(list);
    }

    /**
     * data must not be empty, because get(0) would throw IndexOutOfBoundsException. Names and
     * values are matched by index, so picker position n selects data.get(n).getValue().
     */
    private void initTypePicker(List<TopicTypeEntity.EntityBean> data) {
        List<String> nameList=new ArrayList<>();
        for(TopicTypeEntity.EntityBean item:data){
            nameList.add(item.getName());
        }
        // Sets the default type to the first entry without changing the text shown in the type
        // view.
        typeStr=data.get(0).getValue();
        typePickerView = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            type.setText(data.get(options1).getName());
            typeStr=data.get(options1).getValue();
            Log.i("wtf","typeStr："+typeStr);
        }).setLayoutRes(R.layout.pickerview_select_type, v -> {
            final TextView programCancel =  v.findViewById(R.id.program_cancel);
            TextView programOk =  v.findViewById(R.id.program_ok);
            TextView type = v.findViewById(R.id.type);
            type.setText("选择话题类型");
            programCancel.setOnClickListener(v1 -> typePickerView.dismiss());
            programOk.setOnClickListener(v12 -> {
                typePickerView.returnData();
                typePickerView.dismiss();
            });
        }).build();
        typePickerView.setPicker(nameList);

    }
    //控制最多输入字数
    TextWatcher watcherTitle=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Deleting from s inside afterTextChanged fires the watcher again; on that pass the
            // length is exactly 40, so nothing more is cut. Pasting 45 characters keeps the first
            // 40 and shows "40/40字".
            if (s.length() > MAX_NUM_TITLE) {
                s.delete(MAX_NUM_TITLE,s.length());
            }
            int num=s.length();
            wordNum.setText(MessageFormat.format("{0}/{1}字",num,MAX_NUM_TITLE));
        }
    };
    TextWatcher watcherContent=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same trim as the title watcher, at 5000 characters.
            if (s.length() > MAX_NUM_CONTENT) {
                s.delete(MAX_NUM_CONTENT,s.length());
            }
            int num=s.length();
            // MessageFormat formats numbers with grouping, so 1234 characters show as
            // "1,234/5000字".
            contentWordNum.setText(MessageFormat.format("{0}/5000字",num));

        }
    };
    /**权限检测**/
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        // Both storage and camera permissions are needed. If either is missing, EasyPermissions
        // asks for both with request code 1, and the annotation marks this method to run again
        // once permissions for that code are granted.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 拍照后照片的存放目录，不传递该参数就没有拍照功能
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), Address.PICCACHE);

            // The 4 caps how many photos one pick can return, equal to the grid's maximum.
            startActivityForResult(BGAPhotoPickerActivity.newIntent(this, takePhotoDir,4, null, false), REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", REQUEST_CODE_PERMISSION_PHOTO_PICKER, perms);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick result appends its paths to the grid; a preview result replaces the grid's data
        // with the preview's selection.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            files=new ArrayList<>();
            ArrayList<String> selectedImagesPaths = BGAPhotoPickerActivity.getSelectedImages(data);
            putTopicImgSet.addMoreData(selectedImagesPaths);
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            putTopicImgSet.setData(BGAPhotoPickerPreviewActivity.getSelectedImages(data));
        }
    }

    /**
     * 回调九个格子接口->setDelegate
     * @param sortableNinePhotoLayout
     * @param view
     * @param position
     * @param models
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Only the grid changes here; compression reads the grid's data at submit time, so the
        // removed photo is left out of the upload.
        putTopicImgSet.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the preview on the tapped photo, passing the full list both as all photos and as
        // the selected ones, with the grid's maximum as the limit.
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, putTopicImgSet.getMaxItemCount(), models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
    }
    /**
     * Luban 压缩图片
     * @param photos
     */
    private void compressWithLs(final List<String> photos) {
        Luban.with(this)
                .load(photos)                                   //传人要压缩的图片列表
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .setTargetDir(getPath())                        //设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }
                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        files.add(file);
                        // Upload starts only when the number of compressed files equals the number
                        // of photos in the grid and a submit is in progress; with three photos,
                        // the third onSuccess calls presenter.updateImg with all three files.
                        if(files.size()==putTopicImgSet.getData().size()&&isClickPhoto) {
                            presenter.updateImg(files);
                        }
                    }

                    // On failure only a toast is shown; files stays short of the grid count, so
                    // this submit never reaches the upload.
                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        ToastUtil.showShort("图片出错了~,错误信息:"+e.getLocalizedMessage());
                    }
                })
                .launch();    //启动压缩
    }

    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + Address.PICCACHE;
        File file = new File(path);
        // mkdirs creates any missing directories. The same path is returned whether it was created
        // now or already existed, so compression goes ahead even when mkdirs returns false.
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    /***
     * 完成九图上传
     * @param imgEntity
     */
    @Override
    public void updateImg(ImgEntity imgEntity) {
        // Runs after the compressed photos are uploaded: it builds the image string from the reply
        // and publishes the topic with the current text and choices.
        showShortToast(imgEntity.getMessage());
        StringBuilder sb=new StringBuilder(new String());
        // The entry keyed "1" is added without a leading comma and every other entry gets one, so
        // if "1" is visited first, {"1":"a.jpg","2":"b.jpg"} yields "a.jpg,b.jpg".
        for(Map.Entry<String,String> entry: imgEntity.getEntity().entrySet()){
            Log.i("wtf", "发表话题图片上传成功：Key = " + entry.getKey() + ", Value = " + entry.getValue());
            //组装字符串
            if(entry.getKey().equals("1")) {
                sb.append(entry.getValue());
            }else{
                sb.append(",");
                sb.append(entry.getValue());
            }
        }
        Log.i("wtf", "发表话题的图片集：" + sb.toString());
        Log.i("wtf", "typeStr："+typeStr);
        Log.i("wtf", "commentStr："+commentStr);
        Log.i("wtf", "powerStr："+powerStr);
        Log.i("wtf", "sb.toString()："+sb.toString());
        //上传话题
        presenter.publishTopic(inputContent.getText().toString().trim(),inputTitle.getText().toString().trim(),classId,
                typeStr,commentStr,sb.toString(),powerStr);
    }
}
