/*
 * Quiz-start panel with six lettered checkboxes, used in two modes. startTeacher() hides the
 * countdown, so the confirm button reads a duration in minutes plus the chosen correct letters and
 * asks JniManager to start. startStudent() shows a countdown, and the confirm button submits the
 * chosen letters with the user's name. No field records the mode: onClick infers it from whether
 * showTimeView is GONE, so one of the two start methods must run first. The countdown reposts its
 * own message each second, with the remaining seconds in arg1, and hides the panel at zero.
 */
package com.sc.lk.room.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sc.lk.education.R;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.data.UserManager;
import com.sc.lk.room.entity.UserInfo;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.utils.ViewUtils;
import com.sc.lk.room.view.base.TranslationCardView;

public class AnswerStartView extends TranslationCardView implements Handler.Callback,View.OnClickListener{
    private static final String TAG="AnswerStartView";

    private static final int MSG_WHAT_COUNT_DOWN=1;

    /**
     * Parallel to CHECK_BOX_ANSWERS: box i stands for letter i, so both arrays must keep the same
     * length and order.
     */
    private static final int[] CHECK_BOX_IDS=new int[]{
            R.id.checkedViewA,R.id.checkedViewB,R.id.checkedViewC,R.id.checkedViewD,
            R.id.checkedViewE,R.id.checkedViewF
    };

    private static final String[] CHECK_BOX_ANSWERS=new String[]{
            "A","B","C","D","E","F"
    };

    private Handler handler;

    private View closeView;
    private View showTimeView;
    private TextView downTimeView;
    private TextView tipsView;
    private View setTimeView;
    private EditText timeEdit;
    private TextView sureView;

    public AnswerStartView(Context context) {
        super(context);
        init();
    }

    public AnswerStartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Gives every checkbox a state-based background and text colour, so checking a box changes its
     * look without further code.
     */
    private void init(){
        handler=new Handler(this);

        LayoutInflater.from(getContext()).inflate(R.layout.room_answer_start_layout,this,true);
        closeView=findViewById(R.id.closeView);
        closeView.setOnClickListener(this);
        showTimeView=findViewById(R.id.showTimeView);
        downTimeView = (TextView) showTimeView.findViewById(R.id.downTimeView);
        tipsView = (TextView) findViewById(R.id.tipsView);
        for(int id:CHECK_BOX_IDS){
            CheckBox cb=(CheckBox)findViewById(id);
            cb.setBackground(ViewUtils.createStateListCheckedDrawable(getContext(),R.drawable.round_bule,R.drawable.round_gray));
            cb.setTextColor(ViewUtils.createColorCheckedStateList(Color.WHITE,Color.BLACK));
        }
        setTimeView=findViewById(R.id.setTimeView);
        timeEdit = (EditText) findViewById(R.id.timeEdit);
        // Puts the cursor after any preset duration text, ready for editing.
        timeEdit.setSelection(timeEdit.getText().toString().length());
        sureView=(TextView) findViewById(R.id.sureView);
        float radius= ScreenUtils.dip2px(getContext(),3);
        sureView.setBackground(ViewUtils.createShape(Color.parseColor("#FF2D9DFF"),radius));
        sureView.setOnClickListener(this);
    }

    /**
     * Hiding showTimeView here is what makes onClick treat confirm as the teacher action; earlier
     * selections are cleared first.
     */
    public void startTeacher(){
        cancelChecked();

        showTimeView.setVisibility(GONE);
        tipsView.setText("正确答案设置（可多选）");
    }

    /**
     * Hides the duration field and makes the close button invisible, so the panel can only be left
     * by submitting or by the countdown running out. The first tick is handled at once with the
     * full number of seconds.
     */
    public void startStudent(int second){
        cancelChecked();

        showTimeView.setVisibility(VISIBLE);
        tipsView.setText("选择正确答案");
        setTimeView.setVisibility(GONE);
        sureView.setText("确定");

        closeView.setVisibility(INVISIBLE);

        handler.sendMessage(handler.obtainMessage(MSG_WHAT_COUNT_DOWN,second,0));

        setVisibility(VISIBLE);
    }

    /**
     * Cancels any pending tick before hiding, so a stopped panel gets no further countdown
     * updates.
     */
    public void stop(boolean localStop){
        handler.removeMessages(MSG_WHAT_COUNT_DOWN);
        setVisibility(INVISIBLE);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case MSG_WHAT_COUNT_DOWN:
                if(msg.arg1<=0) {
                    stop(false);
                } else {
                    downTimeView.setText(getTimeFormat(msg.arg1));
                    handler.sendMessageDelayed(handler.obtainMessage(MSG_WHAT_COUNT_DOWN,msg.arg1-1,0),1000);
                }
        }
        return false;
    }

    /**
     * 59 becomes 0 minutes 59 seconds.
     */
    private String getTimeFormat(int second){
        int m=second/60;
        int s=second%60;
        return m+"分"+s+"秒";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.closeView:
                setVisibility(INVISIBLE);
                LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_CLOSE_VIEW,getId()));
                break;
            case R.id.sureView:
                // The duration is checked before the answer, so an empty duration field is
                // reported even when no letter is chosen.
                if(showTimeView.getVisibility()==GONE) {//老师
                    String min= timeEdit.getText().toString();
                    if(TextUtils.isEmpty(min)){
                        Toast.makeText(getContext(),"请设置答题时间！",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    final String answer=getAnswer();
                    if(TextUtils.isEmpty(answer)){
                        Toast.makeText(getContext(),"请设置正确答案！",Toast.LENGTH_SHORT).show();
                    } else {
                        // The field is entered in minutes: 2 becomes 120 seconds. Non-numeric text
                        // is rejected the same way as an empty field.
                        int second;
                        try {
                            second= Integer.parseInt(min)*60;
                        } catch (NumberFormatException e) {
                            Toast.makeText(getContext(),"请设置答题时间！",Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Keeps the chosen correct answer on the view so other code can read it
                        // with getTag().
                        setTag(answer);
                        JniManager.getInstance().startAnswer(second);
                    }
                } else {//学生
                    String answer=getAnswer();
                    if(TextUtils.isEmpty(answer)){
                        Toast.makeText(getContext(),"请选择答案！",Toast.LENGTH_SHORT).show();
                    } else {
                        // Cancels the countdown so that submitting does not also lead to stop() at
                        // zero.
                        handler.removeMessages(MSG_WHAT_COUNT_DOWN);

                        UserInfo userInfo = UserManager.getInstance().getUserInfo(DataManager.getInstance().getIntUserId());
                        // Sends an empty name when UserManager has no entry for the current user
                        // id.
                        JniManager.getInstance().submitAnswer(answer, null != userInfo ? userInfo.userName : "");

                        setVisibility(INVISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Builds the answer in A–F order whatever order the boxes were ticked in, so B and D give
     * "BD". With none checked it returns an empty string, which both confirm paths reject.
     */
    private String getAnswer() {
        StringBuilder builder=new StringBuilder();
        for(int i=0;i<CHECK_BOX_IDS.length;i++){
            CheckBox cb=(CheckBox)findViewById(CHECK_BOX_IDS[i]);
            if(cb.isChecked()){
                builder.append(CHECK_BOX_ANSWERS[i]);
            }
        }
        return builder.toString();
    }

    /**
     * Unchecks every box so a new round starts with no letter selected.
     */
    private void cancelChecked(){
        for(int id:CHECK_BOX_IDS){
            CheckBox cb=(CheckBox)findViewById(id);
            cb.setChecked(false);
        }
    }
}
