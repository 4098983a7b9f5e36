package com.jalvivan.diary.utils.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;

import java.io.IOException;

/**
 * Plays one URL at a time and tells the handler: 2 once playing has started, 0 when it has
 * finished, -28 on an error.
 */
public class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    private final Context mContext;
    private final Handler mHandler;
    private MediaPlayer mMediaPlayer;

    public AudioPlayer(Context context, Handler handler) {
        mContext = context;
        mHandler = handler;
    }

    /**
     * Starts the URL from the beginning, also after a pause.
     */
    public void playUrl(String url) throws IOException {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnErrorListener(this);
        }
        mMediaPlayer.reset();
        mMediaPlayer.setDataSource(mContext, Uri.parse(url));
        mMediaPlayer.prepareAsync();
    }

    public void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    /**
     * Stops and releases the player.
     */
    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Length of the current sound in ms.
     */
    public int getDuration() {
        return mMediaPlayer.getDuration();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        mHandler.sendEmptyMessage(2);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mHandler.sendEmptyMessage(0);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        mHandler.sendEmptyMessage(-28);
        return true;
    }
}
