/*
 * Shows the results of one timed quiz round. start() resets the counts, clears the list and posts
 * a countdown message. onUserCommit() adds each submission to the RecyclerView adapter and
 * recomputes the submitted/total count, the correct rate and the right/wrong tallies. When the
 * countdown reaches zero or the stop button is pressed, stopAnswer() cancels pending ticks and
 * swaps the stop button for the close button. The remaining seconds travel in each message's arg1
 * rather than in a field, and isStart records whether a round is running.
 */
package com.sc.lk.room.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.lk.education.R;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.education.view.RecycleViewDivider;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.jni.JniManager;
import com.sc.lk.room.utils.ViewUtils;
import com.sc.lk.room.view.base.TranslationCardView;

public class AnswerEndView extends TranslationCardView implements Handler.Callback,View.OnClickListener{
    private static final String TAG="AnswerEndView";
    /**
     * Only one message code is used, so removeMessages with it cancels whichever countdown tick is
     * pending.
     */
    private static final int MSG_WHAT_COUNT_DOWN=1;
    /**
     * Created with this view as its callback, so ticks are handled in handleMessage on the looper
     * of the thread that builds the view.
     */
    private Handler handler;
    private View closeView;
    private TextView commitCountView;
    private TextView correctRateView;
    private TextView correctAnswerView;
    private View showTimeView;
    private TextView downTimeView;
    private TextView titleCorrectView;
    private TextView titleErrorView;
    private View stopAnswerView;
    private AnswerAdapter adapter;

    /**
     * userCount is only the denominator of the "submitted/total" text; correctCount counts
     * submissions equal to correctAnswer.
     */
    private int userCount;
    private int correctCount;
    private String correctAnswer;

    private boolean isStart;

    public AnswerEndView(Context context) {
        super(context);
        init();
    }

    public AnswerEndView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        handler=new Handler(this);

        // Inflating with attachToRoot true makes the layout's children part of this view, so the
        // findViewById calls below find them immediately.
        LayoutInflater.from(getContext()).inflate(R.layout.room_answer_end_layout,this,true);
        closeView=findViewById(R.id.closeView);
        closeView.setOnClickListener(this);
        commitCountView = (TextView) findViewById(R.id.commitCountView);
        correctRateView = (TextView) findViewById(R.id.correctRateView);
        correctAnswerView = (TextView) findViewById(R.id.correctAnswerView);
        showTimeView=findViewById(R.id.showTimeView);
        downTimeView = (TextView) showTimeView.findViewById(R.id.downTimeView);
        titleCorrectView = (TextView) findViewById(R.id.titleCorrectView);
        titleErrorView = (TextView) findViewById(R.id.titleErrorView);

        stopAnswerView=findViewById(R.id.stopAnswerView);
        // Converts 3dp to pixels for the rounded corners of the stop button background.
        float radius=ScreenUtils.dip2px(getContext(),3);
        stopAnswerView.setBackground(ViewUtils.createShape(Color.parseColor("#FF2D9DFF"),radius));
        stopAnswerView.setOnClickListener(this);

        RecyclerView recyclerView=(RecyclerView)findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(),LinearLayoutManager.HORIZONTAL,1,Color.parseColor("#C5C5C5")));
        recyclerView.setAdapter(adapter=new AnswerAdapter());
    }

    /**
     * Clears the previous round's rows and counts before showing new values. With userCount 30 and
     * second 90, the view shows "0/30" and "0%", and the first tick shows 1 minute 30 seconds at
     * once.
     */
    public void start(int userCount,String correctAnswer,int second){
        this.userCount=userCount;
        this.correctCount=0;
        this.correctAnswer=correctAnswer;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();

        stopAnswerView.setVisibility(VISIBLE);
        showTimeView.setVisibility(VISIBLE);
        closeView.setVisibility(INVISIBLE);

        correctAnswerView.setText(correctAnswer);
        commitCountView.setText("0" + "/" + userCount);
        correctRateView.setText("0%");
        titleCorrectView.setText("对");
        titleErrorView.setText("错");

        // Removing a pending tick before posting a new one keeps two countdowns from running at
        // once and each taking a second off the display.
        handler.removeMessages(MSG_WHAT_COUNT_DOWN);
        handler.sendMessage(handler.obtainMessage(MSG_WHAT_COUNT_DOWN,second,0));

        setVisibility(VISIBLE);

        // isStart becomes true only after the view is shown; stopAnswer clears it.
        isStart=true;
    }

    public boolean isStart(){
        return isStart;
    }

    /**
     * Purely local; it sends nothing to JniManager, so the stop-button path in onClick calls
     * JniManager itself first.
     */
    public void stopAnswer(){
        handler.removeMessages(MSG_WHAT_COUNT_DOWN);

        closeView.setVisibility(VISIBLE);
        stopAnswerView.setVisibility(GONE);
        showTimeView.setVisibility(GONE);

        isStart=false;
    }

    /**
     * userAnswer must not be null because equals is called on it, and matching is exact, so "BA"
     * does not count for a correct answer of "AB".
     */
    public void onUserCommit(String userName,String userAnswer){
        AnswerEntity entity=new AnswerEntity();
        entity.userName=userName;
        entity.userAnswer=userAnswer;
        if(userAnswer.equals(correctAnswer)){
            correctCount++;
            entity.isCorrect=true;

            String tcv="对<font color='#2D9DFF'>"+correctCount+"</font>";
            titleCorrectView.setText(Html.fromHtml(tcv));
        } else {
            // The wrong count is computed before addData, so +1 includes the new entry: 3 earlier
            // rows with 1 correct plus this wrong one gives 3+1-1 = 3.
            String tcv="错<font color='#FF0030'>"+(adapter.getData().size()+1-correctCount)+"</font>";
            titleErrorView.setText(Html.fromHtml(tcv));
        }
        adapter.addData(entity);
        int size=adapter.getData().size();
        commitCountView.setText(size + "/" + userCount);

        // Integer division truncates, so 2 correct of 3 shows 66%; size is at least 1 after
        // addData, so there is no division by zero.
        correctRateView.setText(correctCount*100/size+ "%");
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case MSG_WHAT_COUNT_DOWN:
                if(msg.arg1<=0) {
                    stopAnswer();
                } else {
                    downTimeView.setText(getTimeFormat(msg.arg1));
                    handler.sendMessageDelayed(handler.obtainMessage(MSG_WHAT_COUNT_DOWN,msg.arg1-1,0),1000);
                }
        }
        return false;
    }

    /**
     * Splits seconds into minutes and remainder: 125 becomes 2 minutes 5 seconds, each followed by
     * its unit character.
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
            case R.id.stopAnswerView:
                JniManager.getInstance().stopAnswer();

                stopAnswer();
                break;
        }
    }

    /**
     * One result row; isCorrect is fixed when the answer is committed.
     */
    private static class AnswerEntity{
        private String userName;
        private String userAnswer;
        private boolean isCorrect;
    }

    private static class AnswerAdapter extends BaseQuickAdapter<AnswerEntity,BaseViewHolder>{
        private AnswerAdapter() {
            super(R.layout.layout_room_answer_end_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, AnswerEntity item) {
            helper.setText(R.id.userNameView,item.userName);
            if(item.isCorrect) {
                helper.setText(R.id.userCorrectView,item.userAnswer);
                helper.setText(R.id.userErrorView,"");
            } else {
                helper.setText(R.id.userCorrectView,"");
                helper.setText(R.id.userErrorView,item.userAnswer);
            }
        }
    }
}
