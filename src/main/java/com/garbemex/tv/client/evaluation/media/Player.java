package com.garbemex.tv.client.evaluation.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * 在线音乐播放器：已下载的文件从本地播放，否则播放网络地址
 */
public class Player implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnErrorListener {

	private static final String TAG = "Player";
	private OnMusicPlayerCommplent listener;
	private String url;
	private MediaPlayer mediaPlayer;
	private boolean playing = false;

	public Player(Context context, OnMusicPlayerCommplent listener, String url) {
		this.listener = listener;
		this.url = url;
	}

	/** 是否正在播放 */
	public boolean getPlayStatus() {
		return playing;
	}

	public void playUrl(String url) {
		this.url = url;
		if (url == null || url.length() == 0) {
			// An empty url warns but leaves any current player as it is, since stop() is not
			// reached.
			listener.onWarming();
			return;
		}
		try {
			// Releases any earlier player first, so only one plays at a time.
			stop();
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setOnCompletionListener(this);
			mediaPlayer.setOnErrorListener(this);
			// A non-empty local copy is played instead of the network address.
			if (FileTool.isDownLoadedMP3(url)) {
				mediaPlayer.setDataSource(FileTool.getMP3File(url).getAbsolutePath());
			} else {
				mediaPlayer.setDataSource(url);
			}
			// Set before prepareAsync so onPrepared starts playback; pause() or stop() during
			// preparation clears it and nothing starts.
			playing = true;
			mediaPlayer.prepareAsync();
		} catch (Exception e) {
			Log.e(TAG, "playUrl " + url, e);
			playing = false;
			listener.onWarming();
		}
	}

	public void pause() {
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
		playing = false;
	}

	public void stop() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		playing = false;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		if (playing) {
			mp.start();
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		playing = false;
		listener.onCompletion();
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		playing = false;
		listener.onWarming();
		// Returning true marks the error handled, so MediaPlayer does not also call onCompletion.
		return true;
	}
}
