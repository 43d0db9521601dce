// Stand-in for BGAPhotoPicker's BGANinePhotoLayout: shows up to nine photos (paths or URLs) in a grid and
// reports a tap on one, remembering which, to its Delegate.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BGANinePhotoLayout extends PhotoGridLayout {

    private ArrayList<String> data = new ArrayList<>();
    private Delegate delegate;
    private int currentClickItemPosition;

    public BGANinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setData(ArrayList<String> photos) {
        data = photos == null ? new ArrayList<String>() : photos;
        removeAllViews();
        for (int i = 0; i < data.size() && i < 9; i++) {
            final int position = i;
            View photo = newPhotoView(data.get(i));
            photo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentClickItemPosition = position;
                    if (delegate != null) {
                        delegate.onClickNinePhotoItem(BGANinePhotoLayout.this, v, position, data.get(position), data);
                    }
                }
            });
            addView(photo);
        }
    }

    public ArrayList<String> getData() {
        return data;
    }

    public int getItemCount() {
        return data.size();
    }

    public String getCurrentClickItem() {
        return data.get(currentClickItemPosition);
    }

    public int getCurrentClickItemPosition() {
        return currentClickItemPosition;
    }

    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }
}
