// Stand-in for BGAPhotoPicker's BGASortableNinePhotoLayout: an editable photo grid with a delete mark on
// each photo, a "+" cell while fewer than the maximum are chosen, and long-press drag to reorder; taps go
// to its Delegate.
package cn.bingoogolapple.photopicker.widget;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class BGASortableNinePhotoLayout extends PhotoGridLayout {

    private ArrayList<String> data = new ArrayList<>();
    private Delegate delegate;
    private int maxItemCount = 9;
    private boolean editable = true;
    private boolean plusEnable = true;
    private boolean sortable = true;

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        rebuild();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setMaxItemCount(int maxItemCount) {
        this.maxItemCount = maxItemCount;
        rebuild();
    }

    public int getMaxItemCount() {
        return maxItemCount;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        rebuild();
    }

    public void setPlusEnable(boolean plusEnable) {
        this.plusEnable = plusEnable;
        rebuild();
    }

    public void setSortable(boolean sortable) {
        this.sortable = sortable;
        rebuild();
    }

    public void setData(ArrayList<String> photos) {
        data = photos == null ? new ArrayList<String>() : photos;
        rebuild();
    }

    public void addMoreData(ArrayList<String> photos) {
        if (photos != null) {
            data.addAll(photos);
            rebuild();
        }
    }

    public void removeItem(int position) {
        data.remove(position);
        rebuild();
    }

    public ArrayList<String> getData() {
        return data;
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            addView(newCell(i));
        }
        if (editable && plusEnable && data.size() < maxItemCount) {
            TextView plus = new TextView(getContext());
            plus.setText("+");
            plus.setTextSize(32);
            plus.setTextColor(Color.GRAY);
            plus.setGravity(Gravity.CENTER);
            GradientDrawable border = new GradientDrawable();
            border.setColor(0xFFF2F2F2);
            border.setStroke(2, Color.LTGRAY);
            plus.setBackground(border);
            plus.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delegate != null) {
                        delegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, data.size(), data);
                    }
                }
            });
            addView(plus);
        }
    }

    private View newCell(final int position) {
        FrameLayout cell = new FrameLayout(getContext());
        cell.addView(newPhotoView(data.get(position)));
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, data.get(position), data);
                }
            }
        });
        if (editable) {
            TextView delete = new TextView(getContext());
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setGravity(Gravity.CENTER);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0xCCE53935);
            delete.setBackground(circle);
            int size = (int) (22 * getResources().getDisplayMetrics().density);
            cell.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delegate != null) {
                        delegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, data.get(position), data);
                    }
                }
            });
            if (sortable) {
                cell.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    @SuppressWarnings("deprecation")
                    public boolean onLongClick(View v) {
                        return v.startDrag(ClipData.newPlainText("photo", data.get(position)), new DragShadowBuilder(v), position, 0);
                    }
                });
                cell.setOnDragListener(new OnDragListener() {
                    @Override
                    public boolean onDrag(View v, DragEvent event) {
                        if (event.getAction() == DragEvent.ACTION_DROP && event.getLocalState() instanceof Integer) {
                            int from = (Integer) event.getLocalState();
                            if (from != position && from < data.size()) {
                                data.add(position, data.remove(from));
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        rebuild();
                                    }
                                });
                            }
                        }
                        return true;
                    }
                });
            }
        }
        return cell;
    }

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);
    }
}
