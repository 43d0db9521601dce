/*
 * Downloads a document, shows it as a paged PDF on an image board with a thumbnail strip and page
 * buttons, and shows download progress until the file is ready. showInnerClassDynamicDoc or
 * showOuterClassDynamicDoc sets the mode, then showDynamicDoc starts the download with this view
 * as the Downloader callback. Each callback posts a message to the handler, and handleMessage
 * updates the progress widgets. On the load message it opens the file in the main PdfView, and
 * loadComplete then fills in the page total and the thumbnails from the same path. Window commands
 * require DataManager.isGrant(), while outer-class mode allows paging and the back button without
 * it.
 */
package com.sc.lk.room.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sc.base.ppt.PptUtils;
import com.sc.lk.education.R;
import com.sc.lk.education.utils.ScreenUtils;
import com.sc.lk.room.DataManager;
import com.sc.lk.room.entity.data.DocDataEntity;
import com.sc.lk.room.entity.data.FileDataEntity;
import com.sc.lk.room.event.EventInfo;
import com.sc.lk.room.event.LocalEvent;
import com.sc.lk.room.task.Downloader;
import com.sc.lk.room.utils.ToolUtils;
import com.sc.lk.room.view.base.BaseFloatWindowView;
import com.sc.lk.room.view.board.BlackBoardView;
import com.sc.lk.room.view.board.ImageBoardView;
import com.sc.pdf.view.OnLoadCompleteListener;
import com.sc.pdf.view.PdfView;

import java.io.File;

/**
 * @description：动态文档界面
 */
public class ShowOfficeView extends BaseFloatWindowView implements View.OnClickListener, Handler.Callback,
        Downloader.Callback, OnLoadCompleteListener, PdfView.OnItemClickListener {
    private static final String TAG = "ShowOfficeView";

    /**
     * Message codes, one for each kind of Downloader callback, that handleMessage switches on;
     * each code expects its own obj type.
     */
    private static final int MSG_WHAT_CONTENT_LENGTH = 1;
    private static final int MSG_WHAT_SPEED = 2;
    private static final int MSG_WHAT_PROGRESS = 3;
    private static final int MSG_WHAT_COMPLETED = 4;
    private static final int MSG_WHAT_LOAD = 5;
    private static final int MSG_WHAT_ERROR = 6;

    public DocDataEntity docDataEntity;

    private TextView titleView;
    private ImageBoardView pdfContainerView;
    private TextView totalPageView;
    private View thumbnailBtn;
    private TextView pageView;
    private View bottom;
    private PdfView thumbnailPdfView;

    private View proContainer;
    private TextView proTextView;
    private ProgressBar proBar;
    private TextView speedTextView;
    private TextView fileLengthTextView;

    /**
     * Built in init with this as callback, so it is bound to the looper of the thread that created
     * the view and turns Downloader callbacks into widget updates on that thread.
     */
    private Handler handler;
    /**
     * Horizontal travel of the percentage label: the 200dp progress container minus the 50dp
     * label, i.e. 150dp in pixels.
     */
    private int dfWidth;
    /**
     * Left margin given to the thumbnail button only while the window is maximized.
     */
    private int maxMargin;
    /**
     * Set by onDownloadZipSuccess before the main PdfView loads, and read again by loadComplete to
     * load the thumbnails.
     */
    private String pdfPath;
    /**
     * True only after showOuterClassDynamicDoc; it lets the back, previous and next buttons work
     * without a grant.
     */
    private boolean isOutClass;


    public ShowOfficeView(Context context) {
        super(context);
        init();
    }

    public ShowOfficeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        handler = new Handler(this);
        int proContainerWidth = ScreenUtils.dip2px(getContext(), 200);
        int proTextViewWidth = ScreenUtils.dip2px(getContext(), 50);
        maxMargin = ScreenUtils.dip2px(getContext(), 40);
        dfWidth = proContainerWidth - proTextViewWidth;

        LayoutInflater.from(getContext()).inflate(R.layout.show_office_layout, this, true);

        bottom = findViewById(R.id.bottom);
        View top = findViewById(R.id.top);
        top.setBackgroundResource(R.color.room_fly_top_bottom_bg_trans);

        titleView = findViewById(R.id.titleView);
        thumbnailPdfView = findViewById(R.id.thumbnailPdfView);
        thumbnailPdfView.setOnItemClickListener(this);
        thumbnailPdfView.setThumbnail(true);

        View closeView = findViewById(R.id.closeView);
        closeView.setOnClickListener(this);
        View maxView = findViewById(R.id.maxView);
        maxView.setOnClickListener(this);
        View minView = findViewById(R.id.minView);
        minView.setOnClickListener(this);
        View lastBtn = findViewById(R.id.lastBtn);
        lastBtn.setOnClickListener(this);
        View nextBtn = findViewById(R.id.nextBtn);
        nextBtn.setOnClickListener(this);
        thumbnailBtn = findViewById(R.id.thumbnailBtn);
        thumbnailBtn.setOnClickListener(this);

        pdfContainerView = findViewById(R.id.imageBoardView);
        totalPageView = findViewById(R.id.totalPageView);
        pageView = findViewById(R.id.pageView);

        proContainer = findViewById(R.id.proContainer);
        proTextView = findViewById(R.id.proTextView);
        proBar = findViewById(R.id.proBar);
        speedTextView = findViewById(R.id.speedTextView);
        fileLengthTextView = findViewById(R.id.fileLengthTextView);

        // loadComplete fires when the main PDF finishes loading, which is when the page count
        // becomes available.
        pdfContainerView.setOnLoadCompleteListener(this);
    }

    /**
     * 设置像素层弹出对象
     *
     * @param inputView
     */
    public void attachInputView(View inputView) {
        pdfContainerView.attachInputView(inputView);
    }

    public void setProvider(OperatePanelView provider) {
        pdfContainerView.getBlackBoardView().setProvider(provider.getColorSizeChooseView(), provider);
    }

    public ImageBoardView getPdfContainerView() {
        return pdfContainerView;
    }

    /**
     * 打开动态文档编辑界面
     */
    private void showDynamicDoc(DocDataEntity entity) {
        // The entity is stored before the download starts because onClick, getFileDataEntity and
        // onDownloadZipSuccess (for scrollY) all read docDataEntity.
        Log.e(TAG, "showDynamicDoc:entity:" + entity.scrollY);
        this.docDataEntity = entity;
        titleView.setText(entity.fileName);
        pdfContainerView.setDocDataEntity(entity);
        pdfContainerView.setNowPageTextView(pageView);
        String url = ToolUtils.getIntegralUrl(entity.fileAddress);
        // Passing this makes the Downloader callbacks further down receive progress, completion
        // and errors for this file.
        Downloader.getInstance().download(url, "PPT", this);
    }

    public void showInnerClassDynamicDoc(DocDataEntity entity) {
        isOutClass = false;
        pdfContainerView.setOutClass(false);
        // Rounded corners are set only in inner-class mode; outer mode instead hides the board and
        // shows a back button.
        setRadius(10);
        showDynamicDoc(entity);
    }

    public void showOuterClassDynamicDoc(String fileName, String fileAddress) {
        isOutClass = true;
        pdfContainerView.setOutClass(true);
        //黑板隐藏
        pdfContainerView.getBlackBoardView().setVisibility(INVISIBLE);
        View viewContainer = findViewById(R.id.viewContainer);
        viewContainer.setVisibility(INVISIBLE);
        //标题居中
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMarginEnd(ScreenUtils.dip2px(getContext(), 10));
        titleView.setLayoutParams(layoutParams);
        //关闭显示返回
        View backView = findViewById(R.id.backView);
        backView.setVisibility(VISIBLE);
        backView.setOnClickListener(this);
        //开始加载外网动态文档

        DocDataEntity docDataEntity = new DocDataEntity();
        docDataEntity.fileName = fileName;
        docDataEntity.fileAddress = fileAddress;
        docDataEntity.viewType = "8";
        docDataEntity.scrollY = 0d;
        showDynamicDoc(docDataEntity);
    }

    private void setProgress(int progress) {
        // Moves the label in step with the bar, e.g. dfWidth 300px and progress 40 gives 300 / 100
        // * 40 = 120px.
        float tx = dfWidth / 100f * progress;
        proTextView.setTranslationX(tx);
        proTextView.setText(progress + "%");
        proBar.setProgress(progress);
    }

    private void switchThumbnailRecyclerView() {
        // Only INVISIBLE counts as hidden, so a view in any other state, GONE included, is set to
        // INVISIBLE.
        if (thumbnailPdfView.getVisibility() == View.INVISIBLE) {
            thumbnailPdfView.setVisibility(VISIBLE);
        } else {
            thumbnailPdfView.setVisibility(INVISIBLE);
        }
    }

    @Override
    public FileDataEntity getFileDataEntity() {
        return docDataEntity;
    }

    public void sendRemoveAllSelectedViewsMessage() {
        pdfContainerView.sendRemoveAllSelectedViewsMessage();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backView) {
            // Back does nothing unless the window was opened in outer-class mode; it then asks for
            // this window to be deleted by its viewLevel.
            if (isOutClass) {
                LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_WINDOW_DEL, docDataEntity.viewLevel));
            }
        } else if (id == R.id.closeView) {
            if (DataManager.isGrant()) {
                LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_WINDOW_DEL, docDataEntity.viewLevel));
            }
        } else if (id == R.id.maxView) {
            if (DataManager.isGrant()) {
                // Requests the opposite of the current maximized state, so the same button
                // toggles.
                LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_WINDOW_MAX, !isMax()));
            }
        } else if (id == R.id.minView) {
            if (DataManager.isGrant()) {
                LocalEvent.sendMessage(new EventInfo<>(LocalEvent.TYPE_WINDOW_MIN, true));
            }
        } else if (id == R.id.lastBtn) {
            if (isOutClass || DataManager.isGrant()) {
                onLastButtonClick();
            }
        } else if (id == R.id.nextBtn) {
            if (isOutClass || DataManager.isGrant()) {
                onNextButtonClick();
            }
        } else if (id == R.id.thumbnailBtn) {
            // Without a viewLevel the thumbnails toggle freely; otherwise the toggle needs a
            // grant.
            if (docDataEntity.viewLevel == null) {
                switchThumbnailRecyclerView();
            } else {
                if (DataManager.isGrant()) {
                    switchThumbnailRecyclerView();
                }
            }
        }
    }

    private void onLastButtonClick() {
        int index = pdfContainerView.getPdfView().getPageIndex();
        // Stops at the first page, so index 0 produces no scroll.
        if (index > 0) {
            pdfContainerView.pdfScrollToPageIndex(index - 1);
        }
    }

    private void onNextButtonClick() {
        int index = pdfContainerView.getPdfView().getPageIndex();
        // The last index is count - 1: with 10 pages, index 9 does not scroll further.
        if (index < pdfContainerView.getPdfView().getPageCount() - 1) {
            pdfContainerView.pdfScrollToPageIndex(index + 1);
        }
    }

    @Override
    public void loadComplete(PdfView pdfView) {
        totalPageView.setText(String.valueOf(pdfContainerView.getPdfView().getPageCount()));
        // Thumbnails load only after the main view succeeds, from the path saved in
        // onDownloadZipSuccess, always starting at offset 0.
        thumbnailPdfView.setDpfFilePath(true, pdfPath, 0);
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

    /**
     * Called after each of the three super calls so the thumbnail button margin and the max icon
     * follow isMax().
     */
    private void setMaxViewDrawable() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) thumbnailBtn.getLayoutParams();
        if (isMax()) {
            layoutParams.leftMargin = maxMargin;
            thumbnailBtn.setLayoutParams(layoutParams);
            ImageView maxView = findViewById(R.id.maxView);
            maxView.setImageResource(R.drawable.fullscreen2);
        } else {
            layoutParams.leftMargin = 0;
            thumbnailBtn.setLayoutParams(layoutParams);
            ImageView maxView = findViewById(R.id.maxView);
            maxView.setImageResource(R.drawable.fullscreen1);
        }
    }


    @Override
    public boolean handleMessage(Message msg) {
        // Each cast must match what the callback posted: Long for length and speed, Integer for
        // progress, File for completed, String for load.
        switch (msg.what) {
            case MSG_WHAT_CONTENT_LENGTH:
                fileLengthTextView.setText("大小：" + PptUtils.formatFileSize((Long) msg.obj));
                break;
            case MSG_WHAT_SPEED:
                speedTextView.setText("速度：" + PptUtils.formatDownloadSpeed((Long) msg.obj));
                break;
            case MSG_WHAT_PROGRESS:
                setProgress((Integer) msg.obj);
                break;
            case MSG_WHAT_COMPLETED:
                setProgress(100);
                // Shows the size of the saved file, replacing the earlier content-length text.
                fileLengthTextView.setText("大小：" + PptUtils.formatFileSize(((File) msg.obj).length()));
                break;
            case MSG_WHAT_LOAD:
                onDownloadZipSuccess((String) msg.obj);
                break;
            case MSG_WHAT_ERROR:
                speedTextView.setText("下载出错");
                break;
        }
        return false;
    }

    private void onDownloadZipSuccess(String pdfPath) {
        this.pdfPath = pdfPath;
        // false marks the main view (the thumbnails use true), and scrollY restores the saved
        // position; if it fails, the progress panel stays and shows the error text.
        boolean isSetPdfSuccess = pdfContainerView.getPdfView().setDpfFilePath(false, pdfPath, docDataEntity.scrollY);
        if (isSetPdfSuccess) {
            bottom.setVisibility(VISIBLE);
            proContainer.setVisibility(INVISIBLE);
        } else {
            speedTextView.setText("下载出错");
        }
    }

    @Override
    public void onItemClick(PdfView parent, View view, int position) {
        pdfContainerView.pdfScrollToPageIndex(position);
    }

    @Override
    public void onContentLength(long contentLength) {
        handler.sendMessage(handler.obtainMessage(MSG_WHAT_CONTENT_LENGTH, contentLength));
    }

    @Override
    public void onSpeed(long speed) {
        Log.e(TAG, "onSpeed:speed=" + speed);
        handler.sendMessage(handler.obtainMessage(MSG_WHAT_SPEED, speed));
    }

    @Override
    public void onProgress(long progress, long total) {
        // The 1f factor forces float division, so 512 of 2048 gives 0.25 * 100 = 25 instead of an
        // integer 0.
        int pro = (int) (progress * 1f / total * 100);
        handler.sendMessage(handler.obtainMessage(MSG_WHAT_PROGRESS, pro));
    }

    @Override
    public void onCompleted(File file) {
        // Both messages go to the same queue in order, so the bar reaches 100% before the PDF is
        // opened.
        handler.sendMessage(handler.obtainMessage(MSG_WHAT_COMPLETED, file));
        handler.sendMessage(handler.obtainMessage(MSG_WHAT_LOAD, file.getAbsolutePath()));
    }

    @Override
    public void onError(String errorMsg) {
        Log.e(TAG, "onError:" + errorMsg);
        handler.sendEmptyMessage(MSG_WHAT_ERROR);
    }

    @Override
    public void destroyView() {
        // Undoes attachInputView by detaching the input view from the board's blackboard, if it
        // has one.
        super.destroyView();
        BlackBoardView blackBoardView = pdfContainerView.getBlackBoardView();
        if (blackBoardView != null) {
            blackBoardView.detachInputView();
        }
    }

}
