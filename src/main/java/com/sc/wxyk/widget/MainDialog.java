/*
 * Shows an image loaded from a URL in a themed dialog. Tapping the image shows a toast and closes
 * the dialog, and tapping the button just closes it. The URL is passed in through shareInfo and is
 * read once in onCreate, when the layout is inflated and the listeners are wired.
 */
package com.sc.wxyk.widget;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;
import com.sc.wxyk.util.ToastUtil;

public class MainDialog extends Dialog {
    private Button button;
    private SimpleDraweeView adImg;
    private String urlImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custome_view);
        initView();
        addClick();
    }

    private void initView() {
        button = this.findViewById(R.id.ad_finish);
        adImg = this.findViewById(R.id.ad_img);
    }

    public MainDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Must be called before the dialog is first shown, because onCreate reads urlImg only once, so
     * later calls do not change the image.
     */
    public void shareInfo(String url) {
        urlImg = url;
    }

    private void addClick() {
        Uri uri = Uri.parse( urlImg);
        adImg.setImageURI(uri);
        adImg.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击去体验
                ToastUtil.showLong("立即体验");
                cancel();
            }
        }));

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }
}
