/*
 * Keeps its own copy of the rows and inflates mItemLayoutId for every view type, so subclasses
 * only implement convert. A scroll listener registered on the RecyclerView in the constructor
 * keeps isScrolling current, and each bind passes the flag to convert. refresh swaps the rows in
 * place and redraws everything.
 */
package com.sc.lk.education.adapter.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of T with one item layout: convert fills a row, a click on a row
 * goes to the OnItemClickListener, and isScrolling tells convert whether the list is moving.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {

    protected List<T> realDatas;
    protected final int mItemLayoutId;
    protected boolean isScrolling;
    protected Context mContext;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, Object data, int position);
    }

    public BaseRecyclerAdapter(RecyclerView v, Collection<T> datas, int itemLayoutId) {
        // Copies the given collection, so later changes to it do not reach the adapter; null
        // starts empty.
        realDatas = datas == null ? new ArrayList<T>() : new ArrayList<T>(datas);
        mItemLayoutId = itemLayoutId;
        mContext = v.getContext();
        v.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any non-idle state, dragging or settling, counts as scrolling; only rows bound
                // while the list moves see true.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    public abstract void convert(RecyclerHolder holder, T item, int position, boolean isScrolling);

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        return new RecyclerHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerHolder holder, int position) {
        // Set before convert, so a listener that convert puts on the row itself takes its place.
        if (listener != null) {
            // A listener is set only when one exists, so rows bound before setOnItemClickListener
            // have none until they are bound again.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, since the bound position goes stale
                    // after inserts or removals; NO_POSITION means the row is being removed, and
                    // the click is dropped.
                    int p = holder.getAdapterPosition();
                    if (p != RecyclerView.NO_POSITION) {
                        listener.onItemClick(v, realDatas.get(p), p);
                    }
                }
            });
        }
        convert(holder, realDatas.get(position), position, isScrolling);
    }

    @Override
    public int getItemCount() {
        return realDatas.size();
    }

    /**
     * Replaces the rows with the given ones.
     */
    public void refresh(Collection<T> datas) {
        // Clears in place, so subclasses holding realDatas keep working on the same list object.
        realDatas.clear();
        if (datas != null) {
            realDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return realDatas.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        listener = l;
    }
}
