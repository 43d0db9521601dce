// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseViewHolder: a RecyclerView holder that caches the
// item's child views and offers the setters and child click hooks its adapters use.
package com.chad.library.adapter.base;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setText(int viewId, int strId) {
        TextView view = getView(viewId);
        view.setText(strId);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    /** Shows the view when visible is true, else removes it from the layout (GONE). */
    public BaseViewHolder setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Shows the view when visible is true, else hides it keeping its space (INVISIBLE). */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    public BaseViewHolder setOnCheckedChangeListener(int viewId, CompoundButton.OnCheckedChangeListener listener) {
        ((CompoundButton) getView(viewId)).setOnCheckedChangeListener(listener);
        return this;
    }

    public BaseViewHolder setChecked(int viewId, boolean checked) {
        View view = getView(viewId);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }

    /** Routes clicks on these child views to the adapter's OnItemChildClickListener. */
    public BaseViewHolder addOnClickListener(int... viewIds) {
        // The library also records these ids, which can be read back through getChildClickViewIds;
        // this stub keeps no such record and only sets the click listeners.
        for (int id : viewIds) {
            View view = getView(id);
            if (view == null) {
                continue;
            }
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = dataPosition();
                    if (position >= 0 && adapter.getOnItemChildClickListener() != null) {
                        adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, position);
                    }
                }
            });
        }
        return this;
    }

    /** Routes long clicks on these child views to the adapter's OnItemChildLongClickListener. */
    public BaseViewHolder addOnLongClickListener(int... viewIds) {
        for (int id : viewIds) {
            View view = getView(id);
            if (view == null) {
                continue;
            }
            view.setLongClickable(true);
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = dataPosition();
                    return position >= 0 && adapter.getOnItemChildLongClickListener() != null
                            && adapter.getOnItemChildLongClickListener().onItemChildLongClick(adapter, v, position);
                }
            });
        }
        return this;
    }

    private int dataPosition() {
        if (adapter == null || getAdapterPosition() == RecyclerView.NO_POSITION) {
            return -1;
        }
        return getAdapterPosition() - adapter.getHeaderLayoutCount();
    }
}
