/*
 * Splits a bitmap into a row-by-col grid of sliding pieces, shuffles them on construction, swaps a
 * touched piece with the blank, draws the board and tests whether it is solved. Each MassClass
 * pairs a fixed piece number and source rectangle in the image with a section number that says
 * which on-screen rectangle in SectionR it currently occupies, so a move changes only section
 * numbers. The blank is the piece whose number equals place, the bottom-right cell. After
 * construction, push, draw and checkFinish are the working entry points, and setting is_collect
 * makes draw show the whole picture without frames.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.util.ArrayList;

public class PuzzleBoard {

	private int CENTER = 0;
	private int NORTH = 1;
	private int SOUTH = 2;
	private int EAST = 3;
	private int WEST = 4;
	private int row =4;
	private int col = 3;
	private int count = 0;

	private int first_waku = row * col - 1;
	private int mass_w, mass_h;
	private int place;
	private Bitmap image;
	private Drawable img_waku;
	private Drawable img_brank;
	private float pW,pH;
	private ArrayList<MassClass> MassClassColections = new ArrayList<MassClass>();

	private Rect[] SectionR;
	

//	画像分割盤面のコンストラクタ
	public PuzzleBoard(float dw ,float dh, Bitmap image,Drawable img_brank, Drawable img_waku,int game_nanido) {

		
		// Difficulty 0 to 2 reads the row and column counts from StaticData; any other value keeps
		// the 4 by 3 defaults.
		if(game_nanido == 0){
			row = StaticData.NANIDO_R_L_ARRAY[0][0];
			col = StaticData.NANIDO_R_L_ARRAY[0][1];			
		}else if(game_nanido == 1){
			row = StaticData.NANIDO_R_L_ARRAY[1][0];
			col = StaticData.NANIDO_R_L_ARRAY[1][1];		
		}else if(game_nanido == 2){
			row = StaticData.NANIDO_R_L_ARRAY[2][0];
			col = StaticData.NANIDO_R_L_ARRAY[2][1];		
		}
		
		// 200/col and 300/row are integer divisions done before the float store, so with col 3 pW
		// becomes 66, not 66.67. Both sizes are then scaled by dh only, so cells keep their
		// proportions whatever dw is.
		pW = 200/col;
		pH = 300/row;
		
		Log.d("testlist", "1"+ "pW" + pW +"pH" + pH + "pWxcol" + pW*col + "pHxrow" + pH*row);		
		pW = pW*dh;
		pH = pH*dh;
		
		Log.d("testlist", "dw"+ dw +"dh" + dh);
		Log.d("testlist", "2"+ "pW" + pW +"pH" + pH + "pWxcol" + pW*col + "pHxrow" + pH*row);
		
		
		this.image = image; // 画像
		this.img_waku = img_waku; // 分割枠線画像
		this.img_brank = img_brank; // 空白マス画像
		// Recomputed because row and col may have changed after the field initializer ran.
		first_waku = row * col - 1;
		place = first_waku; // 空白の位置
		mass_w = image.getWidth() / col; // 分割した画像の幅
		mass_h = image.getHeight() / row; // 分割した画像の高さ
		Log.d("testlist", "mass_w"+ mass_w);
		Log.d("testlist", "mass_h"+ mass_h);
		
		int n = 0;
		
		SectionR = new Rect[row * col];
		// Row-major order gives n = i * col + j, and each piece starts in its own section. rec
		// cuts the piece from the image and SectionR[n] is the matching screen cell.
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				MassClassColections.add(new MassClass(n, n, new Rect(mass_w
						* j, mass_h * i, mass_w * (j + 1), mass_h * (i + 1))));
					SectionR[n] = new Rect(
					        (int) (j*pW)+(0),
							(int)(i*pH),
							(int)(j*pW+pW),
							(int)(i*pH+pH)
							);
				n++;
			}
		}

		int te = 0;
		do{
			for (int i = 0; i < row * col; i++) {

				// Swaps a random piece's section with the blank's; picking the blank itself does
				// nothing. The pass repeats while any piece is still home, but gives up after 100
				// passes, so the board can start partly solved.
				MassClass m = MassClassColections.get(makeRandom(0, row * col - 1));
				MassClass placeMass = MassClassColections.get(place);
				m.changeSection(placeMass.changeSection(m.section_number));
			}
			te++;
		}while(checkStart() && te < 100);
		
		Log.d("testlist", "te++"+ te);
		
	}
	
	/**
	 * Returns an int from min to max inclusive.
	 */
	public int makeRandom(int min, int max){
	    int num = (int)Math.floor(Math.random()*(max-min+1))+min;
	    return num;
	}
	
	public void init(){
		count = 0;
	}
	
//	セクション毎のMassClassを描写します
	public void draw(Canvas canvas) {
		
		for (int i = 0; i < MassClassColections.size(); i++) { // パズル盤面(各分割セクション分繰り返す)

			MassClass m = MassClassColections.get(i);

			// The blank is drawn as img_brank unless is_collect is set, when its part of the image
			// is drawn like every other piece.
			if ((m.mass_number == place) && (is_collect ==false)) {
			    img_brank.setBounds(SectionR[m.section_number]);
		        img_brank.draw(canvas);
			} else {
			    canvas.drawBitmap(image, m.rec, SectionR[m.section_number], new Paint());
		        	if(is_collect == false){
				    img_waku.setBounds(SectionR[m.section_number]);
			    	img_waku.draw(canvas);
		        		}

			}
		}

	}
	
	public void push(int x,int y){
		ChangePush(getSection(x,y));
	}

	
	public void ChangePush(int pushed_section_number) { // 押された四角以外ならそのまま
		
		Log.d("testlist", "pushed"+ pushed_section_number);
		// No adjacency test is made here: the piece in the pushed section and the blank simply
		// exchange sections.
		MassClass placeMass = MassClassColections.get(place);
			for (int i = 0; i < MassClassColections.size(); i++) {
			MassClass m = MassClassColections.get(i);
			if (m.section_number == pushed_section_number) {
				
				m.changeSection(placeMass.changeSection(pushed_section_number));
			}
		}	

	}
	
	public int getSection(int x,int y){
		// -1 (no section) when the touch is outside every cell; ChangePush then moves nothing.
		int result = -1;
		for (int i = 0; i < SectionR.length; i++) {
			if(SectionR[i].contains(x, y)){
				result = i;
				break;
			}
		}
		return result;
	}
	

	public void move(int move) {
		int place_col = place % col;
		int place_row = place / col;
		
	}
	
//	終了判定(1～最大数までソートされているか)
	public boolean checkFinish(){
		// Pieces were added in order, so list index i equals mass_number; solved means every piece
		// sits in its own section.
		boolean flg = true;
		for (int i = 0; i < MassClassColections.size(); i++) {
			MassClass m = MassClassColections.get(i);
			if((m.section_number!=i)){
				flg = false;
			}
		}
		return flg;
	}	
	
//	初期判定(正しい位置にあるマスが一つでもあるか)
	public boolean checkStart(){
		// True as soon as any piece is in its home section; the constructor reshuffles while this
		// holds.
		boolean flg = false;
		for (int i = 0; i < MassClassColections.size(); i++) {
			MassClass m = MassClassColections.get(i);
			if((m.section_number==i)){
				flg = true;
			}
		}
		return flg;		
	}	
	

//	分割画像ごとのマスクラス
	class MassClass {
		MassClass(int mass_number, int section_number, Rect rec) {
			this.mass_number = mass_number;
			this.section_number = section_number;
			this.rec = rec;
		}

		public int section_number;
		public int mass_number;
		public Rect rec = new Rect();

		/**
		 * Returns the old section so one call chain can swap two pieces, as in
		 * a.changeSection(b.changeSection(a.section_number)).
		 */
		public int changeSection(int new_section_number) {
			int section_number_old = this.section_number;
			this.section_number = new_section_number;
			return section_number_old;
		}
	}
	
	/**
	 * When true, draw paints the blank's part of the image and leaves out the frame overlay on
	 * every cell.
	 */
	public boolean is_collect = false;

}
