/*
 * Shows a list of MapBean entries as one-button rows, each labelled with the bean's title, and
 * reports focus and click on a row through the OnClickLisetener passed to the constructor.
 * lastPose marks one row position, which is drawn gray with white text while it lacks focus. A
 * focused row is drawn blue with white text, and any other row is transparent with the main text
 * colour. The caller owns the list and the marked position: both setters only store the value, so
 * the caller must notify the adapter before the rows are redrawn.
 */
package com.garbemex.tv.client.evaluation.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.client.base.model.MapBean;
import com.client.common.impl.OnClickLisetener;
import com.garbemex.tv.client.evaluation.R;

import java.util.ArrayList;
import java.util.List;

public class EditionAdapter extends RecyclerView.Adapter<EditionAdapter.ViewHolder>{

    private Context mContext;
    private List<MapBean> data = new ArrayList<>();
    private LayoutInflater inflater = null;
    private OnClickLisetener<MapBean> lisetener = null;
    private Resources res;
    /**
     * Marked row position. -1 matches no position, so no row is marked until setLastPose stores a
     * real index.
     */
    private int lastPose = -1;

    public int getLastPose() {
        return lastPose;
    }

    public void setLastPose(int lastPose) {
        this.lastPose = lastPose;
    }

    public List<MapBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list show up once
     * the adapter is notified.
     */
    public void setData(List<MapBean> data) {
        this.data = data;
    }

    public EditionAdapter(Context context, OnClickLisetener<MapBean> lis){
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
        View view = inflater.inflate(R.layout.edition_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        setViewData(holder, data.get(position), position);
    }

    /**
     * position is captured when the row is bound, so both listeners report that index until the
     * row is bound again.
     */
    private void setViewData(final ViewHolder viewHolder, final MapBean mapBean, final int position){
        viewHolder.bt.setText(mapBean.getTitle());
        if(lastPose == position){
            viewHolder.bt.setTextColor(res.getColor(R.color.main_txt_color_white));
            viewHolder.bt.setBackgroundResource(R.drawable.btn_bg_square_gray);
        }else{
            viewHolder.bt.setTextColor(res.getColor(R.color.main_txt_color));
            viewHolder.bt.setBackgroundResource(R.drawable.btn_bg_square_transparent);
        }
        // Gaining focus already calls the listener, with false as its last argument, while a click
        // passes true. Moving the cursor across rows therefore notifies the caller once for every
        // row it reaches.
        viewHolder.bt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    if (lisetener!=null) {
                        lisetener.onClicked(position, position, mapBean, false);
                    }
                    viewHolder.bt.setBackgroundResource(R.drawable.btn_bg_square_blue);
                    viewHolder.bt.setTextColor(res.getColor(R.color.main_txt_color_white));
                }else{
                    // lastPose is read when focus leaves, not when the row was bound, so a changed
                    // mark takes effect on this row as soon as it loses focus.
                    if(lastPose == position){
                        viewHolder.bt.setTextColor(res.getColor(R.color.main_txt_color_white));
                        viewHolder.bt.setBackgroundResource(R.drawable.btn_bg_square_gray);
                    }else{
                        viewHolder.bt.setTextColor(res.getColor(R.color.main_txt_color));
                        viewHolder.bt.setBackgroundResource(R.drawable.btn_bg_square_transparent);
                    }
                }
            }
        });
        viewHolder.bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisetener!=null) {
                    lisetener.onClicked(position, position, mapBean, true);
                }
            }
        });
    }


    @Override
    public long getItemId(int i) {
        return i;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private RelativeLayout layout;
        private TextView bt;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = (RelativeLayout)itemView.findViewById(R.id.layout);
            bt = (TextView)itemView.findViewById(R.id.bt);
        }
    }
}
