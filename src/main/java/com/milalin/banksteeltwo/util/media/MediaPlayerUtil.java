package com.milalin.banksteeltwo.util.media;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one short sound (a raw resource) at a time.
 */
public class MediaPlayerUtil {

    private static MediaPlayerUtil instance;
    private MediaPlayer mediaPlayer;

    private MediaPlayerUtil() {
    }

    public static synchronized MediaPlayerUtil getInstance() {
        if (instance == null) {
            instance = new MediaPlayerUtil();
        }
        return instance;
    }

    /** Prepares the sound (any earlier one is released) and returns its player. */
    public MediaPlayer initMediaPlayer(Context context, int rawResId) {
        release();
        mediaPlayer = MediaPlayer.create(context, rawResId);
        if (mediaPlayer == null) {
            // MediaPlayer.create returns null when the sound can't be prepared; the empty player
            // keeps callers from getting null, and start() catches its IllegalStateException.
            mediaPlayer = new MediaPlayer();
        }
        return mediaPlayer;
    }

    public void start() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.start();
            } catch (IllegalStateException e) {
                // the sound could not be prepared; nothing to play
            }
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Cleared so a second release, or a later start, does nothing.
            mediaPlayer = null;
        }
    }
}
