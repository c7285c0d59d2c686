/*
 * Binds a list of PayRecord items to pay_record_item rows, writing five text fields per row.
 * setData only swaps the list reference and does not notify, so callers such as UserActivity call
 * notifyDataSetChanged afterwards. Rows are inflated with the inflater set by the Context
 * constructor.
 */
package com.garbemex.tv.client.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.client.base.model.PayRecordResponse.PayRecord;
import com.garbemex.tv.client.R;

import java.util.ArrayList;
import java.util.List;

public class PayRecordAdapter extends RecyclerView.Adapter<PayRecordAdapter.ViewHolder> {
	/**
	 * Starts empty so getItemCount returns 0 before any data is set.
	 */
	private List<PayRecord> data = new ArrayList<PayRecord>();
	private Context mContext = null;
	private Resources res;
	private LayoutInflater inflater = null;

	/**
	 * Leaves inflater null, so onCreateViewHolder needs the Context constructor instead.
	 */
	public PayRecordAdapter() {
		super();
	}

	public PayRecordAdapter(Context context) {
		super();
		this.mContext = context;
		res = this.mContext.getResources();
		inflater = LayoutInflater.from(context);
	}

	public List<PayRecord> getData() {
		return data;
	}

	/**
	 * Stores the caller's list itself and must not receive null, since getItemCount calls size on
	 * it.
	 */
	public void setData(List<PayRecord> data) {
		this.data = data;
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Passing false lets RecyclerView attach the row while still using the parent's layout
		// params.
		View view = inflater.inflate(R.layout.pay_record_item, parent, false);
        return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		// position comes from RecyclerView and stays below getItemCount.
		PayRecord mPayRecord = data.get(position);
		setViewData(holder, mPayRecord, position);
	}

	private void setViewData(ViewHolder holder, PayRecord mPayRecord, int position) {
		// Each getter's value goes straight into setText, so each field should be text, not an int
		// resource id.
		holder.orderValid.setText(mPayRecord.getOrderValid());
		holder.payDitch.setText(mPayRecord.getPayDitch());
		holder.autoContinue.setText(mPayRecord.getAutoContinue());
		holder.expiredTime.setText(mPayRecord.getExpiredTime());
		holder.time.setText(mPayRecord.getTime());
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so an item's id changes when the list is replaced or reordered.
		return position;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		private LinearLayout layout;
		private TextView orderValid;
		private TextView payDitch;
		private TextView autoContinue;
		private TextView expiredTime;
		private TextView time;

		/**
		 * Looks up each row view once so rebinding only sets text.
		 */
		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			layout = itemView.findViewById(R.id.layout);
			orderValid = itemView.findViewById(R.id.orderValid);
			payDitch = itemView.findViewById(R.id.payDitch);
			autoContinue = itemView.findViewById(R.id.autoContinue);
			expiredTime = itemView.findViewById(R.id.expiredTime);
			time = itemView.findViewById(R.id.time);
		}
	}
}
