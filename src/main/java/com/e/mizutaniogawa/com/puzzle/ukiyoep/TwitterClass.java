/*
 * Creates twitter4j clients for the app and persists the user's OAuth access token.
 * getTwitterInstance sets the consumer key and secret from string resources on every client, and
 * adds the access token only when loadAccessToken finds both parts stored. storeAccessToken writes
 * the token and secret to a private preferences file that loadAccessToken and hasAccessToken read
 * back.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.content.Context;
import android.content.SharedPreferences;

import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;

/**
 * Makes the twitter4j client with the app's consumer key and keeps the user's access token in
 * SharedPreferences.
 */
public class TwitterClass {

    private static final String PREF_NAME = "twitter_access_token";
    private static final String TOKEN = "token";
    private static final String TOKEN_SECRET = "token_secret";

    //コンシューマーキーと保存済みのアクセストークンを持つTwitter
    public static Twitter getTwitterInstance(Context context) {
        // A fresh client on each call, so a token stored later reaches only clients made
        // afterwards.
        Twitter twitter = new TwitterFactory().getInstance();
        twitter.setOAuthConsumer(context.getString(R.string.twitter_consumer_key),
                context.getString(R.string.twitter_consumer_secret));
        if (hasAccessToken(context)) {
            twitter.setOAuthAccessToken(loadAccessToken(context));
        }
        return twitter;
    }

    public static void storeAccessToken(Context context, AccessToken accessToken) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(TOKEN, accessToken.getToken());
        editor.putString(TOKEN_SECRET, accessToken.getTokenSecret());
        // commit writes synchronously, so a following hasAccessToken already sees the token.
        editor.commit();
    }

    public static AccessToken loadAccessToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String token = preferences.getString(TOKEN, null);
        String tokenSecret = preferences.getString(TOKEN_SECRET, null);
        // A token without its secret, or a secret without its token, counts as no token.
        if (token == null || tokenSecret == null) {
            return null;
        }
        return new AccessToken(token, tokenSecret);
    }

    public static boolean hasAccessToken(Context context) {
        return loadAccessToken(context) != null;
    }
}
