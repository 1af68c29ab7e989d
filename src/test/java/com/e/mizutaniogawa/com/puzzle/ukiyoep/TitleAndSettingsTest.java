/*
 * Covers the first screens of the app. With no language stored, launch opens the language page;
 * once a language is set, the title shows localized labels. The settings page toggles sound and
 * opens help, two links, the language page and the title. findText returns the first TextView in
 * depth-first order whose whole text matches. titleInJapanese stores language 2 before it
 * launches. nextStarted pops the next intent from the application's started queue.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.SoundPool;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/** The title, the language screen, the settings and the help page. */
@RunWith(RobolectricTestRunner.class)
public class TitleAndSettingsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static TextView findText(View view, String text) {
        // Only an exact match of the whole text counts, so "日本語" does not match a longer label
        // that contains it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search goes depth-first and returns the first match, so a duplicate text
                // later in the tree is never found.
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private Activity titleInJapanese() {
        new DatabaseOpenHelper(context).upDateLanguage(2);
        return AppDriver.launch();
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void openTheApp() {
        // With no language stored yet, launch lands on the language page, and that page logs
        // nothing under the interstitial tag.
        assertTrue(AppDriver.launch() instanceof LanguagePageActivity);
        assertTrue(ShadowLog.getLogsForTag("FluctInterstitial").isEmpty());

        Activity title = titleInJapanese();
        assertTrue(title instanceof StartActivity);
        // In Japanese, "Play" still appears in English while the other two labels are translated.
        assertTrue(AppDriver.texts(title.findViewById(R.id.top)).containsAll(
                java.util.Arrays.asList("Play", "ギャラリー", "設定")));
        // The title screen writes to the interstitial log tag that the language page left empty.
        assertFalse(ShadowLog.getLogsForTag("FluctInterstitial").isEmpty());
    }

    @Test
    public void chooseALanguage() {
        Activity page = AppDriver.launch();
        View root = page.getWindow().getDecorView();
        LanguageStringClass strings = new LanguageStringClass(1);
        // The language table has 30 entries.
        assertEquals(30, strings.getLanguage().length);
        TextView english = findText(root, "English");
        // The Hindi and Bengali labels use a different typeface from the English one.
        assertNotEquals(english.getTypeface(), findText(root, "हिंदी").getTypeface());
        assertNotEquals(english.getTypeface(), findText(root, "বাংলা").getTypeface());

        Activity title = AppDriver.click(findText(root, "日本語"));
        // Choosing Japanese stores language number 2 and opens the title in Japanese.
        assertEquals(2, new DatabaseOpenHelper(context).getLanguageNum());
        assertTrue(title instanceof StartActivity);
        assertTrue(AppDriver.texts(title.findViewById(R.id.top)).contains("ギャラリー"));

        View again = AppDriver.start(new Intent(context, LanguagePageActivity.class)).getWindow().getDecorView();
        // The stored language is shown in yellow and the others in white.
        assertEquals(Color.YELLOW, findText(again, "日本語").getCurrentTextColor());
        assertEquals(Color.WHITE, findText(again, "English").getCurrentTextColor());
    }

    @Test
    public void settings() throws Exception {
        Activity settings = AppDriver.click(titleInJapanese().findViewById(R.id.btn07));
        assertTrue(settings instanceof SettingPageActivity);

        settings.findViewById(R.id.sound_off_btn).performClick();
        DatabaseOpenHelper db = new DatabaseOpenHelper(context);
        // Sound off writes 0 as the sound flag in the database.
        assertEquals(0, db.getIsSound());
        // The toggle state shows only as the background resource: gray for the chosen off button,
        // slot for on.
        assertEquals(R.drawable.toggle_btn_gray,
                shadowOf(settings.findViewById(R.id.sound_off_btn).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.toggle_slot_setting_btn,
                shadowOf(settings.findViewById(R.id.sound_on_btn).getBackground()).getCreatedFromResId());
        // A SoundManager built with the stored flag 0 must play neither button sound.
        SoundManager sound = new SoundManager(context, db.getIsSound());
        sound.playSoundDefaultBtn();
        sound.playSoundBackBtn();
        // The pool is a private field, so it is read by reflection to ask its shadow what was
        // played.
        Field pool = SoundManager.class.getDeclaredField("soundPool_");
        pool.setAccessible(true);
        assertFalse(shadowOf((SoundPool) pool.get(sound)).wasResourcePlayed(R.raw.play_btn));
        assertFalse(shadowOf((SoundPool) pool.get(sound)).wasResourcePlayed(R.raw.back_btn));

        settings.findViewById(R.id.help_btn).performClick();
        assertEquals(HelpPageActivity.class.getName(), nextStarted().getComponent().getClassName());
        settings.findViewById(R.id.info_btn).performClick();
        // The info button opens a web page by URL data rather than by component.
        assertEquals("http://puzzle-app.example/", nextStarted().getDataString());
        settings.findViewById(R.id.rate_btn).performClick();
        // Rate opens the store page through a market URI built from this app's package name.
        assertEquals("market://details?id=" + context.getPackageName(), nextStarted().getDataString());
        settings.findViewById(R.id.language_btn).performClick();
        assertEquals(LanguagePageActivity.class.getName(), nextStarted().getComponent().getClassName());
        settings.findViewById(R.id.back_to_btn).performClick();
        // Back starts StartActivity explicitly instead of only finishing the settings page.
        assertEquals(StartActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void howToPlay() {
        Activity settings = AppDriver.click(titleInJapanese().findViewById(R.id.btn07));
        settings.findViewById(R.id.help_btn).performClick();
        Activity help = AppDriver.next();
        LanguageStringClass japanese = new LanguageStringClass(2);

        TextView text1 = (TextView) help.findViewById(R.id.help_text1);
        TextView text2 = (TextView) help.findViewById(R.id.help_text2);
        // The help text is HTML; tags are stripped and newlines dropped so the plain text can
        // match what the view renders.
        assertEquals(japanese.howToComent1().replaceAll("<[^>]*>", "").replace("\n", ""),
                text1.getText().toString().replace("\n", ""));
        // Only the first five characters of the second text are compared.
        assertTrue(text2.getText().toString().startsWith(
                japanese.howToComent2().replaceAll("<[^>]*>", "").substring(0, 5)));
        ForegroundColorSpan[] spans = ((Spanned) text1.getText())
                .getSpans(0, text1.length(), ForegroundColorSpan.class);
        // The first color span in the rendered text is opaque yellow.
        assertEquals(0xFFFFFF00, spans[0].getForegroundColor());

        help.findViewById(R.id.back_to_btn).performClick();
        assertTrue(help.isFinishing());
    }
}
