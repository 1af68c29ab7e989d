/*
 * Tests puzzle play and supplies the helpers that the other screen tests call statically. openList
 * walks from the launcher to the puzzle list, and thumb finds a thumbnail by index in its
 * three-per-row grid. field reads private members by reflection to reach the board, its masses and
 * the sound manager. tap turns a section number into a touch at that section's centre, and solve
 * repeats taps until the board reports it is solved. The tests cover solving and storing a time,
 * when a new time replaces the stored one, the timer after leaving, and silence with sound off.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** Playing a puzzle, and the helpers the first-play and records screen tests share. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleActivityTest {

    /**
     * Each call makes a new helper on the test application, so no helper is held between calls.
     */
    static DatabaseOpenHelper db() {
        return new DatabaseOpenHelper(RuntimeEnvironment.getApplication());
    }

    @Before
    public void setUp() {
        // Sets a 1000 ms duration for any media source so the music player can prepare and report
        // playing under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        db().upDateLanguage(1);
    }

    /** Launcher -> Play -> Splash 1 -> list (a login bonus screen it opens is passed over). */
    static Activity openList() {
        // The first next() returns the splash screen and the second the list; follow then runs on,
        // but its result is dropped so the caller always gets the list.
        AppDriver.launch().findViewById(R.id.btn01).performClick();
        AppDriver.next();
        Activity list = AppDriver.next();
        AppDriver.follow(list);
        return list;
    }

    static View thumb(Activity list, int i) {
        // Walks top_puzzle, its first child and that child's first child, which holds one row per
        // three thumbnails; index 4 is row 1, column 1.
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) list.findViewById(R.id.top_puzzle)).getChildAt(0)).getChildAt(0);
        return ((ViewGroup) ((ViewGroup) rows.getChildAt(i / 3)).getChildAt(i % 3)).getChildAt(0);
    }

    /**
     * Looks only at fields declared by the object's own class, not inherited ones.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static PuzzleBoard board(Activity puzzle) throws Exception {
        return (PuzzleBoard) field(((ViewGroup) puzzle.findViewById(R.id.top_puzzle)).getChildAt(0), "board");
    }

    @SuppressWarnings("unchecked")
    static List<PuzzleBoard.MassClass> masses(PuzzleBoard board) throws Exception {
        return (List<PuzzleBoard.MassClass>) field(board, "MassClassColections");
    }

    /** Taps the section through PuzzleView.onTouchEvent. */
    static void tap(Activity puzzle, int section) throws Exception {
        PuzzleBoard board = board(puzzle);
        int col = (Integer) field(board, "col");
        // Section 5 on a 3-column board is column 2, row 1, so the touch lands at (2.5 * pW, 1.5 *
        // pH).
        float x = (section % col + 0.5f) * (Float) field(board, "pW");
        float y = (section / col + 0.5f) * (Float) field(board, "pH");
        View view = ((ViewGroup) puzzle.findViewById(R.id.top_puzzle)).getChildAt(0);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Runs what the touch posted to the main looper before the next tap reads the board.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Taps pieces until the board is solved: each tap puts the piece whose home the blank holds. */
    static void solve(Activity puzzle) throws Exception {
        PuzzleBoard board = board(puzzle);
        List<PuzzleBoard.MassClass> masses = masses(board);
        // place serves both as the blank's index in the list and as the blank's home section.
        int place = (Integer) field(board, "place");
        // At most 100 taps, so a board that never reports solved ends in the failed checkFinish
        // assertion rather than a hang.
        for (int taps = 0; !board.is_collect && taps < 100; taps++) {
            int blank = masses.get(place).section_number;
            int target = blank;
            for (PuzzleBoard.MassClass m : masses) {
                // When the blank sits at its home, the last piece out of place is chosen;
                // otherwise the piece whose mass_number equals the blank's section is chosen.
                if (blank == place ? m.section_number != m.mass_number : m.mass_number == blank) target = m.section_number;
            }
            tap(puzzle, target);
        }
        assertTrue(board.checkFinish());
    }

    static boolean musicPlaying(Activity puzzle) throws Exception {
        // Reaches the MediaPlayer inside the activity's soundManager field.
        MediaPlayer player = (MediaPlayer) field(field(puzzle, "soundManager"), "Musicplayer");
        return player.isPlaying();
    }

    static boolean played(Activity puzzle, int sound) throws Exception {
        // Asks Robolectric's SoundPool shadow whether that raw resource was ever played.
        return shadowOf((SoundPool) field(field(puzzle, "soundManager"), "soundPool_")).wasResourcePlayed(sound);
    }

    static String dialogText() {
        return AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
    }

    /**
     * The buttons sit in the last child of the dialog content's nested first children; the first
     * button is returned if its text matches, otherwise the second.
     */
    static View dialogButton(String text) {
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        buttons = (ViewGroup) buttons.getChildAt(buttons.getChildCount() - 1);
        return ((TextView) buttons.getChildAt(0)).getText().equals(text) ? buttons.getChildAt(0) : buttons.getChildAt(1);
    }

    @Test
    public void playFromTheListSolveStoreAndGoBack() throws Exception {
        Activity first = AppDriver.click(thumb(openList(), 0));
        PuzzleActivity puzzle = (PuzzleActivity) AppDriver.click(first.findViewById(R.id.play_btn));
        assertEquals(12, masses(board(puzzle)).size());
        assertFalse(board(puzzle).checkFinish());
        TextView time = puzzle.findViewById(R.id.time_text);
        String before = time.getText().toString();
        // Real time and looper time both pass before the time text is compared again.
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotEquals(before, time.getText().toString());
        assertTrue(musicPlaying(puzzle));

        solve(puzzle);
        assertTrue(played(puzzle, R.raw.mass_movement));
        assertTrue(played(puzzle, R.raw.completed_puzzle));
        assertFalse(musicPlaying(puzzle));
        // The timer text must end on the stored time, and the dialog must show that time followed
        // by "(best time)".
        String stored = StaticData.setTime(db().getTimesFromNanido(0)[0]);
        assertEquals(stored, time.getText().toString());
        assertTrue(dialogText(), dialogText().contains(stored + "\n(best time)"));
        dialogButton("No").performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        puzzle.findViewById(R.id.back_to_btn).performClick();
        // The second screen started after Back is the list; its first four texts are the number
        // and the three difficulty times.
        AppDriver.next();
        Activity list = AppDriver.next();
        assertTrue(list instanceof PuzzleListActivity);
        assertEquals("[01, " + stored + ", --------, --------]",
                AppDriver.texts(list.getWindow().getDecorView()).subList(0, 4).toString());
    }

    @Test
    public void recordIsKeptOnlyWhenFirstOrBetterAndYesStartsANewGame() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuzzleActivity.class);
        Activity puzzle = AppDriver.start(intent.putExtra("game_nanido", 0).putExtra("puzzle_array_number", 0));
        // -1 means no record, any real solve beats 99999999, and none beats 1; each preset
        // overwrites the time the previous solve stored.
        int[] presets = {-1, 99999999, 1};
        for (int preset : presets) {
            db().upDateTimeTable(0, 0, preset);
            if (preset != -1) {
                // Yes in the dialog left by the previous solve starts a new game, which is the
                // second screen started and keeps difficulty 0.
                dialogButton("Yes").performClick();
                AppDriver.next();
                puzzle = AppDriver.next();
                assertEquals(0, ((PuzzleActivity) puzzle).game_nanido);
            }
            solve(puzzle);
            int now = ((PuzzleActivity) puzzle).seconds;
            // Only the preset 1 survives; the other rounds store this solve's time and show "(best
            // time)".
            assertEquals(preset == 1 ? 1 : now, db().getTimesFromNanido(0)[0]);
            assertEquals(preset != 1, dialogText().contains("(best time)"));
        }
    }

    @Test
    public void leavingAnUnsolvedPuzzleStopsItsTimer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuzzleActivity.class);
        // Leaves the screen before solving; afterwards nothing may remain queued on the main
        // looper, which Robolectric reports as a zero next task time.
        Robolectric.buildActivity(PuzzleActivity.class, intent).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void soundOffPlaysNothing() throws Exception {
        db().upDateIsSound(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuzzleActivity.class);
        Activity puzzle = AppDriver.start(intent.putExtra("game_nanido", 2).putExtra("puzzle_array_number", 2));
        // Difficulty 2 gives a 6 by 5 board of 30 masses.
        assertEquals(30, masses(board(puzzle)).size());
        assertFalse(musicPlaying(puzzle));
        solve(puzzle);
        // With sound off, neither the move sound nor the completion sound is played.
        assertFalse(played(puzzle, R.raw.mass_movement));
        assertFalse(played(puzzle, R.raw.completed_puzzle));
    }
}
