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
import com.sc.wxyk.entity.VocationNewEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导选课第一步：一级专业分类列表，单选；getSelectedPos 为 -1 表示还没有选择。
 */
public class GuideChooseLessonOneAdapter extends RecyclerView.Adapter<GuideChooseLessonOneAdapter.ViewHolder> {

    private final Context context;
    private List<VocationNewEntity.chilllBean> dataSource = new ArrayList<>();
    private int selectedPos = -1;

    public GuideChooseLessonOneAdapter(Context context) {
        this.context = context;
    }

    public void setDataSource(List<VocationNewEntity.chilllBean> dataSource) {
        this.dataSource = dataSource == null ? new ArrayList<>() : dataSource;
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
        holder.subjectName.setText(dataSource.get(position).getSubjectName());
        holder.checkBox.setChecked(position == selectedPos);
        holder.itemView.setOnClickListener(v -> {
            selectedPos = holder.getAdapterPosition();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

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
