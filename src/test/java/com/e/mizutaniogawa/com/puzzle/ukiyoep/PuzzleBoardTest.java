/*
 * Checks that PuzzleBoard shuffles a fresh board, that a tap swaps a piece with the blank, and
 * that checkFinish agrees with the piece positions. Each board is built on a 200 x 300 bitmap by
 * board(). Both tests read the board's piece list and its "place" field through PuzzleActivityTest
 * helpers. They move pieces by pixel with push and by section index with ChangePush.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PuzzleBoardTest {

    /**
     * The nanido argument indexes StaticData.NANIDO_R_L_ARRAY, which the first test reads for row
     * and column counts; the two drawables only fill the constructor's slots.
     */
    static PuzzleBoard board(int nanido) {
        return new PuzzleBoard(1, 1, Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888),
                new ColorDrawable(), new ColorDrawable(), nanido);
    }

    @Test
    public void newBoardsAreShuffledWithNoPieceAtHomeAndTheLastPieceBlank() throws Exception {
        for (int nanido = 0; nanido < 3; nanido++) {
            // The piece count is rows times columns for this difficulty, and "place" is expected
            // to be the last index, pieces - 1.
            int pieces = StaticData.NANIDO_R_L_ARRAY[nanido][0] * StaticData.NANIDO_R_L_ARRAY[nanido][1];
            // The shuffle is random, so each difficulty is tried 20 times to make a chance pass of
            // the checks unlikely.
            for (int n = 0; n < 20; n++) {
                PuzzleBoard board = board(nanido);
                assertEquals(pieces, PuzzleActivityTest.masses(board).size());
                assertEquals(pieces - 1, PuzzleActivityTest.field(board, "place"));
                assertFalse(board.checkStart());
                assertFalse(board.checkFinish());
            }
        }
    }

    @Test
    public void aTapSwapsThePieceWithTheBlankAndTheSortedBoardIsFinished() throws Exception {
        PuzzleBoard board = board(0);
        List<PuzzleBoard.MassClass> masses = PuzzleActivityTest.masses(board);
        // With 12 pieces at difficulty 0, index 11 is the last piece, which the first test shows
        // is the blank.
        PuzzleBoard.MassClass blank = masses.get(11);
        int blankAt = blank.section_number;
        // The tapped section is four past the blank, wrapping at 12; for example, a blank at 5
        // gives section 9, which is tapped at x 33, y 262.
        int tapped = (blankAt + 4) % 12;
        PuzzleBoard.MassClass piece = null;
        for (PuzzleBoard.MassClass m : masses) if (m.section_number == tapped) piece = m;
        // Sections are 66 x 75 on this 200 x 300 board: tap the middle of the section.
        board.push(tapped % 3 * 66 + 33, tapped / 3 * 75 + 37);
        assertEquals(tapped, blank.section_number);
        assertEquals(blankAt, piece.section_number);

        // Put the piece whose home the blank holds there (or, with the blank home, any stray piece).
        for (int t = 0; t < 30; t++) {
            // The list index works as each piece's home here, so this is the piece whose home the
            // blank now covers.
            PuzzleBoard.MassClass next = masses.get(blank.section_number);
            boolean sorted = true;
            for (PuzzleBoard.MassClass m : masses) {
                sorted &= m.section_number == m.mass_number;
                // This only changes the choice when the blank sits on its own home; then any piece
                // still out of place is moved next.
                if (next == blank && m.section_number != m.mass_number) next = m;
            }
            // checkFinish must match the real sorted state after every swap, not only at the end.
            assertEquals(sorted, board.checkFinish());
            if (sorted) break;
            board.ChangePush(next.section_number);
        }
        // The loop allows 30 swaps, which is more than 12 pieces need when each swap sends a piece
        // home or opens a new cycle.
        assertTrue(board.checkFinish());
    }
}
