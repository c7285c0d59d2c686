/*
 * Binds a list of ExamItemBean entries to rows inflated from R.layout.exam_item, showing each exam
 * title, and forwards a click on a row to the OnClickLisetener given to the constructor. Unlike
 * the other row adapters here, it keeps no marked position and changes no colours on focus.
 * setData stores the caller's list as it is and does not notify, so the caller has to signal the
 * change before rows refresh.
 */
package com.garbemex.tv.client.evaluation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.client.base.model.ExamItemBean;
import com.client.common.impl.OnClickLisetener;
import com.garbemex.tv.client.evaluation.R;

import java.util.ArrayList;
import java.util.List;

public class ExamAdapter extends RecyclerView.Adapter<ExamAdapter.ViewHolder>{

    private Context mContext;
    private List<ExamItemBean> data = new ArrayList<>();
    private LayoutInflater inflater = null;
    private OnClickLisetener<ExamItemBean> lisetener = null;

    public List<ExamItemBean> getData() {
        return data;
    }

    public void setData(List<ExamItemBean> data) {
        this.data = data;
    }

    public ExamAdapter(Context context, OnClickLisetener<ExamItemBean> lis){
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
        View view = inflater.inflate(R.layout.exam_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position must lie within the size last reported through getItemCount, because data.get
        // throws for an index outside the list.
        setViewData(holder, data.get(position), position);
    }

    private void setViewData(ViewHolder holder, final ExamItemBean chapterBean, final int position){
        holder.nameTextView.setText(chapterBean.getExam_title());
        // The listener sits on the whole row layout, not on the title. It always passes true as
        // its last argument, along with the position captured at bind time.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisetener!=null) {
                    lisetener.onClicked(position, position, chapterBean, true);
                }
            }
        });
    }


    @Override
    public long getItemId(int i) {
        return i;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout layout;
        private TextView nameTextView;
        private ImageView imageView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = (LinearLayout)itemView.findViewById(R.id.layout);
            nameTextView = (TextView)itemView.findViewById(R.id.name);
            imageView = (ImageView)itemView.findViewById(R.id.image);
        }
    }
}
