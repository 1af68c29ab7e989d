/*
 * Shows a tile puzzle on a black background and passes each first-finger touch to a PuzzleBoard,
 * which does the moving and drawing. The constructor casts its context to PuzzleActivity and then
 * builds the board from that activity's image index and difficulty, so the cast must come first.
 * After each touch it checks whether the puzzle is complete. On completion it stores the
 * activity's elapsed seconds when they beat the saved record, then asks the activity for its
 * dialog. Otherwise it plays a move sound. deleteBitmap frees the image and drops the board, which
 * onDraw, onTouchEvent and getCollect all use.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

//パズル画面を表示するクラスファイル　

public class PuzzleView extends View{
    public int puzzle_width;																//パズルのWIDTH
    public int puzzle_height;																//パズルのHEIGHT
    private Drawable img_waku;																//枠画像
    private Drawable img_brank;																//ブランク画像
    private PuzzleActivity puzzle;															//呼び出し元
    private boolean is_selected = false;													//動かされたかどうか
    private int pressX,pressY;																//タッチ座標
    private boolean isPlaying;																//プレイ中かどうか
    private int upX,upY;																	//タッチ座標
    private Bitmap puzzle_bmp;																//パズル素材のBitmap
    private boolean btn_down;																//ボタン
    private PuzzleBoard board;																//ボード

    //パズル初期化
    public PuzzleView(Context context,int puzzleWidth,int puzzleHeight)
    {
        super(context);
        init(context);
        // The context must be a PuzzleActivity or this cast throws; setPuzzleSize reads this
        // field, so the assignment has to come before that call.
        puzzle = (PuzzleActivity)context;
        setPuzzleSize(puzzleWidth,puzzleHeight);
        puzzle_width=puzzleWidth;
        puzzle_height=puzzleHeight;
    }

    //初期化
    private void init(Context context) {
        btn_down = false;
        isPlaying = false;
    }

    //パズル環境をセット
    private void setPuzzleSize(float puzzle_width,float puzzle_height)
    {
        // Scale of the view against a 200 by 300 reference size; for example a 400 by 600 view
        // gives 2.0 for both values.
        float blockWidth = puzzle_width / 200.0F;
        float blockHeight = puzzle_height / 300.0F;
        Resources res=puzzle.getResources();
        // The puzzle image is picked by the activity's puzzle index into StaticData.PHOTO_URL.
        puzzle_bmp=BitmapFactory.decodeResource(res, StaticData.PHOTO_URL[puzzle.puzzle_array_number]);
        img_brank=res.getDrawable(R.drawable.brank);
        img_waku=res.getDrawable(R.drawable.waku_a);
        board = new PuzzleBoard(blockWidth, blockHeight, puzzle_bmp, img_brank, img_waku, puzzle.game_nanido);



    }
    //パズルのデータリリース
    public void deleteBitmap(){

        // recycle frees the pixel memory at once, and the null check makes a second call harmless.
        if(puzzle_bmp != null){
            puzzle_bmp.recycle();
            puzzle_bmp=null;
        }
        img_brank = null;
        img_waku=null;
        // onDraw, onTouchEvent and getCollect all read board without a null check.
        board = null;
    }

    //描画
    @Override
    @SuppressLint("WrongCall")
    protected void onDraw(Canvas canvas) {
        //背景色
        canvas.drawColor(Color.BLACK);
        board.draw(canvas);
    }
    //タッチ操作
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        // Only ACTION_DOWN is handled; moves and lifts still reach invalidate and return true, so
        // the view keeps receiving the gesture.
        int act = evt.getAction();
        int bx =(int) evt.getX();
        int by = (int)evt.getY();
        switch (act) {
            case MotionEvent.ACTION_DOWN:



                pressX = (int) evt.getX();
                pressY = (int) evt.getY();
                // Once is_collect is set, further taps no longer reach the board.
                if(!(board.is_collect))
                {
                    board.push(pressX, pressY);


                    // Checked after push so the move just made counts toward completion.
                    if(board.checkFinish()){
                        board.is_collect=true;
                        isPlaying=false;
                        Log.d("testlist","puzzle.now_record"+puzzle.now_record);
                        Log.d("testlist","puzzle.seconds"+puzzle.seconds);
                        Log.d("testlist","StaticData.SECOND_DEFAULT-1");


                        // -1 marks no saved record. With a record of 120 and 95 seconds now, 95 is
                        // saved; with -1, any time is saved.
                        if(puzzle.now_record > puzzle.seconds || -1==puzzle.now_record){
                            puzzle.setDatabaseSec(puzzle.seconds);
                        }
                        puzzle.askMoreDialog();
                    }
                    else
                    {
                        puzzle.moveMassSoundPlay();
                    }
                }
                break;

        }

        invalidate();
        return true;
    }
    //座標が枠内にあるか
    public boolean isIn(int x,int y,Rect rect) {
        boolean ret = false;
        if(x > rect.left && x < rect.right && y > rect.top && y < rect.bottom) ret = true;
        return ret;
    }

    //完成フラグ
    public boolean getCollect(){
        return board.is_collect;
    }
}
