/*
 * Opens the first puzzle from the list with no stored time. It checks that the first-play screen
 * shows the number, artist name, a face image and two buttons, and that Back returns to the list.
 * It then checks that Play starts the puzzle at the difficulty PUZZLE_NANIDO_ARRAY gives it.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

/** A playable puzzle never cleared opens the first-play screen. */
@RunWith(RobolectricTestRunner.class)
public class PrePuzzleFirstActivityTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Language 1 is the one whose texts the assertions spell out.
        PuzzleActivityTest.db().upDateLanguage(1);
    }

    @Test
    public void showsThePuzzleAndPlaysItAtItsOwnDifficulty() throws Exception {
        Activity first = AppDriver.click(PuzzleActivityTest.thumb(PuzzleActivityTest.openList(), 0));
        assertTrue(first instanceof PrePuzzleFirstActivity);
        assertEquals(Arrays.asList("No.1", "Katsushika Hokusai", "Play", "Back"),
                AppDriver.texts(first.getWindow().getDecorView()));
        assertNotNull(((ImageView) first.findViewById(R.id.face_img)).getDrawable());

        Activity list = AppDriver.click(first.findViewById(R.id.back_to_btn));
        assertTrue(list instanceof PuzzleListActivity);

        first = AppDriver.click(PuzzleActivityTest.thumb(list, 0));
        PuzzleActivity puzzle = (PuzzleActivity) AppDriver.click(first.findViewById(R.id.play_btn));
        // Index 0 has difficulty 0, so the board holds 4 * 3 = 12 masses.
        assertEquals(StaticData.PUZZLE_NANIDO_ARRAY[0], puzzle.game_nanido);
        assertEquals(0, puzzle.puzzle_array_number);
        assertEquals(4 * 3, PuzzleActivityTest.masses(PuzzleActivityTest.board(puzzle)).size());
    }
}
