/*
 * Shows a row of page numbers: each Integer in data is drawn as text on a button inflated from
 * R.layout.edition_item. Focus and clicks on a number are reported through the OnClickLisetener
 * given to the constructor. lastPose holds the page number to highlight, and it is compared
 * against the page value in each row rather than the row's list position. A focused button gets
 * the light background. When focus leaves, the row goes back to the light or normal look,
 * depending on whether its page equals lastPose at that moment. The setters store values without
 * notifying the adapter.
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

import com.client.common.impl.OnClickLisetener;
import com.garbemex.tv.client.evaluation.R;

import java.util.ArrayList;
import java.util.List;

public class PagerAdapter extends RecyclerView.Adapter<PagerAdapter.ViewHolder>{

    private Context mContext;
    private List<Integer> data = new ArrayList<>();
    private LayoutInflater inflater = null;
    private OnClickLisetener<Integer> lisetener = null;
    private Resources res;
    /**
     * Compared with page values, not list positions. With data [1, 2, 3] and lastPose 2, the row
     * at position 1 is highlighted.
     */
    private int lastPose = -1;

    public int getLastPose() {
        return lastPose;
    }

    public void setLastPose(int lastPose) {
        this.lastPose = lastPose;
    }

    public List<Integer> getData() {
        return data;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }

    public PagerAdapter(Context context, OnClickLisetener<Integer> lis){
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

    private void setViewData(final ViewHolder viewHolder, final Integer page, final int position){
        // Concatenation turns the Integer into its decimal text, so page 3 shows as "3".
        viewHolder.bt.setText(""+page);
        // Comparing an int with an Integer unboxes page, so this is a comparison by value, not by
        // identity.
        if(lastPose == page){
            viewHolder.bt.setTextColor(res.getColor(R.color.pager_color_light));
            viewHolder.bt.setBackgroundResource(R.drawable.btn_bg_pager_light);
        }else{
            viewHolder.bt.setTextColor(res.getColor(R.color.pager_color_normal));
            viewHolder.bt.setBackgroundResource(R.drawable.btn_bg_pager_normal);
        }
        // Gaining focus calls the listener with false and a click calls it with true. Both pass
        // the page value as the item and the captured position for both index arguments.
        viewHolder.bt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    if (lisetener!=null) {
                        lisetener.onClicked(position, position, page, false);
                    }
                    viewHolder.bt.setBackgroundResource(R.drawable.btn_bg_pager_light);
                    // A focused page gets the light background but keeps the normal text colour.
                    // It therefore differs from a marked page, which has light background and
                    // light text, only in text colour.
                    viewHolder.bt.setTextColor(res.getColor(R.color.pager_color_normal));
                }else{
                    if(lastPose == page){
                        viewHolder.bt.setTextColor(res.getColor(R.color.pager_color_light));
                        viewHolder.bt.setBackgroundResource(R.drawable.btn_bg_pager_light);
                    }else{
                        viewHolder.bt.setTextColor(res.getColor(R.color.pager_color_normal));
                        viewHolder.bt.setBackgroundResource(R.drawable.btn_bg_pager_normal);
                    }
                }
            }
        });
        viewHolder.bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisetener!=null) {
                    lisetener.onClicked(position, position, page, true);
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
