// Stand-in for the Twitter API (OAuth 1.0a and statuses/update), which cannot be had here: a small
// HTTP server on 127.0.0.1 and a free port that twitter4j is pointed at through its own settings
// (the twitter4j.restBaseURL and twitter4j.oauth.*URL system properties). It issues request tokens,
// answers the authorization URL by redirecting to the app's callback URL with a verifier for that
// token, exchanges a verifier it issued for an access token, and accepts statuses/update only with
// an access token it issued, keeping the posted texts. Signatures are not checked.
package twitterapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TwitterApiServer {
    private static TwitterApiServer running;

    private final HttpServer server;
    private final Map<String, String> callbacks = new HashMap<String, String>();
    private final Map<String, String> verifiers = new HashMap<String, String>();
    private final Set<String> accessTokens = new HashSet<String>();
    private final List<String> posts = new ArrayList<String>();
    private boolean refusePosts;
    private int issued;

    /**
     * The server that twitter4j in this class loader uses, started and pointed at on the first call.
     * twitter4j reads its settings once per class loader, so the first call must come before the
     * app first makes a Twitter client.
     */
    public static synchronized TwitterApiServer running() throws IOException {
        if (running == null) {
            running = new TwitterApiServer();
            String base = running.baseUrl();
            System.setProperty("twitter4j.restBaseURL", base + "1.1/");
            System.setProperty("twitter4j.oauth.requestTokenURL", base + "oauth/request_token");
            System.setProperty("twitter4j.oauth.authorizationURL", base + "oauth/authorize");
            System.setProperty("twitter4j.oauth.accessTokenURL", base + "oauth/access_token");
        }
        return running;
    }

    private TwitterApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/oauth/request_token", this::requestToken);
        server.createContext("/oauth/authorize", this::authorize);
        server.createContext("/oauth/access_token", this::accessToken);
        server.createContext("/1.1/statuses/update.json", this::update);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The texts posted with statuses/update, oldest first. */
    public synchronized List<String> posts() {
        return new ArrayList<String>(posts);
    }

    /** While set, statuses/update answers 403 and keeps nothing. */
    public synchronized void refusePosts(boolean refuse) {
        refusePosts = refuse;
    }

    private synchronized void requestToken(HttpExchange exchange) throws IOException {
        Map<String, String> params = params(exchange);
        String token = "request-" + (++issued);
        callbacks.put(token, params.get("oauth_callback"));
        send(exchange, 200, "oauth_token=" + token + "&oauth_token_secret=secret-" + issued
                + "&oauth_callback_confirmed=true");
    }

    /**
     * This redirects at once, unlike Twitter, which first asks the user to log in and allow the
     * app.
     */
    private synchronized void authorize(HttpExchange exchange) throws IOException {
        String token = query(exchange.getRequestURI().getRawQuery()).get("oauth_token");
        String callback = callbacks.get(token);
        if (callback == null) {
            send(exchange, 401, "unknown request token");
            return;
        }
        String verifier = "verifier-" + (++issued);
        verifiers.put(token, verifier);
        exchange.getResponseHeaders().set("Location", callback + (callback.contains("?") ? "&" : "?")
                + "oauth_token=" + token + "&oauth_verifier=" + verifier);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private synchronized void accessToken(HttpExchange exchange) throws IOException {
        Map<String, String> params = params(exchange);
        String token = params.get("oauth_token");
        if (token == null || !verifiers.containsKey(token)
                || !verifiers.get(token).equals(params.get("oauth_verifier"))) {
            send(exchange, 401, "invalid verifier");
            return;
        }
        verifiers.remove(token);
        callbacks.remove(token);
        // twitter4j reads the user id from the part of an access token before its first '-'.
        String access = "4242-access-" + (++issued);
        accessTokens.add(access);
        send(exchange, 200, "oauth_token=" + access + "&oauth_token_secret=secret-" + issued
                + "&user_id=4242&screen_name=player");
    }

    private synchronized void update(HttpExchange exchange) throws IOException {
        Map<String, String> params = params(exchange);
        if (!accessTokens.contains(params.get("oauth_token"))) {
            send(exchange, 401, "{\"errors\":[{\"code\":89,\"message\":\"Invalid or expired token.\"}]}");
            return;
        }
        // A repeated text is kept again. A refused post or a missing status gets 187, which
        // Twitter gives only for a duplicate text.
        if (refusePosts || params.get("status") == null) {
            send(exchange, 403, "{\"errors\":[{\"code\":187,\"message\":\"Status is a duplicate.\"}]}");
            return;
        }
        String text = params.get("status");
        posts.add(text);
        // Ids count up from 1001 per post, while Twitter's are not sequential.
        long id = 1000 + posts.size();
        String created = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US).format(new Date());
        send(exchange, 200, "{\"id\":" + id + ",\"id_str\":\"" + id + "\",\"created_at\":\"" + created
                + "\",\"text\":\"" + json(text) + "\"}");
    }

    /** The OAuth parameters of the Authorization header together with the form body's. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            body.write(buffer, 0, n);
        }
        Map<String, String> params = query(new String(body.toByteArray(), StandardCharsets.UTF_8));
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null) {
            Matcher m = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(authorization);
            while (m.find()) {
                params.put(m.group(1), URLDecoder.decode(m.group(2), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static Map<String, String> query(String query) {
        Map<String, String> params = new HashMap<String, String>();
        if (query == null) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static String json(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.toString();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                body.startsWith("{") ? "application/json;charset=utf-8" : "text/plain;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
