package com.garbemex.tv.client.evaluation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.base.model.QuesStruct;
import com.client.common.impl.OnClickLisetener;
import com.client.common.util.StringUtil;
import com.garbemex.tv.client.evaluation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 一道题的各小题：小题题干和一排选项 A-D（只列出有内容的选项）。
 * 点选项时把小题位置和选项序号（1-4，与 QuestionBean.getQuestionAnswer 一致）交给监听器；
 * 已作答的选项（Ans_zuoda_index）显示为选中。
 */
public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.ViewHolder>{

    /**
     * Indexed by option number minus one, so option 1 shows "A" and option 4 shows "D".
     */
    private static final String[] OPTIONS = {"A", "B", "C", "D"};

    private Context mContext;
    private List<QuesStruct> data = new ArrayList<>();
    private LayoutInflater inflater = null;
    private OnClickLisetener<QuesStruct> lisetener = null;

    /**
     * Keeps the caller's list itself and does not notify; call notifyDataSetChanged after setting
     * it.
     */
    public void setData(List<QuesStruct> data) {
        this.data = data;
    }

    public AnswerAdapter(Context context, OnClickLisetener<QuesStruct> lis){
        mContext = context;
        lisetener = lis;
        inflater = LayoutInflater.from(mContext);
    }
    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.answer_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final QuesStruct bean = data.get(position);
        holder.titleTextView.setText(bean.getTitle());
        // 选项序号从 1 起；没有内容的选项不列出
        List<Integer> options = new ArrayList<>();
        // The A-D order fixes the numbers: with B blank and A, C, D filled, options is [1, 3, 4],
        // so C keeps number 3.
        String[] texts = {bean.getA(), bean.getB(), bean.getC(), bean.getD()};
        for (int i = 0; i < texts.length; i++) {
            if (StringUtil.isVale(texts[i])) {
                options.add(i + 1);
            }
        }
        // Each bind hands the row's own option adapter a fresh list; set() refreshes that inner
        // row.
        holder.optionAdapter.set(position, bean, options);
    }


    @Override
    public long getItemId(int i) {
        return i;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView titleTextView;
        private RecyclerView listView;
        /**
         * One option adapter per row holder, so a recycled row only needs set() to show another
         * subquestion.
         */
        private OptionAdapter optionAdapter = new OptionAdapter();
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTextView = (TextView)itemView.findViewById(R.id.title);
            listView = (RecyclerView)itemView.findViewById(R.id.list);
            listView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // With no item animator, the option row redraws its selection without a change
            // animation after each notify.
            listView.setItemAnimator(null);
            listView.setAdapter(optionAdapter);
        }
    }

    /**
     * 一个小题的选项按钮。
     */
    private class OptionAdapter extends RecyclerView.Adapter<OptionHolder>{
        private int pose;
        private QuesStruct bean;
        private List<Integer> options = new ArrayList<>();

        void set(int pose, QuesStruct bean, List<Integer> options){
            this.pose = pose;
            this.bean = bean;
            this.options = options;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        @NonNull
        @Override
        public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new OptionHolder(inflater.inflate(R.layout.answer_child_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
            final int index = options.get(position);
            // Copied into finals so each button reports the subquestion it was bound with, not
            // what a later set() stores.
            final int subPose = pose;
            final QuesStruct quesStruct = bean;
            holder.bt.setText(OPTIONS[index - 1]);
            // Selected only when the stored answer equals this option number; a value matching no
            // listed option selects nothing.
            holder.bt.setSelected(quesStruct.getAns_zuoda_index() == index);
            holder.bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (lisetener!=null) {
                        // index is the option number (1-4), not the button's position in the row.
                        lisetener.onClicked(subPose, index, quesStruct, true);
                    }
                }
            });
        }
    }

    private static class OptionHolder extends RecyclerView.ViewHolder{
        private TextView bt;
        OptionHolder(@NonNull View itemView) {
            super(itemView);
            bt = (TextView)itemView.findViewById(R.id.bt);
        }
    }
}
