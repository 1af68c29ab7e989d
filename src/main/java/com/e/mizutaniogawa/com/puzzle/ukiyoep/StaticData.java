/*
 * Holds the fixed tables every screen shares and the small helpers used around them. The static
 * block fills the per-puzzle difficulty and blog arrays and then builds the unlock table from the
 * difficulties, while the drawable id arrays are looked up by name through reflection when the
 * class loads. getAblePlayGameArray turns that table, the login-day count and the stored best
 * times into a 0/1 array. changeAblePlayArrayNumberFrom01 and getArraySabunElement then turn such
 * arrays into index lists that can be compared. The other methods scale bitmaps, free views, lay
 * out footers and format times and dates.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Data shared by every screen: difficulties, picture tables, artists, the unlock table, and the
 * image, view, time and array helpers.
 */
public class StaticData {

    //難易度ごとの {行, 列}  0=Easy 1=Normal 2=Hard
    public static final int[][] NANIDO_R_L_ARRAY = {{4, 3}, {5, 4}, {6, 5}};

    //パズルごとの難易度 (Easy, Normal, Hard の順に繰り返す)
    public static final int[] PUZZLE_NANIDO_ARRAY = new int[105];

    //パズル画像 imageNNN
    public static final int[] PHOTO_URL = drawableIds("image%03d");
    //はじめて遊べるパズルのサムネイル thumNNNN
    public static final int[] THUM_NUMBER_URL = drawableIds("thum%04d");
    //クリア済みパズルのサムネイル thumbNNNNNN
    public static final int[] THUMP_NUMBER_URL = drawableIds("thumb%06d");
    //遊べないパズルのサムネイル thum_n_NNNN
    public static final int[] THUMP_NUMBER_NO_ABLE_URL = drawableIds("thum_n_%04d");

    //絵師 (顔とプロフィールはこの順)
    public static final String[] ACTRESS_NAME = {"Katsushika Hokusai", "Utagawa Hiroshige",
            "Kitagawa Utamaro", "Toshusai Sharaku", "Suzuki Harunobu"};
    public static final int[] ACTRESS_FACE_URL = {R.drawable.face01, R.drawable.face02,
            R.drawable.face03, R.drawable.face04, R.drawable.face05};
    //assets/profile/en|jp/ のファイル名
    public static final String[] PROFILE_FILE_NUMBER = {"profile01.html", "profile02.html",
            "profile03.html", "profile04.html", "profile05.html"};

    //パズルごとのブログ記事URL
    public static final String[] TMBLR_URL = new String[105];

    /**
     * Unlock table of puzzles 1-100, one row each: {days, 0, 0, 0} opens the puzzle after that
     * many consecutive login days; {0, puzzle, nanido, sec} opens it once the 0-based puzzle has a
     * best time at that difficulty within sec seconds. Puzzles 101-105 open by tweets
     * (TWEET_PUZZLE_START on, one tweet each).
     */
    public static final int[][] UNLOCK_CONDITION = new int[100][];
    /**
     * Also the first index with no row in UNLOCK_CONDITION, which has exactly this many rows.
     */
    public static final int TWEET_PUZZLE_START = 100;

    static {
        for (int i = 0; i < 105; i++) {
            // Cycles 0, 1, 2, so index 4 is difficulty 1 and index 5 is difficulty 2.
            PUZZLE_NANIDO_ARRAY[i] = i % NANIDO_R_L_ARRAY.length;
            TMBLR_URL[i] = String.format("http://puzzle-blog.example/image/%1$03d", i + 1);
        }
        // Even rows need i/2+1 login days (index 0 one day, index 4 three days). Odd rows need the
        // puzzle just before them, at that puzzle's own difficulty, within 300, 600 or 900 seconds
        // for difficulty 0, 1 or 2, so index 3 becomes {0, 2, 2, 900}.
        for (int i = 0; i < UNLOCK_CONDITION.length; i++) {
            if (i % 2 == 0) {
                UNLOCK_CONDITION[i] = new int[]{i / 2 + 1, 0, 0, 0};
            } else {
                // Reads PUZZLE_NANIDO_ARRAY, so that array must already be filled by the loop
                // above.
                int nanido = PUZZLE_NANIDO_ARRAY[i - 1];
                UNLOCK_CONDITION[i] = new int[]{0, i - 1, nanido, 300 + 300 * nanido};
            }
        }
    }

    /**
     * For i = 0 and "image%03d" the field name is image001. If any of the 105 names lacks a
     * drawable, the lookup throws, and the IllegalStateException surfaces during class
     * initialization, so StaticData cannot load at all.
     */
    private static int[] drawableIds(String format) {
        int[] ids = new int[105];
        try {
            for (int i = 0; i < ids.length; i++) {
                ids[i] = R.drawable.class.getField(String.format(format, i + 1)).getInt(null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return ids;
    }

    //画像のリサイズ (幅か高さが0なら比率を保つ)
    public static Bitmap resizeImg(Bitmap bitmap, float width, float height) {
        // Keeps the aspect ratio: a 200x100 bitmap with width 0 and height 50 gets width 100. When
        // both are 0 the first branch yields 0 and the floor below applies.
        if (width == 0) {
            width = bitmap.getWidth() * height / bitmap.getHeight();
        } else if (height == 0) {
            height = bitmap.getHeight() * width / bitmap.getWidth();
        }
        // The cast truncates, and the floor of 1 keeps createScaledBitmap from receiving a zero
        // size, which it rejects.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) width), Math.max(1, (int) height), true);
    }

    //ビューの開放 (画像、背景、子ビュー)
    @SuppressWarnings("deprecation")
    public static void cleanupView(View view) {
        // Null is accepted, so callers may pass a findViewById result directly.
        if (view == null) return;
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
        view.setBackgroundDrawable(null);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited before removeAllViews, since afterwards there would be nothing
            // left to walk.
            for (int i = 0; i < group.getChildCount(); i++) {
                cleanupView(group.getChildAt(i));
            }
            group.removeAllViews();
        }
    }

    //ImageViewの画像を外して開放
    public static void RecycleImageView(ImageView view) {
        Drawable drawable = view.getDrawable();
        view.setImageDrawable(null);
        // The drawable is detached before its bitmap is recycled, so the view never draws a
        // recycled bitmap.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            ((BitmapDrawable) drawable).getBitmap().recycle();
        }
    }

    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    public static View setBackground(View v, Drawable drawable) {
        // setBackground exists only from API 16, so older devices take the deprecated call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            v.setBackgroundDrawable(drawable);
        } else {
            v.setBackground(drawable);
        }
        return v;
    }

    //フッター (左ボタン 茶色、右ボタン 青)
    public static void setFotterLayout(LinearLayout footer, Button left_btn, Button right_btn,
            String left_str, String right_str, float width, double height) {
        // Only the footer's height is set; its width comes from its layout.
        footer.getLayoutParams().height = (int) height;
        footer.setGravity(Gravity.CENTER_HORIZONTAL);
        setFotterButton(left_btn, R.drawable.button_brown_short, left_str, width, height);
        setFotterButton(right_btn, R.drawable.button_blue_short, right_str, width, height);
    }

    private static void setFotterButton(Button btn, int drawable_id, String str, float width, double height) {
        btn.setBackgroundResource(drawable_id);
        btn.setText(str);
        btn.setTextColor(Color.WHITE);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) btn.getLayoutParams();
        // With width 480 and height 100 the button is 216 by 70 px with 31.5 px text and 6 px side
        // margins. The button's layout params must be MarginLayoutParams, or the cast fails.
        params.width = (int) (width * 0.45);
        params.height = (int) (height * 0.7);
        btn.setPadding(0, 0, 0, 0);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (params.height * 0.45));
        params.setMargins((int) (width / 80), 0, (int) (width / 80), 0);
        btn.setLayoutParams(params);
    }

    //ミリ秒をタイマーと同じ 00:00:00.000 にする
    public static String setTime(int millis) {
        // 3723004 ms gives "01:02:03.004"; hours are not capped at 24, and Locale.US keeps ASCII
        // digits.
        return String.format(Locale.US, "%1$02d:%2$02d:%3$02d.%4$03d", millis / 3600000,
                millis / 60000 % 60, millis / 1000 % 60, millis % 1000);
    }

    //今日から day 日ずらした日付 (yyyy/MM/dd)
    public static String setNowAtDataPreAfter(int day) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so -1 is the previous calendar day.
        calendar.add(Calendar.DATE, day);
        return new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(calendar.getTime());
    }

    //端末の時計が戻された (今日が前回ログイン日より前)
    public static boolean isFuseiCheck(String now_day, String pre_day) {
        // String order matches date order only because both values use the zero-padded yyyy/MM/dd
        // form of setNowAtDataPreAfter.
        return now_day.compareTo(pre_day) < 0;
    }

    //連続ログイン日数とベストタイムから遊べるパズル (1=遊べる)
    public static int[] getAblePlayGameArray(int raw_days, int[][] seconds_for_nanido) {
        // Sized for all 105 puzzles, but the loop fills only the 100 rows of UNLOCK_CONDITION, so
        // indexes 100-104 stay 0 here.
        int[] able_play = new int[105];
        for (int i = 0; i < UNLOCK_CONDITION.length; i++) {
            int[] condition = UNLOCK_CONDITION[i];
            if (condition[0] > 0) {
                able_play[i] = raw_days >= condition[0] ? 1 : 0;
            } else {
                int time = seconds_for_nanido[condition[2]][condition[1]];
                // Stored times are milliseconds and the limit is seconds, so a limit of 300
                // accepts 300000 exactly; -1 means no record and never counts.
                able_play[i] = (time != -1 && time <= condition[3] * 1000) ? 1 : 0;
            }
        }
        return able_play;
    }

    //0/1 の配列を、1 の添字の配列にする
    public static int[] changeAblePlayArrayNumberFrom01(int[] array01) {
        ArrayList<Integer> numbers = new ArrayList<Integer>();
        // {0, 1, 1, 0} gives {1, 2}; any value other than 1 counts as closed.
        for (int i = 0; i < array01.length; i++) {
            if (array01[i] == 1) numbers.add(i);
        }
        return toArray(numbers);
    }

    //after にあって before にない要素の数
    public static int getArraySabunElementNum(int[] before, int[] after) {
        return getArraySabunElement(before, after).length;
    }

    //after にあって before にない要素
    public static int[] getArraySabunElement(int[] before, int[] after) {
        ArrayList<Integer> sabun = new ArrayList<Integer>();
        // Each element of after is checked against all of before, and duplicates are kept: before
        // {1, 2} and after {2, 3, 3} give {3, 3}. An empty before returns all of after.
        for (int element : after) {
            boolean found = false;
            for (int b : before) {
                if (b == element) found = true;
            }
            if (!found) sabun.add(element);
        }
        return toArray(sabun);
    }

    /**
     * Unboxes the list into a new int array in the same order.
     */
    private static int[] toArray(ArrayList<Integer> list) {
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
        return array;
    }

    //配列をログに出す
    public static void seeArray(int number, int[] array) {
        // Debug log under tag "testlist", with number telling call sites apart.
        Log.d("testlist", "seeArray" + number + "/" + Arrays.toString(array));
    }
}
