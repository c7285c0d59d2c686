package com.client.common.impl;

/**
 * 通用回调：列表点击、焦点和网络结果共用。
 * position/index 由调用方约定（HttpUtils：1 结果、2 空结果、0 结束），isJump 为点击或成功标记。
 */
public interface OnClickLisetener<T> {

	/**
	 * Implementations rename these parameters (MainActivity calls them index, postion), so go by
	 * position, not by name.
	 */
	void onClicked(int position, int index, T t, boolean isJump);
}
