/*
 * Lists QuestionReportBean entries as numbered rows inflated from R.layout.report_detail_item.
 * Each row shows a 1-based number, the bean's class name and an icon for a right or wrong answer.
 * Only the row's bt view reacts to input: a click forwards the bean to the OnClickLisetener, and
 * focus switches bt's text between white and the main colour. The constructor that takes a context
 * sets up the inflater and resources that row creation and binding use. setData stores the
 * caller's list without notifying the adapter.
 */
package com.garbemex.tv.client.evaluation.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.client.base.model.QuestionReportBean;
import com.client.common.impl.OnClickLisetener;
import com.garbemex.tv.client.evaluation.R;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailAdapter extends RecyclerView.Adapter<ReportDetailAdapter.ViewHolder>{

    private Context mContext;
    private List<QuestionReportBean> data = new ArrayList<>();
    private LayoutInflater inflater = null;
    private OnClickLisetener<QuestionReportBean> lisetener = null;
    private Resources res;

    public List<QuestionReportBean> getData() {
        return data;
    }

    public void setData(List<QuestionReportBean> data) {
        this.data = data;
    }

    public ReportDetailAdapter(){}
    public ReportDetailAdapter(Context context, OnClickLisetener<QuestionReportBean> lis){
        mContext = context;
        lisetener = lis;
        res = mContext.getResources();
        inflater = LayoutInflater.from(mContext);
    }
    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.report_detail_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        setViewData(holder, data.get(position), position);
    }

    private void setViewData(final ViewHolder viewHolder, final QuestionReportBean bean, final int position){
        // Numbers come from the position, starting at 1, so the first row shows "1". They follow
        // the list order, not any field of the bean.
        viewHolder.titleTextView.setText((position+1)+"");
        viewHolder.nameTextView.setText(bean.getClass_name());
        // Only the exact string "1" counts as right; any other value shows the fail icon. Because
        // equals is called on the literal, a null value also gives the fail icon rather than an
        // exception.
        if("1".equals(bean.getIs_right())){
            viewHolder.img.setImageResource(R.drawable.ic_success);
        }else{
            viewHolder.img.setImageResource(R.drawable.ic_fail);
        }
        // Unlike the other row adapters, the click here passes false as the last argument, the
        // value they pass on focus.
        viewHolder.bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisetener!=null) {
                    lisetener.onClicked(position, position, bean, false);
                }
            }
        });
        // Focus changes only bt's text colour; its background stays as the layout defines it.
        viewHolder.bt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus){
                    viewHolder.bt.setTextColor(res.getColor(R.color.main_txt_color_white));
                }else{
                    viewHolder.bt.setTextColor(res.getColor(R.color.main_txt_color));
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
        private TextView titleTextView;
        private TextView nameTextView;
        private TextView bt;
        private ImageView img;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = (LinearLayout)itemView.findViewById(R.id.layout);
            titleTextView = (TextView)itemView.findViewById(R.id.title);
            nameTextView = (TextView)itemView.findViewById(R.id.name);
            bt = (TextView)itemView.findViewById(R.id.bt);
            img = (ImageView)itemView.findViewById(R.id.img);
        }
    }
}
