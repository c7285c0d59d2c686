package com.garbemex.tv.client.evaluation.media;

/**
 * 播放器回调
 */
public interface OnMusicPlayerCommplent {

	/** 无法播放（地址为空或播放出错） */
	void onWarming();

	/** 播放完成 */
	void onCompletion();
}
