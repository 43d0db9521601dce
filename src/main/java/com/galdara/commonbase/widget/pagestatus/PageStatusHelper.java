package com.galdara.commonbase.widget.pagestatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galdara.commonbase.widget.pagestatus.imp.FrameLayoutViewStatusImp;
import com.galdara.commonbase.widget.pagestatus.imp.LinearLayoutViewStatusImp;
import com.galdara.commonbase.widget.pagestatus.imp.ViewGroupViewStatusImp;

/**
 * Shows a page's state in place of its content view (bindView): the builder's error layout
 * (STATUS_ERROR), its empty layout (STATUS_EMPTY) or the content itself (STATUS_CONTENT).
 */
public class PageStatusHelper {

    public static final int STATUS_ERROR = 2;
    public static final int STATUS_EMPTY = 4;
    public static final int STATUS_CONTENT = 5;

    private final Context context;
    private final Builder builder;
    private View bindView;
    private ViewGroupViewStatusImp statusImp;

    public PageStatusHelper(Context context, Builder builder) {
        this.context = context;
        this.builder = builder;
    }

    public void bindView(View view) {
        bindView = view;
        statusImp = view.getParent() instanceof LinearLayout
                ? new LinearLayoutViewStatusImp() : new FrameLayoutViewStatusImp();
    }

    public void refreshPageStatus(int status) {
        if (bindView == null) {
            return;
        }
        if (status == STATUS_EMPTY || status == STATUS_ERROR) {
            int layout = status == STATUS_EMPTY ? builder.emptyLayout : builder.errorLayout;
            ViewGroup parent = (ViewGroup) bindView.getParent();
            View statusView = LayoutInflater.from(context).inflate(layout, parent, false);
            statusImp.addStatusView(statusView, bindView,
                    new LayoutParams(bindView.getLayoutParams(), parent.indexOfChild(bindView)));
        } else {
            statusImp.showContentView();
        }
    }
}
