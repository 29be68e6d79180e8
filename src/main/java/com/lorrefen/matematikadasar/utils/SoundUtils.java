/*
 * Keeps a single lazily created, app-wide holder for one MediaPlayer. Each playSound releases the
 * previous player before creating a new one, so starting a sound cuts off whatever was playing.
 * stop releases and clears the player, after which isPlaying reports false.
 */
package com.lorrefen.matematikadasar.utils;

import android.content.Context;
import android.media.MediaPlayer;

public class SoundUtils {
    private static SoundUtils instance;
    private MediaPlayer player;

    public static SoundUtils getInstance(){
        if(instance == null){
            instance = new SoundUtils();
        }
        return instance;
    }

    /**
     * Only this form attaches a completion listener; the other form leaves the new player without
     * one.
     */
    public void playSound(Context context, int res, MediaPlayer.OnCompletionListener completionListener){
        if(player != null)
            player.release();
        player = MediaPlayer.create(context, res);
        player.start();
        player.setOnCompletionListener(completionListener);
    }

    public void playSound(Context context, int res){
        if(player != null)
            player.release();
        player = MediaPlayer.create(context, res);
        player.start();
    }

    /**
     * Setting player to null afterwards keeps later calls from touching a released player.
     */
    public void stop(){
        if(player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    public boolean isPlaying(){
        return player != null ? player.isPlaying() : false;
    }

}
