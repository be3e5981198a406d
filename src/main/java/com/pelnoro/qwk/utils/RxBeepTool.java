/*
 * Plays a short beep from a raw sound resource through one static MediaPlayer that is reused
 * across calls, then optionally vibrates through RxVibrateTool for 200 milliseconds.
 */
package com.pelnoro.qwk.utils;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.pelnoro.qwk.R;

import java.io.IOException;

public class RxBeepTool {
    private static MediaPlayer mediaPlayer;
    private static boolean playBeep;
    private static final float BEEP_VOLUME = 0.50f;
    private static final int VIBRATE_DURATION = 200;

    /**
     * Starts the cached player only when the ringer is in normal mode and a player exists.
     * Otherwise it releases any old player and builds a new prepared one at half volume without
     * starting it, so the first call in normal mode is silent and later calls beep. Vibration does
     * not depend on ringer mode.
     */
    public static void playBeep(Activity context, boolean vibrate) {
        playBeep = true;
        AudioManager audioService = (AudioManager) context.getSystemService(context.AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        } else {
            context.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Rewinds after each play so the next start() begins from the top.
                    mediaPlayer.seekTo(0);
                }
            });

            AssetFileDescriptor file = context.getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }

        }

        if (vibrate) {
            RxVibrateTool.vibrateOnce(context,VIBRATE_DURATION);
        }
    }
}
