/*
 * Parses collision-client JSON from the socket, using a Gson instance that maps camel-case fields
 * to snake-case JSON keys. The list builder keeps only replying clients other than the logged-in
 * user, and only once per user id. The single-object builder converts one event payload directly.
 */
package com.dorvalin.ralrolor.backend.agent_collision;

import android.util.Log;

import com.dorvalin.ralrolor.backend.agent_collision.models.CollisionClient;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AgentCollisionUtils {


    private static final String TAG = AgentCollisionUtils.class.getName();
    /**
     * LOWER_CASE_WITH_UNDERSCORES makes a field such as userId read from the JSON key user_id.
     */
    private static Gson gson = new GsonBuilder().setFieldNamingStrategy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create();


    public static List<CollisionClient> makeCollisionClientsFromArgs(String response, String loggedInUserId) {
        List<CollisionClient> newClients = new ArrayList<>();
        List<Long> avoidUserIds = new ArrayList<>();
        try {
            JSONObject responseJsonObject = new JSONObject(response);
            JSONArray previousClientsJsonArray = new JSONArray(responseJsonObject.getJSONArray("concurrent_users").toString());

            for (int i = 0; i < previousClientsJsonArray.length(); i++) {
                CollisionClient client = gson.fromJson(previousClientsJsonArray.getJSONObject(i).toString(), CollisionClient.class);
                // A client is kept only if it is replying, is not the logged-in user (compared as
                // strings) and its id has not been seen. For ids 5, 7, 5 with user 7, only the
                // first 5 is kept.
                if (client.reply && !String.valueOf(client.userId).equals(loggedInUserId) && !avoidUserIds.contains(client.userId)) {
                    avoidUserIds.add(client.userId);
                    newClients.add(client);
                }
            }
        } catch (JSONException e) {
            // On malformed JSON the error is logged and any clients parsed before the failure are
            // still returned.
            Log.wtf(TAG, e);
            avoidUserIds.clear();
        }


        return newClients;
    }

    public static CollisionClient makeCollisionClientFromArgs(String response) {
        return gson.fromJson(response, CollisionClient.class);
    }
}
