/*
 * Container that stacks a BlackBoardView annotation layer over a PdfView and keeps the two in
 * step. After loading, it sizes the board to the document's width and full height. On scrolling,
 * it shifts the board up by the same pixel offset and records the offset as a ratio in the
 * document entity. When isOutClass is false, finished scrolls and page jumps are also sent through
 * JniManager with the entity's view level and that ratio.
 */
package com.sc.lk.room.view.board;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sc.base.utils.ViewUtils;
import com.sc.lk.education.R;
import com.sc.lk.room.entity.data.DocDataEntity;
import com.sc.lk.room.jni.JniManager;
import com.sc.pdf.view.OnLoadCompleteListener;
import com.sc.pdf.view.PdfView;

public class ImageBoardView extends FrameLayout implements PdfView.OnPageChangeListener, OnLoadCompleteListener, PdfView.OnPdfScrollListener {

    private PdfView pdfView;
    private BlackBoardView blackBoardView;
    private TextView nowPageTv;

    private OnLoadCompleteListener loadCompleteListener;

    private static final String TAG = "ImageBoardView";

    private DocDataEntity entity;

    /**
     * Defaults to true, so nothing is sent through JniManager until setOutClass(false) is called.
     */
    private boolean isOutClass = true;

    public ImageBoardView(Context context) {
        super(context);
        init();
    }

    public ImageBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setOutClass(boolean outClass) {
        isOutClass = outClass;
    }

    @Override
    public void onScrollChanged(float offset, double offsetRatio) {
        Log.e(TAG, "onScrollChanged=" + offsetRatio);
        setBlackBoardViewTranslationY(offset, offsetRatio);
    }

    @Override
    public void onScrollEnd() {
        if (!isOutClass) {
            JniManager.getInstance().sendViewScroll(entity.viewLevel, entity.scrollY);
        }
    }

    public void setOnLoadCompleteListener(OnLoadCompleteListener loadCompleteListener) {
        this.loadCompleteListener = loadCompleteListener;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_image_board_view, this, true);
        blackBoardView = findViewById(R.id.blackBoardView);
        pdfView = findViewById(R.id.pdfView);
        pdfView.setOnPageChangeListener(this);
        pdfView.setOnPdfScrollListener(this);
        pdfView.setLoadCompleteListener(this);
    }

    @Override
    public void loadComplete(PdfView pdfView) {
        // The board is resized to the loaded document before its data is requested and before the
        // outside listener hears of the load.
        relayoutBlackBoardView();
        blackBoardView.getFullData();

        if (loadCompleteListener != null) {
            loadCompleteListener.loadComplete(pdfView);
        }
    }

    @Override
    public void onPageChanged(int page) {
        if (nowPageTv != null) {
            // getPageIndex is zero-based, so the label shows the index plus one.
            nowPageTv.setText(String.valueOf(pdfView.getPageIndex() + 1));
        }
    }

    public void attachInputView(View inputView) {
        blackBoardView.attachInputView(inputView);
    }

    public void setDocDataEntity(DocDataEntity entity) {
        this.entity = entity;

        if (entity.viewLevel != null) {
            blackBoardView.setNotationLevel(entity.viewLevel);
        }
    }

    public void setNowPageTextView(TextView tv) {
        nowPageTv = tv;
    }

    /**
     * Makes the board as wide as the PDF view and as tall as all pages together. It is skipped
     * while either value is still 0 and tried again from onLayout and loadComplete.
     */
    private void relayoutBlackBoardView() {
        int w = pdfView.getWidth();
        if (w == 0) {
            return;
        }
        float h = pdfView.getTotalHeight();
        if (h == 0) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) blackBoardView.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = (int) h;
        blackBoardView.setLayoutParams(layoutParams);
    }

    public void sendRemoveAllSelectedViewsMessage() {
        blackBoardView.sendRemoveAllSelectedViewsMessage();
    }

    /**
     * A ratio of 0.25 on an 8000-pixel document scrolls the PDF and shifts the board up 2000
     * pixels.
     */
    public void onScrollYMessage(Double offsetRatio) {
        pdfView.onScrollYMessage(offsetRatio);

        setBlackBoardViewTranslationY((float) (offsetRatio * pdfView.getTotalHeight()), offsetRatio);
    }

    public PdfView getPdfView() {
        return pdfView;
    }

    public void pdfScrollToPageIndex(int pageIndex) {
        Log.i(TAG, "pageIndex:" + pageIndex);
        int surplusCount = ViewUtils.getSurplusCount(pdfView.getItemHeight(), getHeight());
        int maxPageIndex = pdfView.getPageCount() - surplusCount - 1;
        Log.i(TAG, "maxPageIndex:" + maxPageIndex);
        pdfView.scrollToPageIndexWithOffset(pageIndex, 0);

        // The last pages cannot scroll to the top, so the offset stops at the end of the document
        float offset = 0;
        // Example with 1000-pixel pages, a 2500-pixel view and 10 pages: if getSurplusCount yields
        // 2, maxPageIndex is 7, and page 8 gives offsetOut = 3 * 1000 - 2500 = 500 and offset = 7
        // * 1000 + 500 = 7500. That equals the total height minus the view height.
        if (pageIndex > maxPageIndex) {
            float offsetOut = ((surplusCount + 1) * pdfView.getItemHeight() - getHeight());
            offset = maxPageIndex * pdfView.getItemHeight() + offsetOut;
        } else {
            offset = pdfView.getItemHeight() * pageIndex;
        }

        double offsetRatio = offset / pdfView.getTotalHeight();
        setBlackBoardViewTranslationY(offset, offsetRatio);

        if (!isOutClass) {
            JniManager.getInstance().sendViewScroll(entity.viewLevel, entity.scrollY);
        }
    }

    public BlackBoardView getBlackBoardView() {
        return blackBoardView;
    }

    /**
     * A negative translation moves the board up by the scrolled pixels so the annotations stay
     * over their page content.
     */
    private void setBlackBoardViewTranslationY(float ty, double ratioOffset) {
        entity.scrollY = ratioOffset;
        blackBoardView.setTranslationY(-ty);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            relayoutBlackBoardView();
        }
    }
}
