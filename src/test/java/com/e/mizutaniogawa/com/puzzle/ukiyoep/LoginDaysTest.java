/*
 * Checks the login-day count against a login_bonus_tb table that the test fills with dates
 * relative to today. It also checks the unlock rules of StaticData against best times written
 * through DatabaseOpenHelper.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Consecutive login days (DatabaseOpenHelper.countTabelLoginBonus) and unlocks from stored times. */
@RunWith(RobolectricTestRunner.class)
public class LoginDaysTest {

    private final DatabaseOpenHelper db = new DatabaseOpenHelper(RuntimeEnvironment.getApplication());

    /** Replaces the login log by the given days (offsets from today) and counts. */
    private int countAfter(int... days) {
        SQLiteDatabase w = db.getWritableDatabase();
        // The log is emptied first, so the count sees only the given days plus whatever the count
        // itself adds.
        w.delete("login_bonus_tb", null, null);
        for (int day : days) {
            w.execSQL("INSERT INTO login_bonus_tb(log_d) VALUES(?)",
                    new Object[]{StaticData.setNowAtDataPreAfter(day)});
        }
        return db.countTabelLoginBonus();
    }

    private long rows() {
        return DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "login_bonus_tb");
    }

    @Test
    public void countsConsecutiveDays() {
        // Counting on an empty log is expected to give 1 and leave one row, and a second count on
        // the same day adds nothing.
        assertEquals(1, db.countTabelLoginBonus());
        assertEquals(1, db.countTabelLoginBonus());
        assertEquals(1, rows());
        assertEquals(3, countAfter(-2, -1));
        assertEquals(3, db.countTabelLoginBonus());
        assertEquals(3, rows());
        // A gap (no row for yesterday) resets the count to 1, and the older rows are gone.
        assertEquals(1, countAfter(-3, -2));
        assertEquals(1, rows());
        assertEquals(2, countAfter(-1, 1));
        assertEquals(2, rows());
    }

    @Test
    public void unlocksFromStoredTimes() {
        db.upDateTimeTable(0, 0, 300000);
        db.upDateTimeTable(2, 2, 900001);
        db.upDateTimeTable(4, 0, 1000);
        int[][] times = {db.getTimesFromNanido(0), db.getTimesFromNanido(1), db.getTimesFromNanido(2)};
        // With 3 days, indexes 0, 2 and 4 (needing 1, 2 and 3 days) open. 300000 ms meets index
        // 1's 300-second limit exactly, and 900001 misses index 3's 900 seconds by one. Index 5
        // asks for index 4 at difficulty 1, not 0.
        assertEquals("[0, 1, 2, 4]", Arrays.toString(
                StaticData.changeAblePlayArrayNumberFrom01(StaticData.getAblePlayGameArray(3, times))));
        db.upDateAblePlay(new int[]{0, 2, 4});
        assertEquals(4, db.getIsAblePlayMaxArrayNumber());
    }
}
