/*
 * Walks the gallery with every puzzle unlocked, No.1 cleared at Easy and No.105 cleared at Hard.
 * The gallery list is opened from the title's btn04 button, and the test steps through the
 * pictures. Native graphics mode gives bitmaps real pixels, so the wallpaper can be compared and
 * JPEG bytes written. thumb reaches a list cell in rows of three, page reads the last URL loaded
 * into the gallery's webView, and choose opens the wall_btn dialog and clicks an option by its
 * index.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Picture;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Gallery -> list in gallery mode -> WebGalleryActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebGalleryTest {

    static View thumb(Activity list, int i) {
        // The cell path assumes top_puzzle, then one wrapper, then rows holding three cells each.
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) list.findViewById(R.id.top_puzzle)).getChildAt(0)).getChildAt(0);
        return ((ViewGroup) ((ViewGroup) rows.getChildAt(i / 3)).getChildAt(i % 3)).getChildAt(0);
    }

    static String page(Activity gallery) {
        // Reads the activity's webView field, so replacing that field changes what later page and
        // save calls see.
        return shadowOf(((WebGalleryActivity) gallery).webView).getLastLoadedUrl();
    }

    static void choose(WebGalleryActivity gallery, int choice) {
        gallery.findViewById(R.id.wall_btn).performClick();
        // The options are the children of the dialog content's first child; this test uses index 1
        // to save and index 2 to set the wallpaper.
        ViewGroup dialog = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        dialog.getChildAt(choice).performClick();
    }

    @Test
    public void galleryStepsThroughPicturesAndSavesOrSetsClearedOnes() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context ctx = RuntimeEnvironment.getApplication();
        DatabaseOpenHelper db = new DatabaseOpenHelper(ctx);
        db.upDateLanguage(1);
        // With every puzzle unlocked, each thumbnail opens the gallery screen instead of the
        // locked-puzzle screen.
        db.upDateAblePlayALL();
        db.upDateTimeTable(0, 0, 5000);   // No.1 cleared at its own difficulty (Easy)
        db.upDateTimeTable(104, 2, 5000); // No.105 cleared at Hard
        Activity list = AppDriver.click(AppDriver.launch().findViewById(R.id.btn04));

        WebGalleryActivity first = (WebGalleryActivity) AppDriver.click(thumb(list, 0));
        // A cleared puzzle loads photo.html, and one with no time loads no_photo.html.
        assertEquals("file:///android_asset/photo.html", page(first));
        // The photo number is zero-padded to three digits.
        assertEquals("001", first.getPhotoNumber());
        try (InputStream photo = ctx.getAssets().open("photo.html"); InputStream none = ctx.getAssets().open("no_photo.html")) {
            String html = new String(photo.readAllBytes(), StandardCharsets.UTF_8);
            // The page asks the activity for the photo number and maximum width through droid
            // calls, so it depends on both methods.
            assertTrue(html.contains("droid.getPhotoNumber()") && html.contains("droid.getmaxWidth()"));
        }
        // Prev on the first picture starts nothing.
        assertNull(AppDriver.click(first.findViewById(R.id.prev_btn)));
        WebGalleryActivity second = (WebGalleryActivity) AppDriver.click(first.findViewById(R.id.next_btn));
        assertEquals("file:///android_asset/no_photo.html", page(second));
        assertEquals("002", second.getPhotoNumber());
        second.findViewById(R.id.wall_btn).performClick();
        // An uncleared picture opens no save or wallpaper dialog.
        assertNull(ShadowDialog.getLatestDialog());
        first = (WebGalleryActivity) AppDriver.click(second.findViewById(R.id.prev_btn));
        assertEquals("file:///android_asset/photo.html", page(first));

        // "Set as wallpaper": the puzzle's own picture goes to WallpaperManager.
        choose(first, 2);
        Bitmap wall = shadowOf(WallpaperManager.getInstance(ctx)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        Bitmap picture = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.image001);
        // One pixel is compared at the same relative spot, a tenth across and halfway down, so a
        // scaled wallpaper still matches.
        assertEquals(picture.getPixel(picture.getWidth() / 10, picture.getHeight() / 2), wall.getPixel(wall.getWidth() / 10, wall.getHeight() / 2));

        // "Save to SD card": Robolectric's WebView captures no picture, so the host gives it one.
        first.webView = new WebView(first) {
            @Override
            public Picture capturePicture() {
                Picture p = new Picture();
                p.beginRecording(40, 30).drawColor(Color.RED);
                p.endRecording();
                return p;
            }
        };
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // The DCIM folder is created first, and it must hold exactly one file after the save.
        dcim.mkdirs();
        choose(first, 1);
        File[] saved = dcim.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        // 0xFF 0xD8 is the start-of-image marker of a JPEG.
        assertTrue(jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);

        Activity back = AppDriver.click(first.findViewById(R.id.back_btn));
        // Back returns to the list in gallery mode, marked by the is_gallarey extra.
        assertTrue(back.getIntent().getBooleanExtra("is_gallarey", false));
        // Index 104 is No.105, the last picture, which was cleared at Hard.
        WebGalleryActivity last = (WebGalleryActivity) AppDriver.click(thumb(back, 104));
        assertEquals("105", last.getPhotoNumber());
        assertEquals("file:///android_asset/photo.html", page(last));
        // Next on the last picture starts nothing.
        assertNull(AppDriver.click(last.findViewById(R.id.next_btn)));
    }
}
