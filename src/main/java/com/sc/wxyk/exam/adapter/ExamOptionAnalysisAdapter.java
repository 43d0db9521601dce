/*
 * Binds one answer option of a question in an analysis view. The option key goes into a round
 * marker, coloured by comparing whether the user picked it with the correct answer. The option
 * text is rendered as HTML through RichText into a TextView. The correct answer is fixed at
 * construction; for multi-answer questions it is split into a list of keys on every bind. All
 * rendered images share one size callback, and tapping an image opens ExamPhotoActivity with that
 * image's URL.
 */
package com.sc.wxyk.exam.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.exam.activity.ExamPhotoActivity;
import com.sc.wxyk.exam.entity.ExamQuestionEntity;
import com.sc.wxyk.exam.entity.ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.OptionContextListBean;
import com.sc.wxyk.util.Constant;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 题目选项适配器
 */
public class ExamOptionAnalysisAdapter extends BaseQuickAdapter<ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.OptionContextListBean, BaseViewHolder>
        implements OnImageClickListener {

    /**
     * Shared by every RichText render in convert; only the size and ready hooks do anything, the
     * other hooks are left empty.
     */
    private ImageFixCallback imageFixCallback;
    private final List<OptionContextListBean> data;
    private final String answer;
    private final boolean isMulti;

    /**
     * mContext is the base adapter's field, set here because convert and imageClicked read it for
     * colours, drawables and starting the photo screen. answer holds the correct key, or for multi
     * questions the keys joined by '@' or ','.
     */
    public ExamOptionAnalysisAdapter(int layoutResId, List<OptionContextListBean> data, Context mContext, String answer, boolean isMulti) {
        super(layoutResId, data);
        this.data = data;
        this.mContext = mContext;
        this.answer = answer;
        this.isMulti = isMulti;

        imageFixCallback = new ImageFixCallback() {
            @Override
            public void onInit(ImageHolder holder) {

            }

            @Override
            public void onLoading(ImageHolder holder) {

            }

            @Override
            public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {
                // Each image is first laid out in a 300 by 300 box, whatever its own size, until
                // it has loaded.
                sizeHolder.setSize(300, 300);
            }

            @Override
            public void onImageReady(ImageHolder holder, int width, int height) {
                // Once loaded, the holder takes the decoded width and height, replacing the 300 by
                // 300 box.
                holder.setSize(width, height);
            }

            @Override
            public void onFailure(ImageHolder holder, Exception e) {


            }
        };
    }


    @Override
    protected void convert(BaseViewHolder helper, OptionContextListBean item) {

        helper.setText(R.id.begin_tab_tv, item.getKey());
        TextView tv_option_mark = helper.getView(R.id.begin_tab_tv);

        // Single answer: the four branches cover every pairing of picked and correct. The marker
        // is green when the key is the answer, picked or not. It is red when picked but wrong, and
        // gray with blue text otherwise.
        if (isMulti == false){

            if (item.isClick() && item.getKey().equals(answer)) {
                tv_option_mark.setBackgroundResource(R.drawable.oval_line_green_select);
                tv_option_mark.setTextColor(mContext.getResources().getColor(R.color.white));
            } else if (!item.isClick() && !item.getKey().equals(answer)) {
                tv_option_mark.setBackgroundResource(R.drawable.oval_line_option_gray);
                tv_option_mark.setTextColor(mContext.getResources().getColor(R.color.col_3e83e5));
            } else if (item.isClick() && !item.getKey().equals(answer)) {
                tv_option_mark.setBackgroundResource(R.drawable.oval_line_red_select);
                tv_option_mark.setTextColor(mContext.getResources().getColor(R.color.white));
            } else if (!item.isClick()&&item.getKey().equals(answer)){
                tv_option_mark.setBackgroundResource(R.drawable.oval_line_green_select);
                tv_option_mark.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        }else {

            // Both '@' and ',' count as separators, so an answer of "A@C" or "A,C" gives the list
            // [A, C]; a key matches only by exact string equality.
            String replace = answer.replace("@", ",");
            String[] split = replace.split(",");
            ArrayList<String> answerList = new ArrayList<>();

            for (int i = 0; i < split.length; i++) {
                answerList.add(split[i]);
            }

            // Same colouring as the single case, but checked against the list. With answer A,C and
            // user picks A and B, A and C turn green, B turns red and D stays gray.
            if ( item.isClick()&&answerList.contains(item.getKey())){

                tv_option_mark.setBackgroundResource(R.drawable.oval_line_green_select);
                tv_option_mark.setTextColor(mContext.getResources().getColor(R.color.white));

            }else if (item.isClick()&&!answerList.contains(item.getKey())){

                tv_option_mark.setBackgroundResource(R.drawable.oval_line_red_select);
                tv_option_mark.setTextColor(mContext.getResources().getColor(R.color.white));

            }else if (!item.isClick()&&answerList.contains(item.getKey())){
                tv_option_mark.setBackgroundResource(R.drawable.oval_line_green_select);
                tv_option_mark.setTextColor(mContext.getResources().getColor(R.color.white));
            }else if (!item.isClick()&&!answerList.contains(item.getKey())){

                tv_option_mark.setBackgroundResource(R.drawable.oval_line_option_gray);
                tv_option_mark.setTextColor(mContext.getResources().getColor(R.color.col_3e83e5));

            }
        }

        TextView exam_analysis = helper.getView(R.id.item_option_content);


        // autoFix with fit_center scales images to the view. clickable plus imageClick routes taps
        // to imageClicked, and a failed image shows the richtext_placeholder drawable.
        RichText.fromHtml(item.getValue())
                .autoFix(true)
                .scaleType(ImageHolder.ScaleType.fit_center)
                .clickable(true)
                .fix(imageFixCallback)
                .errorImage(new DrawableGetter() {
                    @Override
                    public Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView) {
                        Drawable placeholder = mContext.getResources().getDrawable(R.drawable.richtext_placeholder);
                        return placeholder;
                    }
                })
                .imageClick(this)
                .into(exam_analysis);
    }

    @Override
    public void imageClicked(List<String> imageUrls, int position) {

        // Rebinds every row before leaving, then sends only the tapped image's URL under the
        // EXAM_PHOTOS key, picked by position from the list RichText passes.
        notifyDataSetChanged();

        Intent intent = new Intent();
        intent.putExtra(Constant.EXAM_PHOTOS, imageUrls.get(position));
        intent.setClass(mContext, ExamPhotoActivity.class);
        mContext.startActivity(intent);
    }

}
