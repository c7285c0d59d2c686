/*
 * Feeds a grid view with MapBean items, each cell showing the bean's title and an image loaded
 * through ImageLoderUtil from the bean's value. Cells are reused: a new cell is inflated from
 * R.layout.course_item_grid only when the grid passes no convertView, and the views found in it
 * are kept in a ViewHolder tag. addItem, clear and setDataList change the list without calling
 * notifyDataSetChanged, so the caller has to call it to refresh the grid.
 */
package com.garbemex.tv.client.evaluation.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.client.base.model.MapBean;
import com.client.common.util.ImageLoderUtil;
import com.garbemex.tv.client.evaluation.R;

import java.util.ArrayList;
import java.util.List;

public class TvGridAdapter extends BaseAdapter {
	private Context mContext;
	private List<MapBean> dataList = new ArrayList<MapBean>();
	private Resources res;
	private LayoutInflater inflater;
	
	public TvGridAdapter(Context context){
		mContext = context;
		res = mContext.getResources();
		inflater = LayoutInflater.from(mContext);
	}
	
	public List<MapBean> getDataList() {
		return dataList;
	}

	public void setDataList(List<MapBean> dataList) {
		this.dataList = dataList;
	}

	@Override
	public int getCount() {
		return this.dataList.size();
	}

	@Override
	public Object getItem(int i) {
		return this.dataList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// For a recycled cell, the tag set here returns the same ViewHolder, so findViewById is
		// not run again.
		if(null == convertView){
			// The cell is inflated without a parent, so layout parameters declared on the layout's
			// root are not applied against the grid.
			convertView = inflater.inflate(R.layout.course_item_grid, null);
			holder = new ViewHolder();
			holder.tv_title = (TextView)convertView.findViewById(R.id.tv_title);
			holder.tiv_icon = (ImageView)convertView.findViewById(R.id.tiv_icon);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		
		MapBean item = dataList.get(position);
		holder.tv_title.setText(item.getTitle());
		// Every bind starts a new load, even on a reused cell, passing the bean's value together
		// with R.mipmap.image_none.
		ImageLoderUtil.getIstance().load(holder.tiv_icon, item.getValue(),R.mipmap.image_none);
		
		return convertView;
	}
	
	public void addItem(MapBean item){
		this.dataList.add(item);
	}
	
	public void clear(){
		this.dataList.clear();
	}
	
	class ViewHolder{
		TextView tv_title;
		ImageView tiv_icon;
	}

}
