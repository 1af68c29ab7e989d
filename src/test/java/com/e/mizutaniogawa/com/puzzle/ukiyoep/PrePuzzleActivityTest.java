/*
 * Drives the list, records and puzzle screens together. With an Easy best time of 5000 ms stored
 * for the first puzzle, its thumbnail must open the records screen, whose Normal Play starts a 5
 * by 4 board. Solving it must store a Normal time without touching the Easy one, and reopening the
 * records screen shows that time.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

/** A cleared puzzle opens the records screen; Play there at another difficulty. */
@RunWith(RobolectricTestRunner.class)
public class PrePuzzleActivityTest {

    @Before
    public void setUp() {
        // Gives every media source a 1000 ms duration so the music player can prepare under
        // Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        PuzzleActivityTest.db().upDateLanguage(1);
        PuzzleActivityTest.db().upDateTimeTable(0, 0, 5000);
    }

    @Test
    public void showsTheRecordsAndPlaysAnotherDifficulty() throws Exception {
        Activity pre = AppDriver.click(PuzzleActivityTest.thumb(PuzzleActivityTest.openList(), 0));
        assertTrue(pre instanceof PrePuzzleActivity);
        List<String> texts = AppDriver.texts(pre.getWindow().getDecorView());
        assertEquals("[No.1, Katsushika Hokusai, Profile, Easy,  00:00:05.000, Play, Normal,  --------, Play,"
                + " Hard,  --------, Play, Back]", texts.toString());

        PuzzleActivity puzzle = (PuzzleActivity) AppDriver.click(pre.findViewById(R.id.start_btn_02));
        assertEquals(1, puzzle.game_nanido);
        assertEquals(5 * 4, PuzzleActivityTest.masses(PuzzleActivityTest.board(puzzle)).size());
        PuzzleActivityTest.solve(puzzle);
        int[][] times = PuzzleActivityTest.db().getTimesFromNanido();
        assertEquals(5000, times[0][0]);
        assertEquals(puzzle.seconds, times[1][0]);

        Activity list = AppDriver.click(puzzle.findViewById(R.id.back_to_btn));
        pre = AppDriver.click(PuzzleActivityTest.thumb(list, 0));
        // Index 7 of the text list is the Normal time; it follows No., name, Profile, Easy, Easy's
        // time, Play and Normal.
        assertEquals(" " + StaticData.setTime(times[1][0]),
                AppDriver.texts(pre.getWindow().getDecorView()).get(7));
    }
}
