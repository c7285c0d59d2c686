package com.client.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 可在布局中使用的 RecyclerView，smoothToCenter 把某一项平滑滚到中间。
 */
public class StepRecyclerView extends RecyclerView {

	public StepRecyclerView(Context context) {
		super(context);
	}

	public StepRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public StepRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void smoothToCenter(int position) {
		LayoutManager lm = getLayoutManager();
		// Does nothing without a layout manager or adapter, or for a position outside 0 to
		// itemCount-1.
		if (lm == null || position < 0 || getAdapter() == null || position >= getAdapter().getItemCount()) {
			return;
		}
		View child = lm.findViewByPosition(position);
		// This only brings the item into view; call again once it is laid out to center it.
		if (child == null) {
			// 还没布局出来：先滚到可见
			smoothScrollToPosition(position);
			return;
		}
		if (lm.canScrollHorizontally()) {
			int center = (child.getLeft() + child.getRight()) / 2;
			// A child spanning 300 to 500 in a 1280-wide list has center 400, so it scrolls by
			// -240 and the child's center lands at 640.
			smoothScrollBy(center - getWidth() / 2, 0);
		} else {
			int center = (child.getTop() + child.getBottom()) / 2;
			smoothScrollBy(0, center - getHeight() / 2);
		}
	}
}
