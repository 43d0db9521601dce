/*
 * A single-choice subject list shared by two screens, with one row layout for every entry.
 * Subclasses say only how to get an entry's name. The chosen position lives in the adapter, and
 * each bind draws the check box from it. A tap changes the choice and redraws every row.
 */
package com.sc.wxyk.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sc.wxyk.R;
import java.util.ArrayList;
import java.util.List;

/**
 * 专业列表，单选；getSelectedPos 为 -1 表示还没有选择。子类给出每一项的专业名称。
 */
public abstract class SubjectChoiceAdapter<E> extends RecyclerView.Adapter<SubjectChoiceAdapter.ViewHolder> {

    private final Context context;
    private List<E> dataSource = new ArrayList<>();
    /**
     * -1 means nothing is chosen, also right after a new list is set.
     */
    private int selectedPos = -1;

    protected SubjectChoiceAdapter(Context context) {
        this.context = context;
    }

    public void setDataSource(List<E> dataSource) {
        // A null list becomes an empty one, so getItemCount gives 0; a given list is used as is,
        // not copied.
        this.dataSource = dataSource == null ? new ArrayList<>() : dataSource;
        // Resets the choice but does not notify, so the rows change only when the list is next
        // redrawn.
        selectedPos = -1;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_guide_choose_lesson_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.subjectName.setText(subjectName(dataSource.get(position)));
        // Rows are recycled, so the check state is set on every bind from selectedPos alone.
        holder.checkBox.setChecked(position == selectedPos);
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time because the bound position can be stale; it is -1 (NO_POSITION)
            // while a row is being removed, which reads as nothing chosen.
            selectedPos = holder.getAdapterPosition();
            // A full redraw is what unchecks the previous row.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    protected abstract String subjectName(E subject);

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;
        final TextView subjectName;

        ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.item_guide_choose_lesson_ckb);
            subjectName = itemView.findViewById(R.id.item_guide_choose_lesson_subjectName);
        }
    }
}
