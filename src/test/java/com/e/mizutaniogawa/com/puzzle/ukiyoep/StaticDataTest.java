/*
 * Unit checks of StaticData helpers, run under Robolectric so that Bitmap can be created. They
 * cover unlock flags from login days and a time table, date strings and the clock-set-back check,
 * array differences, time formatting and bitmap resizing. noTimes supplies a table in which no
 * puzzle has a time.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StaticDataTest {

    private static int[][] noTimes() {
        // There are 3 difficulties by 105 puzzles, and -1 marks a missing time.
        int[][] times = new int[3][105];
        for (int[] row : times) Arrays.fill(row, -1);
        return times;
    }

    @Test
    public void unlocksByLoginDays() {
        int[] day1 = StaticData.getAblePlayGameArray(1, noTimes());
        // Day 1 opens only index 0; day 2 adds index 2, which is No.3.
        assertArrayEquals(new int[]{0}, StaticData.changeAblePlayArrayNumberFrom01(day1));
        int[] day2 = StaticData.getAblePlayGameArray(2, noTimes());
        assertArrayEquals(new int[]{0, 2}, StaticData.changeAblePlayArrayNumberFrom01(day2));

        // The tweet puzzles 101-105 are never opened by days.
        int[] all = StaticData.getAblePlayGameArray(1000, noTimes());
        // The flags for No.101 and No.105 stay 0 even after 1000 login days.
        assertEquals(0, all[100] + all[104]);
    }

    @Test
    public void datesAndClockSetBack() {
        String today = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new Date());
        String yesterday = new SimpleDateFormat("yyyy/MM/dd", Locale.US)
                .format(new Date(System.currentTimeMillis() - 86400000L));
        // The argument is a day offset from now, and the result is formatted as yyyy/MM/dd.
        assertEquals(today, StaticData.setNowAtDataPreAfter(0));
        assertEquals(yesterday, StaticData.setNowAtDataPreAfter(-1));
        // A stored date later than today counts as the clock being set back, so the check is true;
        // an earlier date or an empty string gives false.
        assertTrue(StaticData.isFuseiCheck(today, StaticData.setNowAtDataPreAfter(1)));
        assertFalse(StaticData.isFuseiCheck(today, yesterday));
        assertFalse(StaticData.isFuseiCheck(today, ""));
    }

    @Test
    public void arrayDifferences() {
        // The 1s in {0, 1, 1, 0} sit at indexes 1 and 2.
        assertArrayEquals(new int[]{1, 2}, StaticData.changeAblePlayArrayNumberFrom01(new int[]{0, 1, 1, 0}));
        // The result holds the elements of the second array that are not in the first: 5 and 7.
        assertArrayEquals(new int[]{5, 7}, StaticData.getArraySabunElement(new int[]{1, 2}, new int[]{1, 5, 2, 7}));
        assertEquals(2, StaticData.getArraySabunElementNum(new int[]{1, 2}, new int[]{1, 5, 2, 7}));
        // Extra elements in the first array do not count; {3, 1} has nothing new, so the count is
        // 0.
        assertEquals(0, StaticData.getArraySabunElementNum(new int[]{1, 2, 3}, new int[]{3, 1}));
    }

    @Test
    public void setTimeAsTheTimerShowsIt() {
        assertEquals("00:00:00.000", StaticData.setTime(0));
        // 3723004 ms is 1 h, 2 min, 3 s and 4 ms.
        assertEquals("01:02:03.004", StaticData.setTime(3723004));
    }

    @Test
    public void resizeKeepsTheRatioWhenOneSideIsZero() {
        Bitmap bitmap = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        // A zero height keeps the ratio: 100 x 200 scaled to width 50 gives height 100.
        Bitmap byWidth = StaticData.resizeImg(bitmap, 50, 0);
        assertEquals(100, byWidth.getHeight());
        // A zero width works the same way: height 50 gives width 25.
        Bitmap byHeight = StaticData.resizeImg(bitmap, 0, 50);
        assertEquals(25, byHeight.getWidth());
        // When both sizes are given, they are used as they are.
        assertEquals(30, StaticData.resizeImg(bitmap, 30, 40).getWidth());
    }
}
