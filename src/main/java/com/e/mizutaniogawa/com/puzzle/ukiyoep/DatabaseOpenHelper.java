/*
 * Stores the puzzle game's saved settings and progress in one SQLite file: best times keyed by
 * game number and difficulty index, a playable flag per game, single-row language and sound
 * settings, and a table of login dates used to count consecutive days. onCreate builds every table
 * and seeds its rows in one transaction, so the readers can rely on a fixed grid of game numbers 0
 * to 104. Most public methods open the database through the helper, run one update or query and
 * close it. The private login helpers instead use a database handed in by countTabelLoginBonus.
 * Query exceptions are caught, and the method then returns its default: 0, false or a zero-filled
 * array.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DatabaseOpenHelper extends SQLiteOpenHelper {

	private Context context;
	/**
	 * Set only in onCreate to the database being created; the query methods declare locals named
	 * db that shadow this field.
	 */
	private SQLiteDatabase db;

	/**
	 * Set to null in the finally blocks of the sound, language and login read methods.
	 */
	private ContentValues values;
    private ContentValues scoreDataValues;

	public ArrayList<String> playAtArray = new ArrayList<String>();

	public ArrayList<Integer>  scoreArray = new ArrayList<Integer>();

	private  ArrayList<Integer> _idArray = new ArrayList<Integer>();


	/*
	 * コンテキストを設定します。
	 */
	public DatabaseOpenHelper(Context context) {
		// Version 1: Android runs onCreate only when gurabia_db does not exist yet, and calls
		// onUpgrade only when this number is raised above the version stored in the file, so the
		// seed rows below are written once, on first open.
		super(context, "gurabia_db", null, 1); // データベースファイル名を指定

        this.context = context;

	}

	/*
	 * onUpgrade メソッド
	 *
	 * SQLiteOpenHelper 抽象メソッドの実装：データベースの定義を更新する時に使用します。
	 * ここでは何もしません。
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/*
	 * onCreate for SQLite
	 *
	 * SQLiteOpenHelper 抽象メソッドの実装 ：初期テーブルを作成して、初期データを追加します。
	 */
	@Override
	public void onCreate(SQLiteDatabase MSDB) {
		this.db = MSDB;
		// All tables and seed rows commit together. If any statement throws, endTransaction runs
		// without setTransactionSuccessful and everything is rolled back, leaving no half-built
		// schema.
		db.beginTransaction();
			try{

                //--------------------------------------------テーブル1-ゲームの時間 ---------------
                //データーテーブルの作成

                final StringBuilder sb0 = new StringBuilder();



                sb0.append("CREATE TABLE t_tb(");
                sb0.append("_id INTEGER  primary key AUTOINCREMENT not null,");
                sb0.append("game_n INTEGER not null,");//ゲーム番号
                sb0.append("nanido_n INTEGER not null,");
                sb0.append("sec_n INTEGER INTEGER not null");
                sb0.append(")");

                db.execSQL(sb0.toString());

                int g_nu;
                int n_nu;
                // Seeds one row per game number 0 to 104 and per difficulty index, so t_tb holds
                // 105 times the difficulty count rows; with three difficulties that is 315. The
                // time readers below depend on exactly this grid.
                for(g_nu=0;g_nu<105;g_nu++) {
                    for (n_nu = 0; n_nu < StaticData.NANIDO_R_L_ARRAY.length; n_nu++) {
                        ContentValues values = new ContentValues();
                        values.put("game_n", g_nu);
                        values.put("nanido_n", n_nu);
                        // Every time starts at -1 until upDateTimeTable overwrites it;
                        // getTimesFromNanido returns these -1 values unchanged.
                        values.put("sec_n", -1);

                        db.insert("t_tb", null, values);

                    }
                }

                //-言語テーブル
                final StringBuilder sb1 = new StringBuilder();

                sb1.append("CREATE TABLE lang_tb(");
                sb1.append("lang_num INTEGER NOT NULL DEFAULT 0 ");
                sb1.append(")");

                db.execSQL(sb1.toString());

                // 0=英語 1=日本語


                ContentValues values_lang = new ContentValues();
                values_lang.put("lang_num", 0);// 初期値は英語

                // lang_tb and sound_tb each get exactly one row. Their update methods use no where
                // clause and so change that row, and their getters read it with LIMIT 1.
                db.insert("lang_tb",null,values_lang);

                //サウンドテーブル
                final StringBuilder sb2 = new StringBuilder();

                sb2.append("CREATE TABLE sound_tb(");
                sb2.append("sound_on INTEGER not null ");
                sb2.append(")");
                db.execSQL(sb2.toString());


                ContentValues values_sound = new ContentValues();
                values_sound.put("sound_on", 1);//初期値ON/0-false 1 -true

                db.insert("sound_tb",null,values_sound);

                //--------------------------------------------テーブル
                //ログインボーナステーブル---------------

                final StringBuilder sb3 = new StringBuilder();

                sb3.append("CREATE TABLE login_bonus_tb(");
                sb3.append("_id INTEGER primary key AUTOINCREMENT not null,");
                sb3.append("log_d TEXT NOT NULL ");
                sb3.append(")");


                db.execSQL(sb3.toString());


                // The database under construction is passed in because getWritableDatabase cannot
                // be called again while onCreate is running. This first row makes the login streak
                // start at one day.
                insertLoginDate(db);

                 //-------------------------------------------テーブル
                 //ゲーム番号ごとのプレイ可能フラグ
                final StringBuilder sb4 = new StringBuilder();

                sb4.append("CREATE TABLE able_play_tb(");
                sb4.append("game_n INTEGER not null,");
                sb4.append("is_a_d INTEGER INTEGER not null");
                sb4.append(")");
                db.execSQL(sb4.toString());


                // Every game number 0 to 104 starts locked with is_a_d 0; the upDateAblePlay
                // methods set it to 1.
                for(g_nu=0;g_nu<105;g_nu++) {
                        ContentValues values_able = new ContentValues();
                        values_able.put("game_n", g_nu);
                        values_able.put("is_a_d", 0);// false=0
                        db.insert("able_play_tb", null, values_able);

                    }

                //----------------------------------------------------------------------------------






                db.setTransactionSuccessful();

			}finally {

			db.endTransaction();
			}
	}


	private int getQuestionNum() {
		return 0;
	}


	public void upDateAblePlay(int game_array_number) {
		// The int is concatenated straight into the where clause, so game 12 gives game_n=12; an
		// int can only contribute digits and a sign.
		String where = "game_n"+ "=" + game_array_number;

		SQLiteDatabase sdb = getWritableDatabase();
		ContentValues cv = new ContentValues() ;
		cv.put("is_a_d",1);//TRUE

		try {
			sdb.update("able_play_tb", cv, where, null) ;
			} catch(SQLException e){
				Log.e("ERROR", e.toString());
			}finally {
			sdb.close();
			}

	}

	/**
	 * Unlocks several games with one UPDATE by building an IN list. For {3, 7, 9} the loop yields
	 * game_n IN(3,7,9), adding a comma after every element except the last.
	 */
	public void upDateAblePlay(int [] game_array_number_array) {
		String where_in_str = "game_n"+" IN(";
		for(int num=0;num<game_array_number_array.length;num++) {

		where_in_str += game_array_number_array[num];
            if (num != game_array_number_array.length - 1)
		     where_in_str += ",";

		}
		where_in_str +=")";


		SQLiteDatabase sdb = getWritableDatabase();
		ContentValues cv = new ContentValues() ;
		cv.put("is_a_d",1);//TRUE

		try {
			sdb.update("able_play_tb", cv, where_in_str, null) ;
		} catch(SQLException e){
			Log.e("ERROR", e.toString());
		}finally {
			sdb.close();
		}

	}

	public void upDateAblePlayALL() {

		SQLiteDatabase sdb = getWritableDatabase();
		ContentValues cv = new ContentValues() ;
		cv.put("is_a_d",1);//TRUE

		try {
			// A null where clause makes the UPDATE touch every row, unlocking all seeded games.
			sdb.update("able_play_tb", cv,null , null) ;
		} catch(SQLException e){
			Log.e("ERROR", e.toString());
		}finally {
			sdb.close();
		}

	}

	/**
	 * Same effect as upDateAblePlay(int) for one game, but written as an IN list with a single
	 * element, such as game_n IN(5).
	 */
	public void upDateAblePlayOne(int game_array_number) {
		String where_in_str = "game_n"+" IN(";

		where_in_str += game_array_number;


		where_in_str +=")";


		SQLiteDatabase sdb = getWritableDatabase();
		ContentValues cv = new ContentValues() ;
		cv.put("is_a_d",1);//TRUE

		try {
			sdb.update("able_play_tb", cv, where_in_str, null) ;
		} catch(SQLException e){
			Log.e("ERROR", e.toString());
		}finally {
			sdb.close();
		}

	}


	/**
	 * Returns the is_a_d flag of one game: 1 when unlocked, 0 otherwise. The loop keeps the last
	 * matching row, and 0 is returned when no row matches or the database cannot be opened.
	 */
	public int getIsAblePlayArray(int game_array_number) {

		Cursor c = null;
		SQLiteDatabase db = null;


		int is_able_play = 0	;
		try {
			db = getWritableDatabase();
		} catch (SQLiteException e) {
			Log.d("E", "ERRARDESUss");
			return is_able_play;
		}

		try{

			String sql ="SELECT is_a_d FROM able_play_tb WHERE game_n=? ;";

			c = db.rawQuery(sql,new String[]{String.valueOf(game_array_number)});

			if(c.moveToFirst()){
				do {

					is_able_play = c.getInt(c.getColumnIndex("is_a_d"));

				}while(c.moveToNext());

			}
			db.setTransactionSuccessful();
		}catch (Exception e) {
		}finally{
			c.close();
			c = null;
			db.close();
			db = null;
		}

		return is_able_play;

	}


	/**
	 * Fills a 105-slot array with flags in ascending game_n. The slot index is the row's position,
	 * not its game_n, so slot k matches game k only because onCreate inserted game numbers 0 to
	 * 104 without gaps. A 106th row would throw ArrayIndexOutOfBoundsException, which the catch
	 * absorbs, leaving the first 105 slots filled.
	 */
	public int [] getIsAblePlayArray() {

		Cursor c = null;
		SQLiteDatabase db = null;

		int[] is_able_play = new int[105];

		try {
			db = getWritableDatabase();
		} catch (SQLiteException e) {
			Log.d("E", "ERRARDESUss");
			return is_able_play;
		}

		try{

			String sql ="SELECT is_a_d FROM able_play_tb ORDER BY game_n ;";

			c = db.rawQuery(sql,null);

			int i=0;

			if(c.moveToFirst()){
				do {

					is_able_play[i] = c.getInt(c.getColumnIndex("is_a_d"));
					i++;

				}while(c.moveToNext());

			}
			db.setTransactionSuccessful();
		}catch (Exception e) {
		}finally{
			c.close();
			c = null;
			db.close();
			db = null;
		}

		return is_able_play;

	}

	/**
	 * Rows of playable games come out in ascending game_n and the loop keeps the value from the
	 * last row read, the largest. Returns 0 when the database cannot be opened or none is playable.
	 */
	public int getIsAblePlayMaxArrayNumber() {

		Cursor c = null;
		SQLiteDatabase db = null;


		int max_able_play_number = 0	;
		try {
			db = getWritableDatabase();
		} catch (SQLiteException e) {
			Log.d("E", "ERRARDESUss");
			return max_able_play_number;
		}

		try{

			String sql ="SELECT game_n FROM able_play_tb WHERE is_a_d=? ORDER BY game_n ;";

			// The flag is bound as the string "1", matching the value the upDateAblePlay methods
			// write.
			c = db.rawQuery(sql,new String[]{"1"});

			if(c.moveToFirst()){
				do {

					max_able_play_number = c.getInt(c.getColumnIndex("game_n"));

				}while(c.moveToNext());

			}
			db.setTransactionSuccessful();
		}catch (Exception e) {
		}finally{
			c.close();
			c = null;
			db.close();
			db = null;
		}

		return max_able_play_number;

	}







//======================================　タイム===================================

	public void upDateTimeTable(int game_array_number,int nanido_array_number,int sec) {


		// Matches the single seeded row for this game and difficulty pair and overwrites sec_n
		// unconditionally. No comparison with the stored time is made here, so keeping only a best
		// time is up to the caller; an unseeded pair changes nothing.
		String where =  "game_n" + "=?" +" AND " + "nanido_n" +"=? " ;
		SQLiteDatabase sdb = getWritableDatabase();

		ContentValues cv = new ContentValues() ;
		cv.put("sec_n",sec);

		try {
			sdb.update("t_tb", cv, where, new String[]{String.valueOf(game_array_number),String.valueOf(nanido_array_number)} );
		}catch(SQLException e){
			Log.e("ERROR", e.toString());
		} finally{
			sdb.close();
		}



	}



	/**
	 * Returns 105 times for one difficulty, with slot k holding the row at position k in ascending
	 * game_n. Unplayed games read back as the seeded -1, while a failed open returns all zeros.
	 */
	public   int[] getTimesFromNanido(int nanido_array_number) {

		Cursor c = null;
	    SQLiteDatabase db = null;
		int[] times = new int[105];
		try {
			db = getWritableDatabase();
		} catch (SQLiteException e) {
			Log.d("E", "ERRARDESUss");
			return times;
		}

		try {

			String sql ="SELECT sec_n FROM t_tb WHERE nanido_n=?  ORDER BY game_n ;";

			c = db.rawQuery(sql,new String[]{String.valueOf(nanido_array_number)});

			int i=0;

			if(c.moveToFirst()){
				do {
					times[i] = c.getInt(c.getColumnIndex("sec_n"));
					i++;

				}while(c.moveToNext());

			}
			db.setTransactionSuccessful();
		} catch (Exception e) {

		} finally {
			c.close();
			c = null;
			db.close();
			db = null;
		}

		return times;
	}

	/**
	 * Returns times[difficulty][game] and places each row by its own nanido_n and game_n rather
	 * than by position. For example, a row with nanido_n 2, game_n 40 and sec_n 95 sets
	 * times[2][40] to 95. Cells with no row stay 0, unlike stored unplayed entries, which are -1.
	 */
	public   int[][] getTimesFromNanido() {

		Cursor c = null;
		SQLiteDatabase db = null;

		int[][] times = new int[StaticData.NANIDO_R_L_ARRAY.length][105];
		try {
			db = getWritableDatabase();
		} catch (SQLiteException e) {
			Log.d("E", "ERRARDESUss");
			return times;
		}

		try {

			String sql ="SELECT * FROM t_tb ORDER BY nanido_n,game_n ;";

			c = db.rawQuery(sql,null);


			if(c.moveToFirst()){
				do {
					int na = c.getInt(c.getColumnIndex("nanido_n"));
					int ga = c.getInt(c.getColumnIndex("game_n"));
					times[na][ga] = c.getInt(c.getColumnIndex("sec_n"));


				}while(c.moveToNext());

			}
			db.setTransactionSuccessful();
		} catch (Exception e) {

		} finally {
			c.close();
			c = null;
			db.close();
			db = null;
		}

		return times;
	}

	/**
	 * Writes every t_tb row to the log under the tag testlist, ordered by game and then
	 * difficulty, as index/N difficulty B game T seconds; the first seeded row logs as 0/N0 B0
	 * T-1.
	 */
	public   void seeAllBestTime() {

		Cursor c = null;
		SQLiteDatabase db = null;
		try {
			db = getReadableDatabase();
		} catch (SQLiteException e) {
			Log.d("E", "ERRARDESUss");

		}

		int i=0;

		String sql ="SELECT * FROM t_tb ORDER BY game_n,nanido_n  ;";

		try {
			  c = db.rawQuery(sql,null);


			if(c.moveToFirst()){
				do {
					int n=c.getInt(c.getColumnIndex("nanido_n"));
					int g=c.getInt(c.getColumnIndex("game_n"));
					int t=c.getInt(c.getColumnIndex("sec_n"));
					Log.d("testlist", i+"/"+"N"+n+" "+"B"+g+" "+"T"+t);
					i++;

				}while(c.moveToNext());

			}
			db.setTransactionSuccessful();
		} catch (Exception e) {

		} finally {
			c.close();
			c = null;
			db.close();
			db = null;
		}

	}
  // =============================================================================================


    //音のオンオフテーブル

	public void upDateIsSound(int is_sound) {
		getWritableDatabase();
		SQLiteDatabase sdb = getWritableDatabase();
        // The int is concatenated into the statement. With no WHERE clause it sets sound_on on
        // every row, which is the single row seeded by onCreate.
        String  sql = "update sound_tb set sound_on="+is_sound + ";" ;

		try {

            sdb.execSQL(sql) ;
		} catch(SQLException e){
			Log.e("ERROR", e.toString());
		}finally {

			sdb.close();
		}

	}

	/**
	 * Reads sound_on from the first row and returns 0 when the database cannot be opened or the
	 * table is empty.
	 */
	public int getIsSound() {

		Cursor c = null;
		SQLiteDatabase db = null;


		int is_sound = 0	;
		try {
			db = getReadableDatabase();
		} catch (SQLiteException e) {
			Log.d("E", "ERRARDESUss");
			return is_sound;
		}

		try{

			String sql ="SELECT sound_on FROM sound_tb LIMIT 1;";

			c = db.rawQuery(sql,null);

			if(c.moveToFirst()){
				do {

					is_sound = c.getInt(c.getColumnIndex("sound_on"));

				}while(c.moveToNext());

			}
			db.setTransactionSuccessful();
		}catch (Exception e) {
		}finally{
			c.close();
			c = null;
			db.close();
			db = null;
			values = null;
		}

		return is_sound;

	}


    /////////// 言語テーブル/////////////////////////////////

    public void upDateLanguage(int language_num) {

        SQLiteDatabase sdb = getWritableDatabase();
        ContentValues cv = new ContentValues() ;
        cv.put("lang_num",language_num);

        try {
            // No where clause, so every row of lang_tb gets the new value.
            sdb.update("lang_tb", cv, null, null) ;
        } catch(SQLException e){
            Log.e("ERROR", e.toString());
        }finally {
            sdb.close();
        }

    }

    /**
     * Returns lang_num from the first row, or 0 when the database cannot be opened or the query
     * returns nothing.
     */
    public int getLanguageNum() {

        Cursor c = null;
        SQLiteDatabase db = null;


        int language_num = 0	;
        try {
            db = getReadableDatabase();
        } catch (SQLiteException e) {
            Log.d("E", "ERRARDESUss");
            return language_num;
        }

        try{

            String sql ="SELECT lang_num FROM lang_tb LIMIT 1;";

            c = db.rawQuery(sql,null);

            if(c.moveToFirst()){
                do {

                    language_num = c.getInt(c.getColumnIndex("lang_num"));

                }while(c.moveToNext());

            }
            db.setTransactionSuccessful();
        }catch (Exception e) {
        }finally{
            c.close();
            c = null;
            db.close();
            db = null;
            values = null;
        }

        return language_num;

    }

    ///// ログインボーナステーブル　//////////////////////////////
    public int countTabelLoginBonus() {
        Log.d("testlist","Login_A");

        SQLiteDatabase sdb = getWritableDatabase();
        Log.d("testlist","Login_C");

           // getLastLoginDay and getLoginDayNum run on this same handle and leave closing it to
           // this method.
           String pre_play_day = getLastLoginDay(sdb);
        Log.d("testlist","Login_1CA"+pre_play_day);
        Log.d("testlist","Login_2CA"+StaticData.setNowAtDataPreAfter(0));
              int noLoginDay=0;

            // Three cases decide the streak, which is the number of rows in login_bonus_tb. If the
            // newest stored date equals StaticData.setNowAtDataPreAfter(0), or
            // StaticData.isFuseiCheck returns true for that pair, nothing is written and the
            // current count is returned, so repeated calls on one day don't grow it. If it equals
            // setNowAtDataPreAfter(-1), a row is added: stored rows for three consecutive days
            // plus the new one give 4. Otherwise every row is deleted and one is inserted,
            // returning 1.
            if(pre_play_day.equals(StaticData.setNowAtDataPreAfter(0)) || StaticData.isFuseiCheck(StaticData.setNowAtDataPreAfter(0),pre_play_day)){
                Log.d("testlist","Login_D");
                noLoginDay = getLoginDayNum(sdb);//現在の連続ログイン日数
            }else{
                Log.d("testlist","Login_E");
                if( pre_play_day.equals(StaticData.setNowAtDataPreAfter(-1))){
                    Log.d("testlist","Login_F");
                insertLoginDate(sdb);
                noLoginDay = getLoginDayNum(sdb);//現在の連続ログイン日数
                sdb.close();
                }else{//連続じゃない場合リセット
                    Log.d("testlist","Login_G");
                    // Deleting all rows before inserting restarts the count, because
                    // getLoginDayNum counts rows rather than reading a stored number.
                    sdb. delete("login_bonus_tb",null,null);
                    insertLoginDate(sdb);
                    noLoginDay = 1;//今日からまた一日目
                    sdb.close();
                }
             }
          return noLoginDay;

    }


	/**
	 * Returns log_d of the row with the largest _id, which is the most recently inserted date
	 * because AUTOINCREMENT ids only grow. Returns the initial value of log_d when the table has
	 * no rows or the query fails. Only the cursor is closed, not the caller's database.
	 */
	private String getLastLoginDay(SQLiteDatabase db) {
		Cursor c=null;
		String log_d="";
		String sql ="SELECT log_d FROM login_bonus_tb order by _id DESC Limit 1;";


		try {
			c= db.rawQuery(sql,null);
			if(c.moveToFirst()){
				do {
					log_d = c.getString(c.getColumnIndex("log_d"));
				}while(c.moveToNext());
			}
			db.setTransactionSuccessful();
		}catch (Exception e) {

		}finally {
			c.close();
			c = null;
			values = null;
		}
		return log_d;
	}


	/**
	 * Counts the rows in login_bonus_tb, which countTabelLoginBonus treats as the number of
	 * consecutive login days, and returns 0 on failure. The caller's database stays open.
	 */
	private int getLoginDayNum(SQLiteDatabase db) {
		Cursor c=null;
		int login_num=0;
		String sql ="SELECT COUNT(*)AS num FROM login_bonus_tb ;";

		try {
			c  = db.rawQuery(sql,null);

			if(c.moveToFirst()){
				do {
					login_num = c.getInt(c.getColumnIndex("num"));

				}while(c.moveToNext());
			}
			db.setTransactionSuccessful();
		}catch (Exception e) {

		}finally {
			c.close();
			c = null;
			values = null;
		}


		return login_num;
	}

    /**
     * Logs each login row under the tag testlist as LoginDayTB/id-date, in insertion order.
     */
    public void checkLoginDayTable() {
        Cursor c = null;
        SQLiteDatabase db = null;
        try {
            db = getReadableDatabase();
        } catch (SQLiteException e) {
            Log.d("E", "ERRARDESUss");

        }

        String sql = "SELECT * FROM login_bonus_tb ORDER BY _id ;";

        try {
            c = db.rawQuery(sql, null);


            if (c.moveToFirst()) {
                do {
                    int result_i = c.getInt(c.getColumnIndex("_id"));
                    String result_s = c.getString(c.getColumnIndex("log_d"));

                    Log.d("testlist", "LoginDayTB/" + result_i + "-" + result_s);


                } while (c.moveToNext());

            }
            db.setTransactionSuccessful();
        } catch (Exception e) {

        } finally {
            c.close();
            c = null;
            db.close();
            db = null;
            values = null;
        }

    }



    /**
     * Appends one row stamped with StaticData.setNowAtDataPreAfter(0) using the caller's database,
     * so the insert joins whatever transaction that database has open, as in onCreate.
     */
    public void insertLoginDate(SQLiteDatabase sdb) {

        ContentValues cv = new ContentValues() ;
        cv.put("log_d",StaticData.setNowAtDataPreAfter(0));

        try {
            sdb.insert("login_bonus_tb",null,cv);
        } catch(SQLException e){
            Log.e("ERROR", e.toString());
        }
    }



    ///// テーブル有りかチェックする   テーブル名、db を送る　　//////////////////////////////
    public boolean getIsTable(String tabel_name, SQLiteDatabase db) {

        Cursor c = null;
        int table_num = 0;
        // Counts sqlite_master entries of type table whose name equals the bound parameter. Any
        // count above 0 yields true, and a failed query leaves the count at 0 and returns false.
        // The caller's database is not closed.
        String sql = "select count(*) AS num from sqlite_master where type='table' and name=?;";


        try {
            c = db.rawQuery(sql, new String[]{String.valueOf(tabel_name)});

            if (c.moveToFirst()) {
                do {
                    table_num = c.getInt(c.getColumnIndex("num"));

                } while (c.moveToNext());

            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
        } finally {
            c.close();
            c = null;
            values = null;
        }

        boolean is_table;

        if (table_num<=0){
        //テーブルなし
        is_table=false;
        }else{
         //テーブルあり
            is_table = true;
        }
        return is_table;

    }


}
