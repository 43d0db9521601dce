/*
 * Hosts a collaboratively edited text box with a line-number gutter beside it. Local edits are
 * reported through JniManager and an optional listener as delete and insert operations. Remote
 * operations come in through onTextCooperation and are applied with changeText. While they are
 * applied, the isMsg flag is set so they are not echoed back out. Every text change also rebuilds
 * the gutter. Content scrolling is mirrored onto the gutter, and onTeacherScroll scrolls the
 * content to a given line.
 */
package com.sc.lk.room.view;

import android.content.Context;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sc.lk.education.R;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.utils.ViewUtils;

/**
 * 文本协同编辑界面
 */
public class TextCooperationBaseView extends LinearLayout implements View.OnScrollChangeListener, TextWatcher{

    private static final String TAG = "TextCooperationBaseView";
    /**
     * Identifier of this editor, passed unchanged with every outgoing operation.
     */
    private String viewLevel;
    private LineNumberTextView lineNumberTv;
    private EditText contentEt;
    /**
     * Visual line count the gutter was last built for; updateLineNumber skips work while it is
     * unchanged.
     */
    private int lineCount;
    /**
     * True while text is set programmatically, so onTextChanged does not report it as a local
     * edit.
     */
    private boolean isMsg;
    private TextChangedListener listener;
    /**
     * Reusable scroll tasks; each post applies whatever scrollY is stored when it runs.
     */
    private ScrollRunnable contentScrollRunnable;
    private ScrollRunnable lineScrollRunnable;

    public TextCooperationBaseView(Context context) {
        super(context);
        init();
    }

    public TextCooperationBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_text_cooperation_base,this,true);
        lineNumberTv = findViewById(R.id.lineNumberTv);
        contentEt = findViewById(R.id.contentEt);
        contentEt.setOnScrollChangeListener(this);
        contentEt.addTextChangedListener(this);
        // Both views get the same size, derived from the first element of the tool container size,
        // so gutter rows line up with text rows.
        float textSize = ViewUtils.getToolsViewContainerSize()[0] * 0.011458334F;
        Log.d(TAG,"textSize1="+ViewUtils.getToolsViewContainerSize()[0]);
        Log.d(TAG,"textSize2="+textSize);
        contentEt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        lineNumberTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Lets the gutter view read from the content box.
        lineNumberTv.setEditText(contentEt);
        contentScrollRunnable = new ScrollRunnable(contentEt);
        lineScrollRunnable = new ScrollRunnable(lineNumberTv);
    }

    public void setViewLevel(String viewLevel) {
        this.viewLevel = viewLevel;
    }

    public void setTextChangedListener(TextChangedListener listener) {
        this.listener = listener;
    }

    public void setTextContent(String content){
        if(content != null){
            // Suppresses outgoing operations for the whole-content replacement; cleared right
            // after because setText notifies watchers synchronously.
            isMsg = true;
            contentEt.setText(content);
            isMsg = false;
            // Posted so the gutter and caret are updated on a later pass of the UI queue, after
            // setText has been handled.
            post(new Runnable() {
                @Override
                public void run() {
                    updateLineNumber();
                    contentEt.setSelection(contentEt.getText().length());
                }
            });
        }
    }

    public void setPermission(boolean isGrant){
        contentEt.setEnabled(isGrant);
    }

    public void reLayout(){
        post(updateLineNumberRunnable);
    }

    private final Runnable updateLineNumberRunnable = new Runnable() {
        @Override
        public void run() {
            updateLineNumber();
        }
    };

    public String getTextContent(){
        return contentEt.getText().toString();
    }

    public void onTextCooperation(int type, String content, int beginIndex, int wordLength){
        isMsg = true;
        // The selection is kept by offset, not shifted by the edit, and is clamped so a deletion
        // that shortens the text cannot leave it out of range.
        int start = contentEt.getSelectionStart();
        int end = contentEt.getSelectionEnd();
        changeText(contentEt.getText(),type,content,beginIndex,wordLength);
        int textLength = contentEt.getText().length();
        contentEt.setSelection(Math.min(textLength,start),Math.min(textLength,end));
        isMsg = false;
    }

    /**
     * Applies one operation: 0 deletes wordLength chars, 1 inserts content, 2 replaces.
     * Out-of-range indexes throw inside Editable and are only logged, so a bad operation is
     * dropped.
     */
    public static void changeText(Editable editable, int type, String content, int beginIndex, int wordLength){
        try {
            switch (type){
                case 0://删除
                    editable.delete(beginIndex,beginIndex+wordLength);
                    break;
                case 1://插入
                    editable.insert(beginIndex,content);
                    break;
                case 2://修改
                    // Example: length 5, begin 3, wordLength 4 replaces [3,5). With begin 5 it
                    // becomes an insert at the end; with begin past the end the insert throws and
                    // is logged.
                    int textLength = editable.length();
                    if(beginIndex < textLength){
                        editable.replace(beginIndex,Math.min(beginIndex+wordLength,textLength),content);
                    }else {
                        editable.insert(beginIndex,content);
                    }
                    break;
            }
        }catch (Exception e){
            Log.e(TAG,"onTextCooperation:e="+e.toString());
        }
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Mirrors the content scroll onto the gutter.
        lineScrollRunnable.scrollY = scrollY;
        post(lineScrollRunnable);
    }

    public void onTeacherScroll(int lineNumber){
        Log.d(TAG,"lineNumber="+lineNumber);
        int lineHeight = contentEt.getLineHeight();
        contentScrollRunnable.scrollY = (lineNumber-1)*lineHeight;
        post(contentScrollRunnable);
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        Log.d(TAG,"onTextChanged:s="+sequence+"-start="+start+"-before="+before+"-count="+count);
        // Runs before the isMsg check, so remote edits refresh the gutter too.
        updateLineNumber();
        if(isMsg){
            return;
        }
        // A replacement is reported as a delete followed by an insert. Example: replacing 2 chars
        // at 3 with "xyz" gives before=2, count=3, then delete(3,2) and insert(3,"xyz",3).
        if(before > 0) {//删除
            int begin = start;
            int wordLength = before;
            JniManager.getInstance().sendTextCooperation(viewLevel,0, null, begin, wordLength);
            if(listener != null){
                listener.onTextChanged(viewLevel,0, null, begin, wordLength);
            }
        }
        if(count > 0){//插入 && 修改
            int begin = start;
            String content = sequence.subSequence(begin, begin + count).toString();
            JniManager.getInstance().sendTextCooperation(viewLevel,1, content, begin, content.length());
            if(listener != null){
                listener.onTextChanged(viewLevel,1, content, begin, content.length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public interface TextChangedListener{
        void onTextChanged(String viewLevel,int changeType, String changeContent, int beginIndex, int wordLength);
    }

    /**
     * One gutter row per visual line. A number appears only on the row after a line ending in a
     * newline, so wrapped continuation rows stay blank. Example: "ab\ncd" gives "1\n2\n\n".
     */
    private void updateLineNumber() {
        int lineCount = contentEt.getLineCount();
        if(this.lineCount == lineCount){
            return;
        }
        this.lineCount = lineCount;
        Layout layout = contentEt.getLayout();
        String textContent = contentEt.getText().toString();
        StringBuilder lineBuilder = new StringBuilder();
        int lastEnd = 0;
        int number = 1;
        lineBuilder.append(number).append("\n");
        for (int i = 0; i < contentEt.getLineCount(); i++) {
            int end = layout.getLineEnd(i);//根据每一行取一行数据
            // lastEnd walks through consecutive layout line ends, so each substring is exactly one
            // visual line.
            String line = textContent.substring(lastEnd, end);
            lastEnd = end;
            if (line.endsWith("\n")) {
                number++;
                lineBuilder.append(number);
            }
            lineBuilder.append("\n");
        }
        lineNumberTv.setText(lineBuilder.toString());
    }

    private static class ScrollRunnable implements Runnable{
        public View view;
        public int scrollY;

        public ScrollRunnable(View view) {
            this.view = view;
        }

        @Override
        public void run() {
            view.setScrollY(scrollY);
        }
    }
}
