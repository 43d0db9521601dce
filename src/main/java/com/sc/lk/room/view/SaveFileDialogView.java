/*
 * Shows a save-progress card with a file name, a progress bar and a status icon. show() fills in
 * the name, resets the card's position, sets progress to 10 with the in-progress icon and makes
 * the card visible. completed() moves progress to 100 and swaps in the finished icon. Callers can
 * set intermediate progress through getProgressBar(), and the close view hides the card again.
 */
package com.sc.lk.room.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sc.lk.education.R;
import com.sc.lk.room.view.base.TranslationCardView;

public class SaveFileDialogView extends TranslationCardView implements View.OnClickListener {
    private static final String TAG = "SaveFileDialogView";
    private ProgressBar progressBar;
    private View tagView;
    public SaveFileDialogView(Context context) {
        super(context);
        init();
    }

    public SaveFileDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.room_save_file_dialog_view_layout, this, true);
        findViewById(R.id.closeView).setOnClickListener(this);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        tagView = findViewById(R.id.tagView);

    }

    public void show(String name) {
        ((TextView) findViewById(R.id.fileNameView)).setText(name);


        // Clearing any earlier translation offset makes each show() start at the card's laid-out
        // position.
        setTranslationX(0f);
        setTranslationY(0f);
        progressBar.setProgress(10);
        tagView.setBackgroundResource(R.drawable.check4);
        setVisibility(View.VISIBLE);
    }

    public void completed() {
        progressBar.setProgress(100);
        tagView.setBackgroundResource(R.drawable.check3);
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.closeView) {
            // INVISIBLE keeps the card's space in the layout, so a later show() reappears without
            // a relayout.
            setVisibility(View.INVISIBLE);
        }
    }
}
