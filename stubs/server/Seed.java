// Part of the stand-in for the app's backend server; see StandInServer.java.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Start-up data, made through the server's own HTTP API (the same code paths as the app's requests):
 * users asha, ravi (creators), meera (listener) and studio (runs the general stations), their stations,
 * songs and posts. What the API cannot create (curated tags, general stations, store playlists) is put
 * into State directly.
 */
final class Seed {
    /** username -> Google "sub" of the seeded users; sign in with StandInServer.googleIdToken(sub, ...). */
    static final Map<String, String> SIGN_IN = new LinkedHashMap<>();
    static {
        SIGN_IN.put("asha", "seed-asha");
        SIGN_IN.put("ravi", "seed-ravi");
        SIGN_IN.put("meera", "seed-meera");
        SIGN_IN.put("studio", "seed-studio");
    }

    private final StandInServer server;
    private final State state;
    private final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    private final Map<String, String> tokens = new LinkedHashMap<>();

    private Seed(StandInServer server, State state) { this.server = server; this.state = state; }

    static void run(StandInServer server) {
        try {
            new Seed(server, server.state).seed();
        } catch (java.io.IOException | InterruptedException e) {
            throw new IllegalStateException("seeding failed: " + e, e);
        }
    }

    private void seed() throws java.io.IOException, InterruptedException {
        synchronized (state) {
            for (String t : new String[]{"Music", "Poetry", "Stories", "Podcasts", "Comedy", "Devotional"})
                state.tags.put(state.nextTagPk, new State.Tag(state.nextTagPk++, t, true));
        }
        String[][] people = {{"asha", "Asha Rao", "Songs and stories from Pune", "+919800000001"},
                {"ravi", "Ravi Menon", "Poetry at night", "+919800000002"},
                {"meera", "Meera Iyer", "Listener", "+919800000003"},
                {"studio", "Gardenor Studio", "The app's own stations", "+919800000004"}};
        for (String[] p : people) {
            String idToken = StandInServer.googleIdToken(SIGN_IN.get(p[0]), p[0] + "@example.com", p[1], null);
            tokens.put(p[0], call("POST", "/api/v2/auth/google-login/", null, "{\"access_token\":\"" + idToken + "\"}").get("access_token").getAsString());
            call("PATCH", "/api/v2/me/", p[0], json("username", p[0], "name", p[1], "about", p[2]));
            call("POST", "/api/v2/link/mobile/", p[0], json("mobile", p[3]));
            call("POST", "/api/v2/link/verify/", p[0], json("mobile", p[3], "token", server.lastOtpFor(p[3])));
            if (!p[0].equals("meera")) call("POST", "/api/v2/creator/add/", p[0], json("contact_address", "Pune, India"));
        }
        synchronized (state) {
            int studio = state.userByName("studio").id;
            String[][] general = {{"morning-ragas", "Morning Ragas", "STN"}, {"folk", "Folk", "GNR"}, {"indie", "Indie", "GNR"}};
            for (String[] g : general) {
                State.Station st = new State.Station();
                st.slug = g[0];
                st.name = g[1];
                st.category = g[2];
                st.description = g[1] + " from the studio";
                st.ownerId = studio;
                st.created = state.nowDate();
                state.generalStations.put(st.slug, st);
            }
        }
        call("POST", "/api/v2/stations/user/", "asha", multipart(Map.of("name", "Asha's Corner", "access", "1", "category", "CHN", "description", "Evening songs"), null));
        call("POST", "/api/v2/stations/user/", "ravi", multipart(Map.of("name", "Night Poems", "access", "2", "category", "CHN", "description", "Members only"), null));

        String[] s1 = song("asha", "Monsoon Song.wav", 440), s2 = song("asha", "River Hymn.wav", 523), s3 = song("ravi", "Midnight Verse.wav", 330),
                s4 = song("ravi", "Quiet Lines.wav", 392), s5 = song("studio", "Raga Bhairav.wav", 294);
        String p1 = post("asha", "/api/v2/users/asha/addpost/", s1[0], "[1]", "A song for the rains #Music");
        String p2 = post("asha", "/api/v2/stations/user/asha-s-corner/addpost/", s2[0], "[1,6]", "Morning hymn");
        String p3 = post("ravi", "/api/v2/users/ravi/addpost/", s3[0], "[2]", "A poem after midnight");
        post("ravi", "/api/v2/stations/user/night-poems/addpost/", s4[0], "[2,3]", "For members");
        String p5 = post("studio", "/api/v2/stations/general/morning-ragas/addpost/", s5[0], "[1,6]", "Raga Bhairav at dawn");

        call("PUT", "/api/v2/users/asha/follow/", "meera", "{}");
        call("PUT", "/api/v2/users/ravi/follow/", "asha", "{}");
        call("PUT", "/api/v2/posts/" + p1 + "/like/", "meera", json("status", "true"));
        call("PUT", "/api/v2/posts/" + p5 + "/bookmark/", "meera", json("status", "true"));
        call("POST", "/api/v2/comments/", "meera", json("post", p1, "content", "Lovely voice!"));
        call("PUT", "/api/v2/stations/user/asha-s-corner/subscribe/", "meera", "{}");
        call("PUT", "/api/v2/stations/user/night-poems/subscribe/", "asha", "{}");
        call("PUT", "/api/v2/stations/user/night-poems/accept-subscriber/", "ravi", json("user", "asha"));
        String schedule = call("POST", "/api/v2/stations/user/asha-s-corner/schedule-live/", "asha",
                json("topic", "Sunday sing-along", "scheduled_for", Http.J.date(new Date(state.now() + 86_400_000L)))).get("pid").getAsString();
        call("POST", "/api/v2/stations/user/asha-s-corner/addpost/", "asha", json("content_ref", "scheduled_session", "content_slug", schedule, "description", "Join me live"));

        synchronized (state) {
            State.Playlist pl = new State.Playlist();
            pl.slug = "poems-and-songs";
            pl.name = "Poems and Songs";
            pl.description = "Premium collection";
            pl.premium = true;
            pl.amount = "149.00";
            pl.sku = "playlist_poems_and_songs";
            pl.freeSamples = 1;
            pl.pids.addAll(List.of(p1, p3, p2));
            state.playlists.put(pl.slug, pl);

            State.Playlist evening = new State.Playlist();
            evening.slug = "evening-songs";
            evening.name = "Evening Songs";
            evening.description = "Premium songs for the evening";
            evening.premium = true;
            evening.amount = "99.00";
            evening.sku = "playlist_evening_songs";
            evening.freeSamples = 1;
            evening.pids.addAll(List.of(p3, p2));
            state.playlists.put(evening.slug, evening);
        }
    }

    private static String json(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o.toString();
    }

    /** Uploads a generated 2-second WAV tone in two chunks; returns {sid}. */
    private String[] song(String user, String filename, int hz) throws java.io.IOException, InterruptedException {
        byte[] wav = tone(hz);
        int half = wav.length / 2;
        byte[] a = Arrays.copyOfRange(wav, 0, half), b = Arrays.copyOfRange(wav, half, wav.length);
        String id = call("POST", "/api/v2/uploads/", user, multipart(Map.of(), new Object[]{filename, a}, "bytes 0-" + (half - 1) + "/" + wav.length))
                .get("upload_id").getAsString();
        call("PUT", "/api/v2/uploads/" + id + "/", user, multipart(Map.of(), new Object[]{filename, b}, "bytes " + half + "-" + (wav.length - 1) + "/" + wav.length));
        return new String[]{call("POST", "/api/v2/uploads/" + id + "/completed/", user, json("md5", Posts.md5(wav))).get("sid").getAsString()};
    }

    private String post(String user, String path, String sid, String tags, String description) throws java.io.IOException, InterruptedException {
        JsonObject body = JsonParser.parseString(json("content_ref", "song", "content_slug", sid, "description", description)).getAsJsonObject();
        body.add("tags", JsonParser.parseString(tags));
        return call("POST", path, user, body.toString()).get("pid").getAsString();
    }

    static byte[] tone(int hz) {
        int rate = 8000, samples = rate * 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int dataLen = samples * 2;
        out.writeBytes("RIFF".getBytes(StandardCharsets.ISO_8859_1));
        writeInt(out, 36 + dataLen);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.ISO_8859_1));
        writeInt(out, 16);
        out.write(1); out.write(0); out.write(1); out.write(0); // PCM, mono
        writeInt(out, rate);
        writeInt(out, rate * 2);
        out.write(2); out.write(0); out.write(16); out.write(0);
        out.writeBytes("data".getBytes(StandardCharsets.ISO_8859_1));
        writeInt(out, dataLen);
        for (int i = 0; i < samples; i++) {
            double envelope = Math.sin(Math.PI * i / samples);
            short v = (short) (Math.sin(2 * Math.PI * hz * i / rate) * 12000 * envelope);
            out.write(v & 0xff);
            out.write((v >> 8) & 0xff);
        }
        return out.toByteArray();
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        for (int i = 0; i < 4; i++) out.write((v >> (8 * i)) & 0xff);
    }

    private record Body(String contentType, byte[] data, String range) {}

    private Body multipart(Map<String, String> fields, Object[] file) { return multipart(fields, file, null); }

    private Body multipart(Map<String, String> fields, Object[] file, String range) {
        String boundary = "seed" + Long.toHexString(state.random.nextLong());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        fields.forEach((k, v) -> out.writeBytes(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + k + "\"\r\n\r\n" + v + "\r\n").getBytes(StandardCharsets.UTF_8)));
        if (file != null) {
            out.writeBytes(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + file[0]
                    + "\"\r\nContent-Type: audio/wav\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.writeBytes((byte[]) file[1]);
            out.writeBytes("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.writeBytes(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return new Body("multipart/form-data; boundary=" + boundary, out.toByteArray(), range);
    }

    private JsonObject call(String method, String path, String user, Object body) throws java.io.IOException, InterruptedException {
        Body b = body instanceof Body x ? x : new Body("application/json", String.valueOf(body).getBytes(StandardCharsets.UTF_8), null);
        HttpRequest.Builder req = HttpRequest.newBuilder(URI.create(server.baseUrl() + path + "?app_version=65"))
                .method(method, HttpRequest.BodyPublishers.ofByteArray(b.data())).header("Content-Type", b.contentType());
        if (user != null) req.header("Authorization", "Bearer " + tokens.get(user));
        if (b.range() != null) req.header("Content-Range", b.range());
        HttpResponse<String> res = client.send(req.build(), HttpResponse.BodyHandlers.ofString());
        if (res.statusCode() / 100 != 2) throw new IllegalStateException(method + " " + path + " -> " + res.statusCode() + " " + res.body());
        return JsonParser.parseString(res.body()).getAsJsonObject();
    }
}
