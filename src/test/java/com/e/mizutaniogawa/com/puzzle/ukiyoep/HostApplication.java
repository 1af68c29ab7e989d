package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.app.Application;

import java.io.IOException;

import twitterapi.TwitterApiServer;

/**
 * The host's application (named in robolectric.properties): starts the Twitter API stand-in and
 * points twitter4j at it before any screen makes a Twitter client, since twitter4j reads its
 * settings only once per class loader and Robolectric keeps a class loader across test classes.
 */
public class HostApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            TwitterApiServer.running();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
