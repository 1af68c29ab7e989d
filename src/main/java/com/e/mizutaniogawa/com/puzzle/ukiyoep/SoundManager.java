/*
 * Plays short effects and background music, with a 0-or-1 on/off flag checked before each sound.
 * The constructor builds a SoundPool and starts loading five effects, each kept by the id load
 * returns. setMusicPlayer creates a looping music player for a difficulty, and PlayMusic and
 * StopMusic act on that player. The release methods free the pool and player and null the fields
 * afterward. playSoundBackBtn is the only effect method that checks the pool for null.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;

public class SoundManager {
    private Context context;
    /**
     * Sound flag read by every play method; only the value 1 lets a sound play.
     */
    public int is_sound_number;

    //オブジェクト
    private Object player;
    private MediaPlayer Musicplayer;
    private SoundPool soundPool_;
    private int sound_play_btn;
    private int sound_start_btn;
    private int sound_back_btn;
    private int sound_completed_puzzle;
    private int sound_mass_movement;


    /**
     * Loading starts before the flag is set, which is harmless because nothing plays during
     * construction.
     */
    public SoundManager(Context contextM,int is_sound_number){

        this.context = contextM;
        setSounds();
        this.is_sound_number = is_sound_number;
    }

    public void setMusicPlayer(int nanido_num){

        int music_url;
        // Difficulty 0 picks the first track, 1 the second, and any other value the third.
        if(nanido_num == 0){
            music_url=R.raw.puzzle_music_01;
        }
        else if(nanido_num == 1){
            music_url = R.raw.puzzle_music_02;
        }
        else{
            music_url = R.raw.puzzle_music_03;
        }
        // create returns a player that is already prepared, so start can follow without a prepare
        // call.
        Musicplayer = MediaPlayer.create(context,music_url);

        Musicplayer.seekTo(0);
        Musicplayer.setLooping(true);


    }

    //サウンドのセット
    public void setSounds(){

        //ゲーム効果音BGM
        soundPool_=new SoundPool(8, AudioManager.STREAM_MUSIC,0);
        //サウンドロード
        sound_back_btn=soundPool_.load(context,R.raw.back_btn,1);
        sound_completed_puzzle=soundPool_.load(context,R.raw.completed_puzzle,1);
        sound_mass_movement=soundPool_.load(context,R.raw.mass_movement,1);
        sound_play_btn=soundPool_.load(context,R.raw.play_btn,1);
        sound_start_btn=soundPool_.load(context,R.raw.start_btn,1);



    }
    public void PlayMusic(){
        if(1 == is_sound_number){
            Musicplayer.start();
        }

    }
    public void StopMusic(){

        Musicplayer.stop();

    }



    //戻るボタン
    public void playSoundBackBtn(){
        Log.d("testlist","sounodsey");
        if(1 == is_sound_number && soundPool_ != null){
            Log.d("testlist","sounodseAAA");
            // Plays at full left and right volume, priority 0, no repeats, normal speed.
            soundPool_.play(sound_back_btn, 1.0F, 1.0F, 0, 0, 1.0F);
        }


    }
    //パズル完成時
    public void playSoundCompletedPuzzle(){
        if(1 == is_sound_number){
            soundPool_.play(sound_completed_puzzle, 1.0F, 1.0F, 0, 0, 1.0F);
        }


    }

    //パズルマス動いたとき
    public void playSoundMassMovement(){
        if(1 == is_sound_number){
            soundPool_.play(sound_mass_movement, 1.0F, 1.0F, 0, 0, 1.0F);
        }

    }
    //デフォルトのボタン音
    public void playSoundDefaultBtn(){
        if(1 == is_sound_number){
            soundPool_.play(sound_play_btn, 1.0F, 1.0F, 0, 0, 1.0F);
        }

    }

    //スタートボタン
    public void playSoundStartBtn(){
        if(1 == is_sound_number){
            soundPool_.play(sound_start_btn, 1.0F, 1.0F, 0, 0, 1.0F);
        }

    }

    //サウンド
    public void soundRelease(){

        if(soundPool_ != null){

            soundPool_.release();
            soundPool_=null;
        }



    }
    /**
     * Frees both the pool and the music player; the null checks make repeat calls harmless.
     */
    public void allSoundRelease(){

        if(soundPool_ != null){

            soundPool_.release();
            soundPool_=null;
        }
        if(Musicplayer != null){
            Musicplayer.release();
            Musicplayer = null;
        }

    }



}
