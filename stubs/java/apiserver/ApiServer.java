// Stand-in for the app's API server host (the real one can't be had): speaks the app's protocol
// (krninfo hands out the substitution key; every other call is Base64 JSON swapped through that
// key, both ways) and computes each answer from a catalogue file (stubs/catalogue.json).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Usage: {@code new ApiServer(Path.of("stubs/catalogue.json")).start(8843)} ... {@code stop()}, or
 * {@code main [port [catalogue]]}. Listens on the loopback address only.
 * <p>
 * lastnapp: the app sends lastupdatedomaintime and lasttime "0" on its first run, both older than
 * the catalogue's, so a fresh install gets code "3" (new address list); the next start gets code
 * "4" (new category time), and the one after that "0".
 */
public class ApiServer {

    /**
     * The key's first alphabet. '\n' is left out: the app then drops the line breaks of its Base64,
     * which needs none; decode() ignores line breaks, so a key with '\n' would work too.
     */
    private static final String OUSHU = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=";
    private static final int PAGE_SIZE = 6;

    // Fields each list answer hands out for a title.
    private static final String[] LIST = {"mediaid", "title", "picurl", "updateinfo"};
    private static final String[] BANNER = {"mediaid", "title", "picurl"};
    private static final String[] HOT = {"mediaid", "title", "content", "actorlist", "thumburl"};
    private static final String[] FOUND = {"mediaid", "title", "score", "updateinfo", "picurl"};
    private static final String[] DETAIL = {"mediaid", "title", "area", "category", "updateinfo", "mediaori",
            "actorlist", "directorlist", "subdetail", "year", "content"};

    // getmedialist filters: param, filter row, name in the row, title field the name must equal.
    private static final String[][] FILTERS = {
            {"contentid", "contentdata", "contentname", "subdetail"},
            {"typeid", "typedata", "typename", "subdetail"},
            {"areaid", "areadata", "areaname", "area"},
            {"yearid", "yeardata", "yearname", "year"}};

    private final JsonObject cat;
    private final Map<String, JsonObject> media = new LinkedHashMap<>();
    private final String jishu;
    private final String key;
    private HttpServer server;

    public ApiServer(Path catalogue) throws IOException {
        this(readCatalogue(catalogue));
    }

    /** Takes a catalogue as read by {@link #readCatalogue}; tests may change it first. */
    public ApiServer(JsonObject catalogue) {
        cat = catalogue.deepCopy();
        Map<String, String> tabNames = new LinkedHashMap<>();
        for (JsonElement t : cat.getAsJsonArray("tabs"))
            tabNames.put(str(t, "mtypecode"), str(t, "mtypename"));
        // Completes each title with its picture addresses and its category name.
        for (JsonElement e : cat.getAsJsonArray("media")) {
            JsonObject m = e.getAsJsonObject();
            m.addProperty("picurl", fill(str(cat, "picurl"), m, "", ""));
            m.addProperty("thumburl", fill(str(cat, "thumburl"), m, "", ""));
            m.addProperty("category", tabNames.get(str(m, "mtypecode")));
            media.put(str(m, "mediaid"), m);
        }
        // A fresh shuffled copy of the alphabet per server.
        List<Character> chars = new ArrayList<>();
        for (char c : OUSHU.toCharArray()) chars.add(c);
        Collections.shuffle(chars);
        StringBuilder j = new StringBuilder();
        chars.forEach(j::append);
        jishu = j.toString();
        key = makeKey();
    }

    public static JsonObject readCatalogue(Path catalogue) throws IOException {
        return JsonParser.parseString(Files.readString(catalogue)).getAsJsonObject();
    }

    /** Starts listening on the loopback address and returns the port (port 0 picks a free one). */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Args: [port (8843)] [catalogue (stubs/catalogue.json)]; runs until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8843;
        Path catalogue = Path.of(args.length > 1 ? args[1] : "stubs/catalogue.json");
        new ApiServer(catalogue).start(port);
        System.out.println("API stand-in listening on port " + port + " with " + catalogue);
    }

    private void handle(HttpExchange ex) throws IOException {
        String api = ex.getRequestURI().getPath().substring(1);
        if (api.contains("/")) { // pictures and videos: not served here
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String out = api.equals("krninfo") ? key : encode(answer(api, decode(body)).toString());
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /**
     * The key LaunchActivity.krninfo splits: 2 check digits, the two alphabets interleaved (even
     * positions OUSHU, odd positions jishu), 2 check digits. The check is krninfo's: char codes
     * x7 at even and x3 at odd positions, mod 10000, with krninfo's padding.
     */
    private String makeKey() {
        StringBuilder mid = new StringBuilder();
        for (int i = 0; i < OUSHU.length(); i++) mid.append(OUSHU.charAt(i)).append(jishu.charAt(i));
        int number = 0;
        for (int i = 0; i < mid.length(); i++) number += mid.charAt(i) * (i % 2 == 0 ? 7 : 3);
        int k = number % 10000;
        String num = k < 1000 ? "0" + k : String.valueOf(k);
        return num.substring(0, 2) + mid + num.substring(2);
    }

    /** Swaps each character of s found in from for the one at the same place in to; drops others. */
    private static String swap(String s, String from, String to) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            int i = from.indexOf(c);
            if (i >= 0) sb.append(to.charAt(i));
        }
        return sb.toString();
    }

    private String encode(String json) {
        return swap(Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)), OUSHU, jishu);
    }

    /** The request's parameters, or null when the body isn't a swapped Base64 JSON object. */
    private JsonObject decode(String body) {
        try {
            byte[] json = Base64.getMimeDecoder().decode(swap(body, jishu, OUSHU));
            return JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject answer(String api, JsonObject p) {
        if (p == null) return code("1");
        JsonObject a = code("0");
        JsonObject m = media.get(str(p, "mediaid"));
        switch (api) {
            case "gettablist":
                a.add("data", cat.get("tabs"));
                break;
            case "getsubtablist": // a category with no filter rows is an error
                JsonElement sub = cat.getAsJsonObject("subtabs").get(str(p, "mtypecode"));
                return sub == null ? code("1") : data(a, sub);
            case "getmedialist":
                List<JsonObject> found = filter(p);
                int page = (int) Math.max(1, num(str(p, "page")));
                int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
                a.addProperty("pagenum", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
                a.add("medialist", pick(found.subList(from, Math.min(found.size(), from + PAGE_SIZE)), LIST));
                break;
            case "gethotmediapage":
                a.add("medialist", pick(titles(cat.getAsJsonObject("hot").getAsJsonArray(str(p, "hotcode"))), HOT));
                break;
            case "gethomepagebanner":
                a.add("medialist", pick(titles(cat.getAsJsonArray("banner")), BANNER));
                break;
            case "gethomepagpartlist":
                JsonArray parts = new JsonArray();
                for (JsonElement part : cat.getAsJsonArray("parts")) parts.add(pick(part, "partname", "partid"));
                a.add("data", parts);
                break;
            case "gethomepagepart":
                for (JsonElement part : cat.getAsJsonArray("parts"))
                    if (str(part, "partid").equals(str(p, "partid")))
                        a.add("medialist", pick(titles(part.getAsJsonObject().getAsJsonArray("mediaids")), LIST));
                break;
            case "getmediadetail":
                return m == null ? code("1") : data(a, pick(m, DETAIL));
            case "getmediavideilist": // every source of a title has the same episodes
                if (m == null) return code("1");
                JsonArray eps = new JsonArray();
                for (int i = 0; i < m.getAsJsonArray("episodes").size(); i++) eps.add(episode(m, i));
                return data(a, eps);
            case "getmediaplayinfo":
                return m == null ? code("1") : data(a, playInfo(m, p));
            case "searchmedialist":
                List<JsonObject> hits = new ArrayList<>();
                for (JsonObject t : media.values())
                    if (!str(p, "word").isEmpty() && str(t, "title").contains(str(p, "word"))) hits.add(t);
                a.add("medialist", pick(hits, FOUND));
                break;
            case "getshareurl":
                a.add("sharecontent", cat.get("sharecontent"));
                break;
            case "lastappversion":
                JsonObject v = cat.getAsJsonObject("version");
                boolean newer = num(str(v, "versioncode")) > num(str(p, "appversioncode"));
                a.addProperty("update", newer ? "1" : "0");
                if (newer) for (String f : new String[]{"title", "desc", "apkurl"}) a.add(f, v.get(f));
                break;
            case "lastnapp":
                a.addProperty("sid", UUID.randomUUID().toString().replace("-", ""));
                if (num(str(p, "lastupdatedomaintime")) < num(str(cat, "lastupdatedomaintime"))) {
                    a.addProperty("code", "3");
                    a.add("domainlist", cat.get("domainlist"));
                    a.add("lastupdatedomaintime", cat.get("lastupdatedomaintime"));
                } else if (num(str(p, "lasttime")) < num(str(cat, "lasttime"))) {
                    a.addProperty("code", "4");
                    a.add("lasttime", cat.get("lasttime"));
                }
                break;
            default:
                return code("1");
        }
        return a;
    }

    /** The titles of one category that pass every filter given, in catalogue order. */
    private List<JsonObject> filter(JsonObject p) {
        JsonObject subtab = cat.getAsJsonObject("subtabs").getAsJsonObject(str(p, "mtypecode"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : media.values())
            if (str(m, "mtypecode").equals(str(p, "mtypecode"))) found.add(m);
        for (String[] f : FILTERS) {
            String value = str(p, f[0]);
            if (value.isEmpty() || subtab == null || !subtab.has(f[1])) continue;
            // The app sends a type row's name as typeid, so a row is found by its id or its name.
            String name = value;
            for (JsonElement row : subtab.getAsJsonArray(f[1]))
                if (str(row, f[0]).equals(value) || str(row, f[2]).equals(value))
                    name = str(row, f[0]).isEmpty() ? null : str(row, f[2]);
            if (name == null) continue; // the "all" row has an empty id
            String want = name;
            found.removeIf(m -> !str(m, f[3]).equals(want));
        }
        return found;
    }

    /** Episode i of a title: nid is its 1-based number. */
    private static JsonObject episode(JsonObject m, int i) {
        JsonObject e = new JsonObject();
        e.addProperty("nid", String.valueOf(i + 1));
        e.add("vdesc", m.getAsJsonArray("episodes").get(i));
        return e;
    }

    /** The asked episode on the asked source; an unknown source or nid gives the first one. */
    private JsonObject playInfo(JsonObject m, JsonObject p) {
        JsonArray oris = m.getAsJsonArray("mediaori");
        String oriid = str(oris.get(0), "oriid");
        for (JsonElement o : oris) if (str(o, "oriid").equals(str(p, "oriid"))) oriid = str(o, "oriid");
        long n = num(str(p, "nid"));
        JsonObject info = episode(m, n >= 1 && n <= m.getAsJsonArray("episodes").size() ? (int) n - 1 : 0);
        info.addProperty("oriid", oriid);
        for (String f : new String[]{"title", "mediaid", "thumburl"}) info.add(f, m.get(f));
        info.addProperty("playurl", fill(str(cat, "playurl"), m, oriid, str(info, "nid")));
        return info;
    }

    private List<JsonObject> titles(JsonArray ids) {
        List<JsonObject> list = new ArrayList<>();
        if (ids != null)
            for (JsonElement id : ids) if (media.containsKey(id.getAsString())) list.add(media.get(id.getAsString()));
        return list;
    }

    private static JsonArray pick(List<JsonObject> list, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonObject m : list) out.add(pick(m, fields));
        return out;
    }

    private static JsonObject pick(JsonElement from, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) out.add(f, from.getAsJsonObject().get(f));
        return out;
    }

    private static String fill(String template, JsonObject m, String oriid, String nid) {
        return template.replace("{mediaid}", str(m, "mediaid")).replace("{oriid}", oriid).replace("{nid}", nid);
    }

    private static JsonObject code(String code) {
        JsonObject a = new JsonObject();
        a.addProperty("code", code);
        return a;
    }

    private static JsonObject data(JsonObject a, JsonElement data) {
        a.add("data", data);
        return a;
    }

    /** A string member, or "" when it is missing. */
    private static String str(JsonElement o, String name) {
        JsonElement e = o.getAsJsonObject().get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
