package com.garbemex.tv.client.evaluation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.client.base.model.ChapterItemBean;
import com.client.common.impl.OnClickLisetener;
import com.garbemex.tv.client.evaluation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 章节（知识点、试卷）列表：每行显示名称，整行可获焦点，点击把该项交给监听器。
 */
public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ViewHolder>{

    private Context mContext;
    private List<ChapterItemBean> data = new ArrayList<>();
    private LayoutInflater inflater = null;
    private OnClickLisetener<ChapterItemBean> lisetener = null;

    /**
     * Returns the held list itself, so changes made through it show after the next notify.
     */
    public List<ChapterItemBean> getData() {
        return data;
    }

    /**
     * 保存调用方的列表本身（翻页时是 subList），通知后才刷新。
     */
    public void setData(List<ChapterItemBean> data) {
        this.data = data;
    }

    public ChapterAdapter(Context context, OnClickLisetener<ChapterItemBean> lis){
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
        View view = inflater.inflate(R.layout.chapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding also replaces the click listener, so a recycled row never keeps its previous
        // item.
        setViewData(holder, data.get(position), position);
    }

    private void setViewData(ViewHolder holder, final ChapterItemBean chapterBean, final int position){
        holder.nameTextView.setText(chapterBean.getName());
        // The listener sits on the row layout rather than the name text, so the whole row is the
        // click target.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisetener!=null) {
                    // Both position arguments carry the position captured at bind time; it changes
                    // only when the row is bound again.
                    lisetener.onClicked(position, position, chapterBean, true);
                }
            }
        });
    }


    @Override
    public long getItemId(int i) {
        // Ids are the positions, so they describe the slot, not the chapter in it.
        return i;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout layout;
        private TextView nameTextView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // chapter_item must contain a LinearLayout with id layout and a TextView with id name.
            layout = (LinearLayout)itemView.findViewById(R.id.layout);
            nameTextView = (TextView)itemView.findViewById(R.id.name);
        }
    }
}
