/*
 * Lists ReportItemBean entries as rows inflated from R.layout.report_item, each showing the bean's
 * subject and class name, and forwards a click on a row to the OnClickLisetener given to the
 * constructor. Focus is drawn on the row's own layout. A focused row gets a blue background and
 * white text in its bt and name views, and an unfocused row returns to a transparent background
 * and the main text colour. No row is marked apart from focus, and setData stores the caller's
 * list without notifying the adapter.
 */
package com.garbemex.tv.client.evaluation.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.client.base.model.ReportItemBean;
import com.client.common.impl.OnClickLisetener;
import com.garbemex.tv.client.evaluation.R;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ViewHolder>{

    private Context mContext;
    private List<ReportItemBean> data = new ArrayList<>();
    private LayoutInflater inflater = null;
    private OnClickLisetener<ReportItemBean> lisetener = null;
    private Resources res;

    public List<ReportItemBean> getData() {
        return data;
    }

    public void setData(List<ReportItemBean> data) {
        this.data = data;
    }

    public ReportAdapter(Context context, OnClickLisetener<ReportItemBean> lis){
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
        View view = inflater.inflate(R.layout.report_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        setViewData(holder, data.get(position), position);
    }

    private void setViewData(final ViewHolder viewHolder, final ReportItemBean chapterBean, final int position){
        // The title view gets the subject and the name view gets the class name. The view held as
        // btView gets no text here, so it shows whatever the layout defines, though its colour
        // still follows focus.
        viewHolder.titleTextView.setText(chapterBean.getSubject());
        viewHolder.nameTextView.setText(chapterBean.getClass_name());
        // The click and focus listeners are both on the row layout, so the whole row is what takes
        // focus and clicks. The click passes true and the position captured at bind time.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisetener!=null) {
                    lisetener.onClicked(position, position, chapterBean, true);
                }
            }
        });
        viewHolder.layout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean selected) {
                // The title view is left out of this colour switch, so only btView and the name
                // view change colour with focus.
                if(selected){
                    viewHolder.btView.setTextColor(res.getColor(R.color.main_txt_color_white));
                    viewHolder.nameTextView.setTextColor(res.getColor(R.color.main_txt_color_white));
                    viewHolder.layout.setBackground(res.getDrawable(R.drawable.btn_bg_square_blue));
                }else{
                    viewHolder.btView.setTextColor(res.getColor(R.color.main_txt_color));
                    viewHolder.nameTextView.setTextColor(res.getColor(R.color.main_txt_color));
                    viewHolder.layout.setBackground(res.getDrawable(R.drawable.btn_bg_square_transparent));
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
        private TextView btView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = (LinearLayout)itemView.findViewById(R.id.layout);
            titleTextView = (TextView)itemView.findViewById(R.id.title);
            nameTextView = (TextView)itemView.findViewById(R.id.name);
            btView = (TextView)itemView.findViewById(R.id.bt);
        }
    }
}
