/*
 * Goes from the title screen into the puzzle list through AppDriver and checks what the login
 * bonus screen and locked thumbnails report. Progress is written straight into the database with
 * DatabaseOpenHelper before a visit. visit follows the activities started after a title button, in
 * order: the screen after the title, then the list, then the bonus or null. thumb finds a cell by
 * walking the list's view tree in rows of three. tap pops the intent that a thumbnail click
 * starts.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The puzzle list, the login bonus and a locked puzzle, reached from the title screen. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleListTest {

    private DatabaseOpenHelper db;

    @Before
    public void setUp() {
        // ShadowMediaPlayer needs media info for every data source the screens prepare; this gives
        // each one a 1000 ms length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        db = new DatabaseOpenHelper(RuntimeEnvironment.getApplication());
        // Language 1 is the one whose texts are asserted below in English.
        db.upDateLanguage(1);
    }

    /** Title -> button -> splash -> list; returns {list, login bonus or null}. */
    private static Activity[] visit(int button) {
        AppDriver.launch().findViewById(button).performClick();
        // The first activity started after the title is passed over; the list comes next.
        AppDriver.next();
        // The second call returns null when no bonus screen was started, so the array order is
        // always list first, then bonus.
        return new Activity[]{AppDriver.next(), AppDriver.next()};
    }

    private static String texts(Activity activity) {
        return AppDriver.texts(activity.getWindow().getDecorView()).toString();
    }

    private static ViewGroup thumb(Activity list, int i) {
        // This fixed path assumes the list holds top_puzzle, then one wrapper, then a body of rows
        // with three cells each.
        ViewGroup body = (ViewGroup) ((ViewGroup) ((ViewGroup) list.findViewById(R.id.top_puzzle))
                .getChildAt(0)).getChildAt(0);
        // Index 104 falls in row 34, column 2.
        return (ViewGroup) ((ViewGroup) body.getChildAt(i / 3)).getChildAt(i % 3);
    }

    /** Taps a thumbnail and returns the intent it starts. */
    private static Intent tap(Activity list, int i) {
        thumb(list, i).getChildAt(0).performClick();
        // getNextStartedActivity removes the intent from the queue, so each tap reads only the
        // intent its own click started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstVisitUnlocksDayOneAndShowsTheBonus() {
        Activity[] screens = visit(R.id.btn01);
        Activity bonus = screens[1];
        assertEquals(LoginBonusActivity.class, bonus.getClass());
        assertTrue(texts(bonus), texts(bonus).contains("Puzzle No.1 is now able to play.")
                && texts(bonus).contains("you are 1 days."));
        assertNull(AppDriver.click(bonus.findViewById(R.id.ok_btn)));
        assertTrue(bonus.isFinishing());

        // The array holds a 0 or 1 flag per puzzle; changeAblePlayArrayNumberFrom01 turns it into
        // the indexes that are 1, so a length of 1 means only No.1 is open.
        int[] able = db.getIsAblePlayArray();
        assertEquals(1, able[0]);
        assertEquals(1, StaticData.changeAblePlayArrayNumberFrom01(able).length);
        Activity list = screens[0];
        // A thumbnail with no stored times shows no text at all.
        assertEquals("[]", AppDriver.texts(thumb(list, 0)).toString());
        // Index 104 is No.105, which is still locked, so its tap opens CantPlayGameActivity.
        assertEquals(CantPlayGameActivity.class.getName(), tap(list, 104).getComponent().getClassName());
        assertEquals(PrePuzzleFirstActivity.class.getName(), tap(list, 0).getComponent().getClassName());
    }

    @Test
    public void storedTimeUnlocksOnNextVisitOnceAndShowsCleared() {
        visit(R.id.btn01);
        // This stores 125000 ms for puzzle index 0 at difficulty 0; that time shows below as
        // 00:02:05.000.
        db.upDateTimeTable(0, 0, 125000);

        // A visit through the gallery button still runs the unlock check and can show the bonus.
        Activity[] gallery = visit(R.id.btn04);
        // No.2 opens because 125 seconds is within the 300-second Easy condition shown in the last
        // test.
        assertTrue(texts(gallery[1]), texts(gallery[1]).contains("Puzzle No.2 is now able to play."));
        assertEquals("[01]", AppDriver.texts(thumb(gallery[0], 0)).toString());
        Intent photo = tap(gallery[0], 0);
        assertEquals(WebGalleryActivity.class.getName(), photo.getComponent().getClassName());
        // The flag array is indexed by puzzle, so index 0 is No.1, which now has a time.
        assertTrue(photo.getBooleanArrayExtra("can_see_photo")[0]);

        Activity[] again = visit(R.id.btn01);
        // A second visit on the same day starts no bonus screen, so each unlock is announced only
        // once.
        assertNull(again[1]);
        // Difficulties with no stored time show dashes in place of a time.
        assertEquals("[01, 00:02:05.000, --------, --------]", AppDriver.texts(thumb(again[0], 0)).toString());
        assertEquals(PrePuzzleFirstActivity.class.getName(), tap(again[0], 1).getComponent().getClassName());
    }

    @Test
    public void lockedThumbnailTellsConditionAndProgress() {
        // 400000 ms is 400 s, over the 300-second limit, so No.2 stays locked while No.1 still
        // unlocks by login.
        db.upDateTimeTable(0, 0, 400000);
        Activity[] screens = visit(R.id.btn01);
        assertTrue(texts(screens[1]), texts(screens[1]).contains("Puzzle No.1 is now"));

        // AppDriver.click returns the activity the click started, here the locked-puzzle screen
        // for No.2.
        Activity cant = AppDriver.click(thumb(screens[0], 1).getChildAt(0));
        assertEquals("[No.002, You need to be completed in 300 seconds or less Easy of the puzzle No.1 of this"
                + " puzzle., Record of the puzzle of your No.1 : 00:06:40.000, Back]", texts(cant));
        // Back starts nothing, so click returns null, and it finishes the screen.
        assertNull(AppDriver.click(cant.findViewById(R.id.back_to_btn)));
        assertTrue(cant.isFinishing());

        cant = AppDriver.click(thumb(screens[0], 2).getChildAt(0));
        // No.3 needs a two-day login streak, but this is the first day.
        assertEquals("[No.003, You must be logged in 2 days in a row To play this puzzle.,"
                + " Continuous login number of days you are 1 days., Back]", texts(cant));
        // Index 100 is No.101, which opens by tweet count rather than login days.
        cant = AppDriver.click(thumb(screens[0], 100).getChildAt(0));
        assertTrue(texts(cant), texts(cant).contains("\"tweet\" 1 times in total."));
    }
}
