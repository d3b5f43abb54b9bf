/*
 * Stand-in for Facebook's Graph API (a sign-in service, not rebuilt here): a Robolectric shadow of the Facebook SDK's
 * com.facebook.Request, registered for tests and the launcher in src/test/resources/robolectric.properties. It
 * replaces the SDK's network step, executeBatchAndWait(RequestBatch), which executeAndWait() and executeAsync() both
 * go through, and answers the paths the app asks from the data set's Facebook users (stubs/server/data/data.json,
 * users and friends): "me" is the user whose access token the request's session holds; "me/friends" are that user's
 * friends, each marked installed, as the data set's users have the app. The fields parameter picks the fields. An
 * unknown or missing token, or any other path, gets a Graph error, which the SDK reports as Response.getError().
 * Facebook's login screen is not here either: opening a session with a data set user's token stands for it.
 */
package stubs.server;

import com.facebook.Request;
import com.facebook.RequestBatch;
import com.facebook.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

@Implements(Request.class)
public class FacebookGraph {

    // user rows of the data set: facebook id, name, team, access token
    private static final int ID = 0, NAME = 1, TOKEN = 3;

    @Implementation
    protected static List<Response> executeBatchAndWait(RequestBatch requests) throws Exception {
        JsonObject data = new JsonParser().parse(ApiServer.read(ApiServer.DATA_DIR + "data.json")).getAsJsonObject();
        List<Response> responses = new ArrayList<Response>();
        // The SDK sends the whole batch to Graph as one HTTP request and parses one reply. This
        // stub opens no connection and answers each request on its own, which is why the
        // connection passed on is null.
        for (Request request : requests) {
            // the SDK reads Graph's body for each request as it does from the network
            responses.addAll(ReflectionHelpers.<List<Response>>callStaticMethod(Response.class, "createResponsesFromString",
                    ClassParameter.from(String.class, answer(data, request).toString()),
                    ClassParameter.from(HttpURLConnection.class, null),
                    ClassParameter.from(RequestBatch.class, new RequestBatch(request)),
                    ClassParameter.from(boolean.class, false)));
        }
        ReflectionHelpers.callStaticMethod(Request.class, "runCallbacks",
                ClassParameter.from(RequestBatch.class, requests), ClassParameter.from(List.class, responses));
        return responses;
    }

    private static JsonObject answer(JsonObject data, Request request) {
        String token = request.getSession() == null ? null : request.getSession().getAccessToken();
        JsonArray me = null;
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonArray().get(TOKEN).getAsString().equals(token)) {
                me = user.getAsJsonArray();
            }
        }
        if (me == null) {
            return error(190, "Invalid OAuth access token.");
        }
        String fields = request.getParameters().getString("fields");
        if ("me".equals(request.getGraphPath())) {
            return person(me, fields, false);
        }
        if ("me/friends".equals(request.getGraphPath())) {
            String id = me.get(ID).getAsString();
            JsonObject friendships = data.getAsJsonObject("friends");
            JsonArray friends = new JsonArray();
            for (JsonElement user : data.getAsJsonArray("users")) {
                String other = user.getAsJsonArray().get(ID).getAsString();
                if (befriended(friendships, id, other) || befriended(friendships, other, id)) {
                    friends.add(person(user.getAsJsonArray(), fields, true));
                }
            }
            JsonObject page = new JsonObject();
            page.add("data", friends);
            return page;
        }
        return error(2500, "Unknown path components: /" + request.getGraphPath());
    }

    private static boolean befriended(JsonObject friendships, String user, String other) {
        return friendships.has(user) && friendships.getAsJsonArray(user).contains(new JsonPrimitive(other));
    }

    private static JsonObject person(JsonArray user, String fields, boolean installed) {
        String name = user.get(NAME).getAsString();
        JsonObject all = new JsonObject();
        all.addProperty("id", user.get(ID).getAsString());
        all.addProperty("name", name);
        all.addProperty("first_name", name.split(" ")[0]);
        all.addProperty("last_name", name.substring(name.indexOf(' ') + 1));
        if (installed) {
            all.addProperty("installed", true);
        }
        if (fields == null) {
            return all;
        }
        JsonObject picked = new JsonObject();
        for (String field : fields.split(",")) {
            if (all.has(field)) {
                picked.add(field, all.get(field));
            }
        }
        return picked;
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", "OAuthException");
        error.addProperty("code", code);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return body;
    }
}
