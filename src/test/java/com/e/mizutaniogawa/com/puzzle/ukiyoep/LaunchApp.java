package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import twitterapi.TwitterApiServer;

/**
 * Starts the app as a user would (mvn -q test -Dtest=LaunchApp): the launcher activity on a fresh
 * install, followed to the screen the user then sees, whose texts are printed and whose picture
 * is saved as target/launch.png. The Twitter API stand-in runs meanwhile (started by
 * HostApplication), and twitter4j is pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // Robolectric gives each run fresh app data, so this is a first launch.
        Activity screen = AppDriver.launch();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        // Only visible, non-empty texts are printed, in view-tree order.
        for (String text : AppDriver.texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        // The path is relative to the working directory, and the target folder must already exist.
        AppDriver.screenshot(screen, "target/launch.png");
        System.out.println("Screenshot: target/launch.png");
        System.out.println("Twitter API stand-in: " + TwitterApiServer.running().baseUrl());
    }
}
