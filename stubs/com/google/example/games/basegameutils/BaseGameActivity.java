// Stand-in for the Play Games sample's BaseGameActivity, whose sign-in service cannot be had here:
// a sign-in succeeds at once, without an account, and hands out the in-memory games client.
package com.google.example.games.basegameutils;

import android.support.v4.app.FragmentActivity;

import com.google.android.gms.games.GamesClient;

public abstract class BaseGameActivity extends FragmentActivity {
    private GamesClient mGamesClient;

    /**
     * This stub never calls it, since a sign-in here cannot fail.
     */
    public abstract void onSignInFailed();

    public abstract void onSignInSucceeded();

    protected void beginUserInitiatedSignIn() {
        mGamesClient = new GamesClient();
        onSignInSucceeded();
    }

    protected GamesClient getGamesClient() {
        return mGamesClient;
    }
}
