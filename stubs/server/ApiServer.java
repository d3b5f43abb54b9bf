/*
 * Stand-in for the app's own REST API server (@string/URL_ROOT, http://localhost:8765) and for what the app's
 * settings point at on that host: /chat/chat_roles.json, /remote/feed/news_<id>.json, the /support and /terms pages,
 * team logos and meme images (plain one-colour PNGs), and the Cloudinary stand-in's POST /upload and GET /uploads/.
 * It answers from the data set stubs/server/data/data.json (read from the project root; match times relative to the
 * current day) and keeps what clients POST in memory. JDK HttpServer and Gson only.
 * The Kiwi SDK's server stand-in (KiwiServer) answers under /kiwi/.
 * In-process (tests, the launcher): ApiServer.start() (once per JVM, port 8765) and ApiServer.stop().
 * From the project root, with G the gson-2.3.1 jar, after javac -cp G -d target/stubs stubs/server/{Api,Kiwi}Server.java:
 *   java -cp G:target/stubs stubs.server.ApiServer              serves until stopped
 *   java -cp G:target/stubs stubs.server.ApiServer bundle DIR   writes the app's bundled data: DIR/pt_data.zip,
 *                                                               es_data.zip, and <id>.json for the choose-team
 *                                                               championships
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class ApiServer implements HttpHandler {

    public static final int PORT = 8765;
    public static final String BASE = "http://localhost:" + PORT;
    static final String DATA_DIR = "stubs/server/data/";

    private static final String KEY = "stubs.server.ApiServer";
    private static final Gson GSON = new Gson();
    private static final String UTF8 = "UTF-8", ISO = "ISO-8859-1";
    private static final String NOT_STARTED = "MATCH_NOT_STARTED", ENDED = "MATCH_ENDED";
    // match rows of the data set: id, championship, round, home, away, start, home goals, away goals
    private static final int ID = 0, CHAMPIONSHIP = 1, ROUND = 2, HOME = 3, AWAY = 4, START = 5, HOME_GOALS = 6, AWAY_GOALS = 7;
    private static final String[] STATS = {"games", "won_games", "drawn_games", "lost_games", "goals_for", "goals_against",
            "goals_difference", "points"};
    private static final String[] LOGO_SIZES = {"extra_small", "small", "medium", "large", "extra_large"};

    private final JsonObject data;
    private final Map<Long, JsonObject> teams = new LinkedHashMap<Long, JsonObject>();
    private final Map<Long, JsonObject> championships = new LinkedHashMap<Long, JsonObject>();
    private final Map<Long, JsonArray> matches = new LinkedHashMap<Long, JsonArray>();
    private final Map<Long, JsonArray> players = new HashMap<Long, JsonArray>();

    // what clients send, with the data set's users, friends and predictions as the first entries
    private final Map<String, JsonObject> settings = new HashMap<String, JsonObject>();
    private final Map<String, JsonObject> followed = new LinkedHashMap<String, JsonObject>();
    private final List<JsonObject> reports = new ArrayList<JsonObject>();
    private final Map<String, JsonObject> shots = new LinkedHashMap<String, JsonObject>();
    private final Map<String, String> names = new HashMap<String, String>();
    private final Map<String, Long> fans = new HashMap<String, Long>();
    private final Map<String, List<String>> friends = new HashMap<String, List<String>>();
    private final Map<Long, Map<Object, Object>> matchLikes = new HashMap<Long, Map<Object, Object>>();
    private final Map<String, byte[]> uploads = new HashMap<String, byte[]>();

    private long now;
    private String type;

    /**
     * Starts the server unless one already runs in this JVM; the running one is kept in the system properties so that
     * a copy of this class in another class loader (Robolectric's) finds it too.
     */
    public static synchronized void start() throws IOException {
        if (System.getProperties().get(KEY) != null) {
            return;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", new ApiServer());
        server.createContext("/kiwi/", new KiwiServer());
        server.start();
        System.getProperties().put(KEY, server);
    }

    public static synchronized void stop() {
        Object server = System.getProperties().remove(KEY);
        if (server instanceof HttpServer) {
            ((HttpServer) server).stop(0);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length == 2 && args[0].equals("bundle")) {
            new ApiServer().bundle(new File(args[1]));
        } else {
            start();
            System.out.println("API stand-in on " + BASE);
        }
    }

    ApiServer() throws IOException {
        data = new JsonParser().parse(read(DATA_DIR + "data.json")).getAsJsonObject();
        for (JsonElement t : data.getAsJsonArray("teams")) {
            teams.put(t.getAsJsonObject().get("id").getAsLong(), t.getAsJsonObject());
        }
        for (JsonElement c : data.getAsJsonArray("championships")) {
            championships.put(c.getAsJsonObject().get("id").getAsLong(), c.getAsJsonObject());
        }
        for (JsonElement m : data.getAsJsonArray("matches")) {
            matches.put(m.getAsJsonArray().get(ID).getAsLong(), m.getAsJsonArray());
        }
        for (Map.Entry<String, JsonElement> squad : data.getAsJsonObject("players").entrySet()) {
            for (JsonElement p : squad.getValue().getAsJsonArray()) {
                players.put(Long.parseLong(squad.getKey()) * 100 + p.getAsJsonArray().get(0).getAsLong(), p.getAsJsonArray());
            }
        }
        for (JsonElement u : data.getAsJsonArray("users")) {
            names.put(u.getAsJsonArray().get(0).getAsString(), u.getAsJsonArray().get(1).getAsString());
            fans.put(u.getAsJsonArray().get(0).getAsString(), u.getAsJsonArray().get(2).getAsLong());
        }
        for (Map.Entry<String, JsonElement> f : data.getAsJsonObject("friends").entrySet()) {
            friends.put(f.getKey(), strings(f.getValue()));
        }
        for (JsonElement p : data.getAsJsonArray("predictions")) {
            JsonObject shot = new JsonObject();
            shot.add("facebook_id", p.getAsJsonArray().get(0));
            shot.add("match_id", p.getAsJsonArray().get(1));
            shot.add("home_team_score", p.getAsJsonArray().get(2));
            shot.add("away_team_score", p.getAsJsonArray().get(3));
            storeShot(shot);
        }
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        now = System.currentTimeMillis();
        type = "application/json; charset=UTF-8";
        int code = 200;
        byte[] out;
        try {
            Object result = route(exchange);
            out = result instanceof byte[] ? (byte[]) result : GSON.toJson(result).getBytes(UTF8);
        } catch (Fail f) {
            code = f.code;
            out = GSON.toJson(map("error", f.getMessage())).getBytes(UTF8);
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            code = 400;
            out = GSON.toJson(map("error", "unreadable request: " + e)).getBytes(UTF8);
        }
        exchange.getResponseHeaders().set("Content-Type", code == 200 ? type : "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private Object route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        List<String> seg = new ArrayList<String>();
        for (String s : exchange.getRequestURI().getRawPath().split("/")) {
            if (!s.isEmpty()) {
                seg.add(URLDecoder.decode(s.replace("+", "%2B"), UTF8));
            }
        }
        Map<String, String> q = new HashMap<String, String>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF8));
        }
        // the route key: the method and the path, with each id in it replaced by {}
        StringBuilder key = new StringBuilder(method);
        List<String> ids = new ArrayList<String>();
        for (int i = 0; i < seg.size(); i++) {
            boolean id = seg.get(i).matches("\\d+") || i > 0 && seg.get(i - 1).matches("feed_content|friends|uploads");
            key.append('/').append(id ? "{}" : seg.get(i));
            if (id) {
                ids.add(seg.get(i));
            }
        }
        if (method.equals("GET") && seg.size() > 2 && (seg.get(0).equals("images") || seg.get(0).equals("res"))) {
            return image(seg);
        }
        Matcher news = Pattern.compile("GET/remote/feed/news_(\\d+)\\.json").matcher(key);
        if (news.matches()) {
            return map("feed", news(teamId(news.group(1)), null, null));
        }
        switch (key.toString()) {
            case "GET/drabeza/teams":
                return map("teams", teamList(teams.keySet()));
            case "GET/drabeza/teams/supporters":
                return supporters();
            case "POST/drabeza/user/create":
                return userCreate(body(exchange));
            case "POST/drabeza/user/follow":
                return follow(body(exchange));
            case "GET/drabeza/user/follow":
                return follows(required(q, "kiwi_app_install_id"), number(q, "match_id"));
            case "POST/drabeza/user/report":
                return report(body(exchange));
            case "GET/drabeza/championships":
                return map("championships", championshipList(championships.keySet()));
            case "GET/drabeza/team/{}/championships":
                return map("championships", championshipList(championshipsOf(teamId(ids.get(0)))));
            case "GET/drabeza/team/{}/home":
                return home(teamId(ids.get(0)), number(q, "size"));
            case "GET/drabeza/team/{}/matches":
                return matchMap(matchesOf(teamId(ids.get(0))), teamId(ids.get(0)));
            case "GET/drabeza/championship/{}":
                return championshipDetails(championshipId(ids.get(0)), q.get("filter"));
            case "GET/drabeza/championship/{}/top_scorers":
                return topScorers(championshipId(ids.get(0)));
            case "GET/drabeza/championship/{}/feed":
                return map("feed", news(null, championshipId(ids.get(0)), null));
            case "GET/drabeza/championship/{}/feed_content/{}":
                return newsItem(championshipId(ids.get(0)), ids.get(1));
            case "GET/drabeza/live_matches":
            case "GET/drabeza/today_matches":
                return liveOrToday(key.toString().endsWith("live_matches"));
            case "GET/drabeza/match/{}":
                return matchDetails(matchId(ids.get(0)), q.get("filter"), number(q, "from_live_item_id"));
            case "GET/drabeza/match/{}/likes":
                return likes(matchId(ids.get(0)), number(q, "add_to_team_id"), number(q, "remove_from_team_id"));
            case "GET/drabeza/predictions":
                return predictions(required(q, "facebook_id"));
            case "POST/drabeza/predictions":
                return storeShot(body(exchange));
            case "GET/drabeza/predictions/months":
                return months(q.get("lang"));
            case "GET/drabeza/predictions/ranking":
            case "GET/drabeza/predictions/ranking/friends":
                return ranking(number(q, "month_id"), required(q, "facebook_id"), key.toString().endsWith("friends"), q.get("lang"));
            case "GET/drabeza/core/feed_rss":
                return map("feed", news(feedTeam(required(q, "url")), null, null));
            case "GET/drabeza/core/feed_video":
                return map("feed", news(null, null, "VIDEO_FEED"));
            case "GET/drabeza/images":
                return images(required(q, "path"));
            case "POST/drabeza/friends":
                return storeFriends(body(exchange));
            case "GET/drabeza/friends/{}":
                return friendsTeams(ids.get(0));
            case "GET/core/ads":
                return data.get("ads");
            case "GET/chat/chat_roles.json":
                return data.get("chat_roles");
            case "GET/support":
            case "GET/terms":
                type = "text/html; charset=UTF-8";
                return read(DATA_DIR + seg.get(0) + ".html").getBytes(UTF8);
            case "POST/upload":
                return upload(exchange, q.get("name"));
            case "GET/uploads/{}":
                return uploaded(ids.get(0));
            default:
                throw new Fail(404, "no such resource: " + method + " " + exchange.getRequestURI());
        }
    }

    // ---- teams and championships

    private long teamId(String id) {
        return known(teams, id, "team");
    }

    private long championshipId(String id) {
        return known(championships, id, "championship");
    }

    private long matchId(String id) {
        return known(matches, id, "match");
    }

    private static long known(Map<Long, ?> map, String id, String what) {
        if (!map.containsKey(Long.parseLong(id))) {
            throw new Fail(404, "unknown " + what + " " + id);
        }
        return Long.parseLong(id);
    }

    private Map<Object, Object> team(long id) {
        JsonObject t = teams.get(id);
        Map<Object, Object> out = copy(t, "stadium", "state", "coach", "supporters", "news_by_rss");
        Map<Object, Object> logos = new LinkedHashMap<Object, Object>();
        for (String size : LOGO_SIZES) {
            // not a bare number: the app looks the file name up as a drawable, and Android reads a number as an id
            logos.put(size, BASE + "/images/logos/" + size + "/team_" + id + ".png");
        }
        out.put("logo_image_url", logos);
        out.put("rss", Collections.singletonList(rssUrl(id)));
        out.put("social", map("hashtag", "#" + t.get("name").getAsString().replace(" ", "")));
        out.put("has_json_feed", !(t.has("news_by_rss") && t.get("news_by_rss").getAsBoolean())); // else its news come by rss
        out.put("choosable", true);
        out.put("main_chat", "team_" + id + "@conference.localhost");
        return out;
    }

    private List<Object> teamList(Collection<Long> ids) {
        List<Object> out = new ArrayList<Object>();
        for (Long id : ids) {
            out.add(team(id));
        }
        return out;
    }

    private Map<Object, Object> teamMap(Collection<Long> ids) {
        Map<Object, Object> out = new LinkedHashMap<Object, Object>();
        for (Long id : ids) {
            out.put(id, team(id));
        }
        return out;
    }

    private static String rssUrl(long team) {
        return BASE + "/rss/team_" + team + ".xml";
    }

    private Map<Object, Object> supporters() {
        Map<Long, Integer> counts = new LinkedHashMap<Long, Integer>();
        int total = 0;
        for (JsonObject t : teams.values()) {
            long id = t.get("id").getAsLong();
            int count = t.get("supporters").getAsInt();
            for (JsonObject s : settings.values()) {
                if (s.has("teamId") && s.get("teamId").getAsLong() == id) {
                    count++;
                }
            }
            counts.put(id, count);
            total += count;
        }
        Map<Object, Object> out = new LinkedHashMap<Object, Object>();
        for (Map.Entry<Long, Integer> c : counts.entrySet()) {
            out.put(c.getKey(), map("team_id", String.valueOf(c.getKey()), "acronym", teams.get(c.getKey()).get("acronym"),
                    "count", c.getValue(), "percentage", total == 0 ? 0f : Math.round(c.getValue() * 10000f / total) / 100f));
        }
        return out;
    }

    private List<Long> teamsOf(JsonObject championship) {
        List<Long> out = new ArrayList<Long>();
        if (championship.has("teams")) {
            out.addAll(longs(championship.get("teams")));
        } else {
            for (JsonElement group : championship.getAsJsonArray("groups")) {
                out.addAll(longs(group.getAsJsonObject().get("teams")));
            }
        }
        return out;
    }

    private List<Long> championshipsOf(long team) {
        List<Long> out = new ArrayList<Long>();
        for (Map.Entry<Long, JsonObject> c : championships.entrySet()) {
            if (teamsOf(c.getValue()).contains(team)) {
                out.add(c.getKey());
            }
        }
        return out;
    }

    private List<Object> championshipList(Collection<Long> ids) {
        List<Object> out = new ArrayList<Object>();
        for (Long id : ids) {
            JsonObject c = championships.get(id);
            Map<Object, Object> championship = copy(c, "teams", "groups");
            championship.put("current_round_name", "Rodada " + c.get("current_round_number").getAsInt());
            championship.put("sport", "soccer");
            championship.put("main_chat", "championship_" + id + "@conference.localhost");
            championship.put("information_availability", map("standings", true, "stats", true, "ranking", false,
                    "referee_ranking", false, "trivia", false, "audience_and_income", false));
            out.add(championship);
        }
        return out;
    }

    private Map<Object, Object> championshipDetails(long id, String filter) {
        JsonObject c = championships.get(id);
        Set<String> parts = parts(filter, "matches", "teams", "standings");
        Map<Object, Object> out = map("championship_id", id);
        if (parts.contains("matches")) {
            List<Object> list = new ArrayList<Object>();
            for (JsonArray m : matches.values()) {
                if (get(m, CHAMPIONSHIP) == id) {
                    list.add(match(m));
                }
            }
            out.put("matches", list);
        }
        if (parts.contains("teams")) {
            out.put("teams", teamMap(teamsOf(c)));
        }
        if (parts.contains("standings") && c.has("groups")) {
            List<Object> groups = new ArrayList<Object>();
            for (JsonElement g : c.getAsJsonArray("groups")) {
                long group = g.getAsJsonObject().get("id").getAsLong();
                groups.add(map("id", group, "name", g.getAsJsonObject().get("name"), "championship_id", id,
                        "standings", standings(id, group, longs(g.getAsJsonObject().get("teams")))));
            }
            out.put("groups", groups);
        } else if (parts.contains("standings")) {
            out.put("standings", standings(id, 0, teamsOf(c)));
        }
        return out;
    }

    /** The table, computed from the championship's ended matches between the given teams. */
    private List<Object> standings(long championship, long group, List<Long> ids) {
        final Map<Long, int[][]> table = new LinkedHashMap<Long, int[][]>();
        for (Long id : ids) {
            table.put(id, new int[STATS.length][2]);
        }
        for (JsonArray m : matches.values()) {
            int[][] home = table.get(get(m, HOME)), away = table.get(get(m, AWAY));
            if (get(m, CHAMPIONSHIP) == championship && home != null && away != null && status(m).equals(ENDED)) {
                count(home, 0, goals(m, HOME_GOALS), goals(m, AWAY_GOALS));
                count(away, 1, goals(m, AWAY_GOALS), goals(m, HOME_GOALS));
            }
        }
        List<Long> order = new ArrayList<Long>(table.keySet());
        Collections.sort(order, new Comparator<Long>() {
            @Override
            public int compare(Long a, Long b) {
                for (int k : new int[] {7, 1, 6, 4}) { // points, wins, goal difference, goals for
                    int c = Integer.compare(total(table.get(b), k), total(table.get(a), k));
                    if (c != 0) {
                        return c;
                    }
                }
                return teams.get(a).get("name").getAsString().compareTo(teams.get(b).get("name").getAsString());
            }
        });
        List<Object> out = new ArrayList<Object>();
        for (int i = 0; i < order.size(); i++) {
            int[][] s = table.get(order.get(i));
            Map<Object, Object> stats = new LinkedHashMap<Object, Object>();
            for (int k = 0; k < STATS.length; k++) {
                stats.put(STATS[k], map("home", s[k][0], "away", s[k][1], "total", total(s, k)));
            }
            out.add(map("team_id", order.get(i), "championship_id", championship, "group_id", group, "position", i + 1,
                    "points_won_percentage", total(s, 0) == 0 ? 0.0 : total(s, 7) * 100.0 / (total(s, 0) * 3), "stats", stats));
        }
        return out;
    }

    private static void count(int[][] s, int side, int scored, int conceded) {
        int result = Integer.compare(scored, conceded);
        s[0][side]++;
        s[result > 0 ? 1 : result == 0 ? 2 : 3][side]++;
        s[4][side] += scored;
        s[5][side] += conceded;
        s[6][side] += scored - conceded;
        s[7][side] += result > 0 ? 3 : result == 0 ? 1 : 0;
    }

    private static int total(int[][] s, int k) {
        return s[k][0] + s[k][1];
    }

    private Map<Object, Object> topScorers(long championship) {
        List<JsonArray> rows = new ArrayList<JsonArray>();
        JsonElement scorers = data.getAsJsonObject("top_scorers").get(String.valueOf(championship));
        for (JsonElement r : scorers == null ? new JsonArray() : scorers.getAsJsonArray()) {
            rows.add(r.getAsJsonArray());
        }
        Collections.sort(rows, new Comparator<JsonArray>() {
            @Override
            public int compare(JsonArray a, JsonArray b) {
                return Integer.compare(b.get(1).getAsInt(), a.get(1).getAsInt());
            }
        });
        List<Object> list = new ArrayList<Object>();
        Set<Long> scorerTeams = new LinkedHashSet<Long>();
        for (int i = 0; i < rows.size(); i++) {
            long player = rows.get(i).get(0).getAsLong();
            int goals = rows.get(i).get(1).getAsInt();
            boolean tied = i > 0 && goals == rows.get(i - 1).get(1).getAsInt();
            scorerTeams.add(player / 100);
            list.add(map("id", player, "name", players.get(player).get(1), "team_id", player / 100,
                    "team_name", teams.get(player / 100).get("name"), "goals", goals,
                    "position", tied ? ((Map) list.get(i - 1)).get("position") : i + 1));
        }
        return map("top_scorers", list, "teams", teamMap(scorerTeams));
    }

    // ---- matches

    private static long get(JsonArray row, int column) {
        return row.get(column).getAsLong();
    }

    private static int goals(JsonArray m, int column) {
        return m.size() > column ? m.get(column).getAsInt() : 0;
    }

    /** A start written as "days HH:mm" is that day and time; one in minutes is that far from now, kept within today. */
    private long start(JsonArray m) {
        JsonPrimitive when = m.get(START).getAsJsonPrimitive();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        if (when.isNumber()) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            long today = c.getTimeInMillis();
            c.add(Calendar.DAY_OF_MONTH, 1);
            return Math.max(today, Math.min(now + when.getAsLong() * 60000, c.getTimeInMillis() - 60000));
        }
        String[] day = when.getAsString().split("[ :]");
        c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(day[0]));
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(day[1]));
        c.set(Calendar.MINUTE, Integer.parseInt(day[2]));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private String status(JsonArray m) {
        long start = start(m);
        long minutes = (now - start) / 60000;
        return now < start ? NOT_STARTED : minutes < 45 ? "FIRST_HALF" : minutes < 60 ? "BREAK_1"
                : minutes < 105 ? "SECOND_HALF" : ENDED;
    }

    private Map<Object, Object> match(JsonArray m) {
        long id = get(m, ID);
        JsonObject home = teams.get(get(m, HOME)), championship = championships.get(get(m, CHAMPIONSHIP));
        JsonObject details = details(id);
        JsonArray referees = data.getAsJsonArray("referees");
        boolean started = !status(m).equals(NOT_STARTED);
        String group = null;
        if (championship.has("groups")) {
            for (JsonElement g : championship.getAsJsonArray("groups")) {
                if (longs(g.getAsJsonObject().get("teams")).contains(get(m, HOME))) {
                    group = g.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return map("id", id, "championship_id", get(m, CHAMPIONSHIP), "home_team_id", get(m, HOME),
                "away_team_id", get(m, AWAY), "first_leg_knockout", false, "second_leg_knockout", false,
                "round_name", "Rodada " + get(m, ROUND), "round_number", get(m, ROUND), "status", status(m),
                "start_timestamp", start(m),
                "information_availability", map("stats", details.has("stats"), "live_coverage", details.has("narration"),
                        "date", true, "time", true),
                "championship", map("stage", championship.get("current_stage"), "group", group,
                        "cup_name", championship.get("cup_name")),
                "location", map("stadium_name", home.get("stadium"), "city", home.get("city"), "state", home.get("state"),
                        "country", home.get("country")),
                "refereeing", map("referee", map("name", referees.get((int) (id % referees.size()))),
                        "assistant_referee_1", map("name", referees.get((int) ((id + 1) % referees.size()))),
                        "assistant_referee_2", map("name", referees.get((int) ((id + 2) % referees.size())))),
                "score", map("home", map("goals", started ? goals(m, HOME_GOALS) : 0, "penalties", 0),
                        "away", map("goals", started ? goals(m, AWAY_GOALS) : 0, "penalties", 0)),
                "main_chat", "match_" + id + "@conference.localhost");
    }

    private List<JsonArray> matchesOf(long team) {
        List<JsonArray> out = new ArrayList<JsonArray>();
        for (JsonArray m : matches.values()) {
            if (get(m, HOME) == team || get(m, AWAY) == team) {
                out.add(m);
            }
        }
        return out;
    }

    /** Matches grouped by championship, each group with the teams that play in it. */
    @SuppressWarnings("unchecked")
    private Map<Object, Object> matchMap(List<JsonArray> list, Long team) {
        Map<Object, Object> byChampionship = new LinkedHashMap<Object, Object>();
        for (JsonArray m : list) {
            Map<Object, Object> details = (Map<Object, Object>) byChampionship.get(get(m, CHAMPIONSHIP));
            if (details == null) {
                details = map("championship_id", get(m, CHAMPIONSHIP), "matches", new ArrayList<Object>(),
                        "teams", new LinkedHashMap<Object, Object>());
                byChampionship.put(get(m, CHAMPIONSHIP), details);
            }
            ((List<Object>) details.get("matches")).add(match(m));
            ((Map<Object, Object>) details.get("teams")).putAll(teamMap(Arrays.asList(get(m, HOME), get(m, AWAY))));
        }
        Map<Object, Object> out = map("championships", byChampionship);
        if (team != null) {
            out.put("team", team(team));
        }
        return out;
    }

    /** The team's matches nearest to now, as many as size asks for, in time order. */
    private Map<Object, Object> home(long team, Long size) {
        List<JsonArray> list = matchesOf(team);
        if (size != null && size < 0) {
            throw new Fail(400, "negative size");
        }
        Collections.sort(list, new Comparator<JsonArray>() {
            @Override
            public int compare(JsonArray a, JsonArray b) {
                return Long.compare(Math.abs(start(a) - now), Math.abs(start(b) - now));
            }
        });
        list = new ArrayList<JsonArray>(list.subList(0, size == null ? list.size() : (int) Math.min(size, list.size())));
        Collections.sort(list, new Comparator<JsonArray>() {
            @Override
            public int compare(JsonArray a, JsonArray b) {
                return Long.compare(start(a), start(b));
            }
        });
        return matchMap(list, team);
    }

    private Map<Object, Object> liveOrToday(boolean live) {
        List<JsonArray> list = new ArrayList<JsonArray>();
        Calendar day = Calendar.getInstance(), today = Calendar.getInstance();
        today.setTimeInMillis(now);
        for (JsonArray m : matches.values()) {
            String status = status(m);
            day.setTimeInMillis(start(m));
            if (live ? !status.equals(NOT_STARTED) && !status.equals(ENDED)
                    : day.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                list.add(m);
            }
        }
        return matchMap(list, null);
    }

    private JsonObject details(long match) {
        JsonElement d = data.getAsJsonObject("details").get(String.valueOf(match));
        return d == null ? new JsonObject() : d.getAsJsonObject();
    }

    private Map<Object, Object> matchDetails(long id, String filter, Long fromLiveItem) {
        JsonArray m = matches.get(id);
        long home = get(m, HOME), away = get(m, AWAY);
        JsonObject details = details(id);
        Set<String> parts = parts(filter, "score", "stats", "lineup", "livefeed", "teams");
        Map<Object, Object> out = map("match_id", id, "home_team_id", home, "away_team_id", away);
        if (parts.contains("teams")) {
            out.put("teams", teamMap(Arrays.asList(home, away)));
        }
        if (parts.contains("score")) {
            boolean started = !status(m).equals(NOT_STARTED);
            out.put("score", map(home, map("match_id", id, "team_id", home, "goals", started ? goals(m, HOME_GOALS) : 0, "penalties", 0),
                    away, map("match_id", id, "team_id", away, "goals", started ? goals(m, AWAY_GOALS) : 0, "penalties", 0)));
        }
        if (parts.contains("stats")) {
            Map<Object, Object> stats = new LinkedHashMap<Object, Object>();
            if (details.has("stats")) {
                for (Map.Entry<String, JsonElement> s : details.getAsJsonObject("stats").entrySet()) {
                    stats.put(s.getKey(), map("teams", map(home, s.getValue().getAsJsonArray().get(0), away,
                            s.getValue().getAsJsonArray().get(1)), "players", map()));
                }
            }
            out.put("stats", stats);
        }
        if (parts.contains("lineup")) {
            Map<Object, Object> lineup = new LinkedHashMap<Object, Object>(), squads = new LinkedHashMap<Object, Object>();
            if (details.has("substitutions")) {
                for (long team : new long[] {home, away}) {
                    lineup.put(team, lineup(team, details.getAsJsonArray("substitutions"), squads));
                }
            }
            out.put("lineup", lineup);
            out.put("players", squads);
        }
        if (parts.contains("livefeed")) {
            List<Object> feed = new ArrayList<Object>();
            JsonArray narration = details.has("narration") ? details.getAsJsonArray("narration") : new JsonArray();
            for (int i = 0; i < narration.size(); i++) {
                long item = id * 100 + i + 1;
                JsonArray n = narration.get(i).getAsJsonArray();
                long player = n.get(3).getAsLong();
                if (fromLiveItem == null || item > fromLiveItem) {
                    feed.add(map("id", item, "period", n.get(0), "time", n.get(1), "type", n.get(2),
                            "team_id", player == 0 ? null : player / 100, "player_id", player == 0 ? null : player,
                            "player_name", player == 0 ? null : players.get(player).get(1), "deleted", false, "text", n.get(4)));
                }
            }
            out.put("live_feed", feed);
        }
        return out;
    }

    /** The team's first eleven start, the others are on the bench. */
    private Map<Object, Object> lineup(long team, JsonArray substitutions, Map<Object, Object> squads) {
        List<Object> starting = new ArrayList<Object>(), bench = new ArrayList<Object>(), subs = new ArrayList<Object>();
        JsonArray squad = data.getAsJsonObject("players").getAsJsonArray(String.valueOf(team));
        for (int i = 0; i < squad.size(); i++) {
            long id = team * 100 + squad.get(i).getAsJsonArray().get(0).getAsLong();
            Map<Object, Object> player = map("id", id, "name", squad.get(i).getAsJsonArray().get(1), "teamId", team,
                    "squad_number", squad.get(i).getAsJsonArray().get(0), "position", squad.get(i).getAsJsonArray().get(2));
            (i < 11 ? starting : bench).add(player);
            squads.put(id, player);
        }
        for (JsonElement s : substitutions) {
            if (s.getAsJsonArray().get(1).getAsLong() / 100 == team) {
                subs.add(map("substitute_id", s.getAsJsonArray().get(0), "substituted_id", s.getAsJsonArray().get(1),
                        "period", s.getAsJsonArray().get(2), "time", s.getAsJsonArray().get(3)));
            }
        }
        return map("teamId", team, "coach", map("name", teams.get(team).get("coach")), "starting_players", starting,
                "bench", bench, "substitutions", subs);
    }

    /** Moves a supporter of the match from one of its teams to the other. */
    private Map<Object, Object> likes(long match, Long addTo, Long removeFrom) {
        Map<Object, Object> count = matchLikes.get(match);
        if (count == null) {
            count = map(get(matches.get(match), HOME), 0, get(matches.get(match), AWAY), 0);
            matchLikes.put(match, count);
        }
        for (Long team : new Long[] {addTo, removeFrom}) {
            if (team != null && !count.containsKey(team)) {
                throw new Fail(400, "team " + team + " does not play match " + match);
            }
        }
        if (addTo != null) {
            count.put(addTo, (Integer) count.get(addTo) + 1);
        }
        if (removeFrom != null && (Integer) count.get(removeFrom) > 0) {
            count.put(removeFrom, (Integer) count.get(removeFrom) - 1);
        }
        return count;
    }

    // ---- users, follows, reports, predictions, friends

    private Map<Object, Object> userCreate(JsonObject user) {
        String install = need(user, "kiwiAppInstallId").getAsString();
        long team = user.has("teamId") ? user.get("teamId").getAsLong() : 0;
        if (team > 0) {
            teamId(String.valueOf(team));
        }
        settings.put(install, user);
        if (team > 0 && user.has("facebookId")) {
            fans.put(user.get("facebookId").getAsString(), team);
        }
        return map("status", "OK");
    }

    private Map<Object, Object> follow(JsonObject follow) {
        String install = need(follow, "kiwiAppInstallId").getAsString();
        long match = matchId(need(follow, "matchId").getAsString());
        followed.put(install + "/" + match, follow);
        return map("status", "OK");
    }

    private List<Object> follows(String install, Long match) {
        List<Object> out = new ArrayList<Object>();
        for (JsonObject f : followed.values()) {
            if (f.get("kiwiAppInstallId").getAsString().equals(install) && (match == null || f.get("matchId").getAsLong() == match)) {
                out.add(f);
            }
        }
        return out;
    }

    private Map<Object, Object> report(JsonObject report) {
        String message = need(report, "messageId").getAsString();
        reports.add(report);
        int count = 0;
        for (JsonObject r : reports) {
            if (r.get("messageId").getAsString().equals(message)) {
                count++;
            }
        }
        return map("status", "OK", "reports", count);
    }

    /** Stores a prediction (one per user and match; a new one replaces the old) and answers it as predictions() does. */
    private Map<Object, Object> storeShot(JsonObject shot) {
        String user = need(shot, "facebook_id").getAsString();
        long match = matchId(need(shot, "match_id").getAsString());
        need(shot, "home_team_score").getAsInt();
        need(shot, "away_team_score").getAsInt();
        JsonObject old = shots.get(user + "/" + match);
        shot.addProperty("id", old != null ? old.get("id").getAsLong() : shots.size() + 1);
        if (shot.has("facebook_name")) {
            names.put(user, shot.get("facebook_name").getAsString());
        }
        shots.put(user + "/" + match, shot);
        return shot(shot);
    }

    /** A prediction hits when it names the winner (or the draw) of the ended match. */
    private Map<Object, Object> shot(JsonObject shot) {
        JsonArray m = matches.get(shot.get("match_id").getAsLong());
        int home = shot.get("home_team_score").getAsInt(), away = shot.get("away_team_score").getAsInt();
        boolean ended = status(m).equals(ENDED);
        boolean hit = ended && Integer.signum(home - away) == Integer.signum(goals(m, HOME_GOALS) - goals(m, AWAY_GOALS));
        String user = shot.get("facebook_id").getAsString();
        return map("id", shot.get("id"), "facebook_id", user, "facebook_name", names.get(user), "match_id", get(m, ID),
                "home_team_score", home, "away_team_score", away, "shared", shot.has("shared") && shot.get("shared").getAsBoolean(),
                "processing", !ended, "hit", hit, "points", hit ? data.get("prediction_points").getAsInt() : 0);
    }

    private List<Object> predictions(String user) {
        List<Object> out = new ArrayList<Object>();
        for (JsonObject s : shots.values()) {
            if (s.get("facebook_id").getAsString().equals(user)) {
                out.add(shot(s));
            }
        }
        return out;
    }

    /** The current month and the ones before it, named in the request's language. */
    private List<Map<Object, Object>> months(String lang) {
        Locale locale = lang == null || lang.isEmpty() ? new Locale("pt", "BR") : Locale.forLanguageTag(lang.replace('_', '-'));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        c.set(Calendar.DAY_OF_MONTH, 1);
        List<Map<Object, Object>> out = new ArrayList<Map<Object, Object>>();
        for (int i = 0; i < data.get("prediction_months").getAsInt(); i++) {
            int year = c.get(Calendar.YEAR), month = c.get(Calendar.MONTH) + 1;
            out.add(map("monthId", year * 100 + month, "name", c.getDisplayName(Calendar.MONTH, Calendar.LONG_STANDALONE, locale),
                    "index", month, "year", year, "current", i == 0));
            c.add(Calendar.MONTH, -1);
        }
        return out;
    }

    /** Points of the users with predictions for matches of the month: everyone's, or the user's and his friends'. */
    private List<Object> ranking(Long month, String me, boolean friendsOnly, String lang) {
        boolean known = false;
        for (Map<Object, Object> m : months(lang)) {
            known |= month != null && (Integer) m.get("monthId") == month.longValue();
        }
        if (!known) {
            throw new Fail(month == null ? 400 : 404, "unknown month " + month);
        }
        Set<String> users = new HashSet<String>();
        if (friendsOnly) {
            users.add(me);
            if (friends.containsKey(me)) {
                users.addAll(friends.get(me));
            }
        }
        final Map<String, Integer> points = new HashMap<String, Integer>();
        Calendar c = Calendar.getInstance();
        for (JsonObject s : shots.values()) {
            String user = s.get("facebook_id").getAsString();
            c.setTimeInMillis(start(matches.get(s.get("match_id").getAsLong())));
            if ((!friendsOnly || users.contains(user)) && c.get(Calendar.YEAR) * 100 + c.get(Calendar.MONTH) + 1 == month) {
                points.put(user, (points.containsKey(user) ? points.get(user) : 0) + (Integer) shot(s).get("points"));
            }
        }
        List<String> order = new ArrayList<String>(points.keySet());
        Collections.sort(order, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                int c = Integer.compare(points.get(b), points.get(a));
                return c != 0 ? c : String.valueOf(names.get(a)).compareTo(String.valueOf(names.get(b)));
            }
        });
        List<Object> out = new ArrayList<Object>();
        for (int i = 0; i < order.size(); i++) {
            out.add(map("id", i + 1, "facebook_id", order.get(i), "facebook_name", names.get(order.get(i)), "position", i + 1,
                    "points", points.get(order.get(i)), "me", order.get(i).equals(me)));
        }
        return out;
    }

    private Map<Object, Object> storeFriends(JsonObject body) {
        String user = need(body, "facebook_id").getAsString();
        friends.put(user, strings(need(body, "friends")));
        if (body.has("facebook_name")) {
            names.put(user, body.get("facebook_name").getAsString());
        }
        return map("status", "OK");
    }

    /** The user's friends whose team is known, from their settings or the data set. */
    private List<Object> friendsTeams(String user) {
        if (!names.containsKey(user) && !friends.containsKey(user) && !fans.containsKey(user)) {
            throw new Fail(404, "unknown user " + user);
        }
        List<Object> out = new ArrayList<Object>();
        for (String friend : friends.containsKey(user) ? friends.get(user) : Collections.<String>emptyList()) {
            if (fans.containsKey(friend)) {
                out.add(map("facebook_id", friend, "team_id", fans.get(friend)));
            }
        }
        return out;
    }

    // ---- news, images, uploads

    private List<Object> news(Long team, Long championship, String kind) {
        List<Object> out = new ArrayList<Object>();
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        for (JsonElement e : data.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            if ((team == null || n.get("team").getAsLong() == team) && (kind == null || n.get("type").getAsString().equals(kind))
                    && (championship == null || n.get("championship").getAsLong() == championship)) {
                Map<Object, Object> item = copy(n, "team", "championship", "days");
                String date = iso.format(now + n.get("days").getAsLong() * 86400000L);
                item.put("pubDate", date);
                item.put("visibleDate", date);
                item.put("previewImage", BASE + "/images/news/" + n.get("id").getAsString() + ".png");
                out.add(item);
            }
        }
        return out;
    }

    private Object newsItem(long championship, String link) {
        for (Object item : news(null, championship, null)) {
            if (((JsonElement) ((Map) item).get("id")).getAsString().equals(link)) {
                return item;
            }
        }
        throw new Fail(404, "no item " + link + " in the feed of championship " + championship);
    }

    private long feedTeam(String url) {
        for (Long team : teams.keySet()) {
            if (rssUrl(team).equals(url)) {
                return team;
            }
        }
        throw new Fail(404, "unknown feed " + url);
    }

    /** The images of a folder; share_support holds one per team, named by the team id. */
    private List<Object> images(String path) {
        List<Object> out = new ArrayList<Object>();
        if (path.equals("share_support")) {
            for (Long team : teams.keySet()) {
                out.add(map("url", BASE + "/images/share_support/{0}/" + team + ".png"));
            }
            return out;
        }
        JsonElement folder = data.getAsJsonObject("images").get(path);
        if (folder == null) {
            throw new Fail(404, "no image folder " + path);
        }
        for (JsonElement name : folder.getAsJsonArray()) {
            out.add(map("url", BASE + (path.equals("memes") ? "/res/memes/" : "/images/" + path + "/") + "{0}/" + name.getAsString() + ".png"));
        }
        return out;
    }

    /** A plain PNG in the team's colour (logos, share_support) or in one taken from the name, for each known image. */
    private byte[] image(List<String> seg) throws IOException {
        String folder = seg.get(1), file = seg.get(seg.size() - 1), name = file.replaceAll("\\.png$", "").replaceFirst("^team_", "");
        boolean team = (folder.equals("logos") || folder.equals("share_support")) && name.matches("\\d+")
                && teams.containsKey(Long.parseLong(name));
        JsonElement listed = data.getAsJsonObject("images").get(folder);
        boolean known = team || (folder.equals("news") ? newsIds().contains(name) : listed != null && strings(listed).contains(name));
        if (!known || !file.endsWith(".png") || seg.size() > 4) {
            throw new Fail(404, "no image " + seg);
        }
        int rgb = team ? Integer.parseInt(teams.get(Long.parseLong(name)).get("primary_color").getAsString().substring(1), 16)
                : name.hashCode() & 0x7f7f7f;
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        type = "image/png";
        return png.toByteArray();
    }

    private List<String> newsIds() {
        List<String> out = new ArrayList<String>();
        for (JsonElement n : data.getAsJsonArray("news")) {
            out.add(n.getAsJsonObject().get("id").getAsString());
        }
        return out;
    }

    /** Keeps an uploaded file, sent raw or as the file part of a multipart form, under the given or sent name. */
    private Map<Object, Object> upload(HttpExchange exchange, String name) throws IOException {
        byte[] body = bytes(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            String boundary = contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            byte[] file = null;
            for (String part : new String(body, ISO).split(Pattern.quote("--" + boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
                if (filename.find() && part.endsWith("\r\n")) {
                    name = name != null ? name : new File(filename.group(1)).getName();
                    file = part.substring(head + 4, part.length() - 2).getBytes(ISO);
                    break;
                }
            }
            if (file == null) {
                throw new Fail(400, "no file part in the form");
            }
            body = file;
        }
        if (body.length == 0) {
            throw new Fail(400, "empty upload");
        }
        name = (name == null || name.isEmpty() ? "upload" + (uploads.size() + 1) : name).replaceAll("[^\\w.-]", "_");
        uploads.put(name, body);
        return map("url", BASE + "/uploads/" + name);
    }

    private byte[] uploaded(String name) {
        if (!uploads.containsKey(name)) {
            throw new Fail(404, "no upload " + name);
        }
        String guessed = URLConnection.guessContentTypeFromName(name);
        type = guessed != null ? guessed : "application/octet-stream";
        return uploads.get(name);
    }

    // ---- the app's bundled data

    /** Writes what the app bundles: the answers this server gives now, as the files BundleLoader reads. */
    void bundle(File dir) throws IOException {
        now = System.currentTimeMillis();
        Map<String, Object> files = new LinkedHashMap<String, Object>();
        files.put("championships.json", map("championships", championshipList(championships.keySet())));
        for (Long id : championships.keySet()) {
            files.put("championships_details/_" + id + ".json", championshipDetails(id, null));
        }
        files.put("teams.json", map("teams", teamList(teams.keySet())));
        files.put("supporters.json", supporters());
        files.put("share_support.json", images("share_support"));
        for (String lang : new String[] {"pt", "es"}) {
            // file entries only: ZipExtractor would write a directory entry as a file
            ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, lang + "_data.zip")));
            for (Map.Entry<String, Object> f : files.entrySet()) {
                zip.putNextEntry(new ZipEntry(f.getKey()));
                zip.write(GSON.toJson(f.getValue()).getBytes(UTF8));
                zip.closeEntry();
            }
            zip.close();
        }
        for (Long id : longs(data.get("choose_team_championships"))) {
            Files.write(Paths.get(dir.getPath(), id + ".json"), GSON.toJson(championshipDetails(id, "teams")).getBytes(UTF8));
        }
    }

    // ---- helpers

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static Map<Object, Object> map(Object... keysAndValues) {
        Map<Object, Object> out = new LinkedHashMap<Object, Object>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            out.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return out;
    }

    private static Map<Object, Object> copy(JsonObject o, String... except) {
        Map<Object, Object> out = new LinkedHashMap<Object, Object>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!Arrays.asList(except).contains(e.getKey())) {
                out.put(e.getKey(), e.getValue());
            }
        }
        return out;
    }

    private static List<Long> longs(JsonElement array) {
        List<Long> out = new ArrayList<Long>();
        for (JsonElement e : array.getAsJsonArray()) {
            out.add(e.getAsLong());
        }
        return out;
    }

    private static List<String> strings(JsonElement array) {
        List<String> out = new ArrayList<String>();
        for (JsonElement e : array.getAsJsonArray()) {
            out.add(e.getAsString());
        }
        return out;
    }

    /** The filter's parts, each one of those allowed; no filter means all of them. */
    private static Set<String> parts(String filter, String... allowed) {
        Set<String> parts = new HashSet<String>(Arrays.asList(filter == null ? allowed : filter.split(",")));
        if (!Arrays.asList(allowed).containsAll(parts)) {
            throw new Fail(400, "unknown filter " + filter);
        }
        return parts;
    }

    private static String required(Map<String, String> q, String name) {
        if (q.get(name) == null || q.get(name).isEmpty()) {
            throw new Fail(400, "missing " + name);
        }
        return q.get(name);
    }

    private static Long number(Map<String, String> q, String name) {
        return q.get(name) == null || q.get(name).isEmpty() ? null : Long.valueOf(q.get(name));
    }

    private static JsonElement need(JsonObject o, String name) {
        if (!o.has(name) || o.get(name).isJsonNull()) {
            throw new Fail(400, "missing " + name);
        }
        return o.get(name);
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        JsonElement body = new JsonParser().parse(new String(bytes(exchange.getRequestBody()), UTF8));
        if (!body.isJsonObject()) {
            throw new Fail(400, "the body is not a JSON object");
        }
        return body.getAsJsonObject();
    }

    public static byte[] bytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static String read(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get(path)), UTF8);
    }
}
