/*
 * Plays a sound asset bundled with the app three times in a row on the music stream, and restores
 * the audio settings afterwards. Callers reach the single shared instance through
 * getLostPlayUtil(), and init(Context) must run first because play() and stop() both read
 * mContext. play() creates the player the first time it is needed, switches the audio mode to
 * in-communication and raises music volume, then starts playback. The completion listener replays
 * the sound twice, then releases the player and calls stop(), which sets the mode back to normal
 * and puts the saved volume back.
 */
package com.brirolor.maswearpro.ble.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.brirolor.maswearpro.MyApp;

import java.io.IOException;

/**
 * SoundPlayUtil工具类 播放固定的声音
 */
public class SoundPlayUtil {

    private static final SoundPlayUtil lostPlayUtil = new SoundPlayUtil();
    private static Context mContext;
    public static void init(Context context){
        mContext = context;
    }
    public static SoundPlayUtil getLostPlayUtil(){
        return lostPlayUtil;
    }

    private SoundPlayUtil(){}

    private MediaPlayer player = null;
    private AssetFileDescriptor assetFileDescriptor = null;

    private int playTimes = 0;

    public void play(){
        if(player == null){
            init();
        }
        // This halts any sound already playing and restores the previous volume before a new one
        // is saved, so two calls to play() in a row do not lose the user's original volume.
        stop();
        playTimes = 0;
        AudioManager audioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The volume is set three steps below the maximum; for example, if the maximum is 15, it
        // is set to 12.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) - 3, AudioManager.FLAG_PLAY_SOUND);
        player.reset();
        try {
            player.setDataSource(assetFileDescriptor.getFileDescriptor(),assetFileDescriptor.getStartOffset(),assetFileDescriptor.getLength());
            player.prepare();
            player.setLooping(false);
            player.setOnCompletionListener((MediaPlayer mp)->{
                // playTimes starts at 0, so the first two completions restart the sound and the
                // third releases it, which gives three plays in all.
                if(playTimes < 2){
                    playTimes ++;
                    mp.start();
                }else{
                    mp.release();
                    // The player is set to null so that the next play() builds a new one through
                    // init(), because the released player cannot be used again.
                    player = null;
                    stop();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
        player.start();
    }

    public void stop(){
        if(player != null && player.isPlaying()){
            player.stop();
            player.reset();
        }

        AudioManager audioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        if(curVolume != -1){
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,curVolume, AudioManager.FLAG_PLAY_SOUND);
        }
    }

    /**
     * A value of -1 means no volume has been saved yet, so stop() leaves the volume as it is.
     */
    private int curVolume = -1;

    private void init(){
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            assetFileDescriptor = mContext.getAssets().openFd("findPhone.mp3");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the default notification sound through Ringtone, outside the MediaPlayer and without
     * changing the mode or volume.
     */
    public void playSysSound(){

        Uri u = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(MyApp.getApplication(), u);
        r.play();
    }
}
