package com.sc.lk.room.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sc.lk.education.R;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.entity.data.FileDataEntity;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.view.base.BaseFloatWindowView;

/**
 * 文本协同编辑展示界面
 */
public class TextCooperationView extends BaseFloatWindowView implements View.OnClickListener {

    private static final String TAG = "TextCooperationView";
    private FileDataEntity entity;
    private TextCooperationBaseView textCooperationBaseView;

    public TextCooperationView(Context context) {
        super(context);
        init();
    }

    public TextCooperationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_text_cooperation,this,true);
        findViewById(R.id.closeView).setOnClickListener(this);
        findViewById(R.id.maxView).setOnClickListener(this);
        findViewById(R.id.minView).setOnClickListener(this);
        textCooperationBaseView = findViewById(R.id.textCooperationBaseView);
        // Initial edit rights come from DataManager; setPermission changes them later.
        textCooperationBaseView.setPermission(DataManager.isGrant());
    }

    public void setFileDataEntity(FileDataEntity entity) {
        this.entity = entity;
        ((TextView)findViewById(R.id.titleView)).setText(entity.fileName == null?"协同编辑":entity.fileName);
        textCooperationBaseView.setViewLevel(entity.viewLevel);
        textCooperationBaseView.setTextContent(entity.fileAddress);
    }

    public void setPermission(boolean isGrant) {
        textCooperationBaseView.setPermission(isGrant);
    }

    @Override
    public void reLayout(int centerX, int centerY, double scaleWidth, double scaleHeight) {
        super.reLayout(centerX, centerY, scaleWidth, scaleHeight);
        // After the window geometry changes, the gutter is rebuilt on the next UI pass.
        textCooperationBaseView.reLayout();
    }

    @Override
    public FileDataEntity getFileDataEntity() {
        // Copies the current editor text into the entity before returning it, so callers always
        // get the latest content.
        entity.fileAddress = textCooperationBaseView.getTextContent();
        return entity;
    }

    public void onTextCooperation(int type, String content, int beginIndex, int wordLength){
        textCooperationBaseView.onTextCooperation(type,content,beginIndex,wordLength);
    }

    public void onTeacherScroll(int lineNumber){
        textCooperationBaseView.onTeacherScroll(lineNumber);
    }

    @Override
    public void onClick(View view) {
        // Without permission the window buttons do nothing.
        if(!DataManager.isGrant()){
            return;
        }
        int id = view.getId();
        if(id == R.id.closeView){
            LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_WINDOW_DEL,entity.viewLevel));
        }else if(id == R.id.maxView){
            // Sends the opposite of the current state, so the button toggles maximise.
            LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_WINDOW_MAX,!isMax()));
        }else if(id == R.id.minView){
            LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_WINDOW_MIN,true));
        }
    }

    @Override
    public void maxLayout() {
        super.maxLayout();
        setMaxViewDrawable();
    }

    @Override
    public void unMaxLayout() {
        super.unMaxLayout();
        setMaxViewDrawable();
    }

    @Override
    public void setMax(boolean max) {
        super.setMax(max);
        setMaxViewDrawable();
    }

    private void setMaxViewDrawable(){
        ((ImageView)findViewById(R.id.maxView)).setImageResource(isMax()?R.drawable.fullscreen2:R.drawable.fullscreen1);
    }
}
