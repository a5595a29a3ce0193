/*
 * Turns collision socket payloads into CollisionClient objects with a Gson instance that maps
 * snake_case JSON keys onto camelCase fields. The list parser reads the "concurrent_users" array,
 * keeps only entries whose reply flag is set, and drops the current user and any repeated user id.
 */
package com.dorvalin.ralrolor.backend.collision;

import com.dorvalin.ralrolor.backend.collision.models.CollisionClient;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AgentCollisionUtils {
    private static final String TAG = AgentCollisionUtils.class.getName();

    private static final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    private AgentCollisionUtils() {
    }

    public static CollisionClient makeCollisionClientFromArgs(String json) {
        // Keys such as user_name and avatar_url fill userName and avatarUrl through the naming
        // policy.
        return gson.fromJson(json, CollisionClient.class);
    }

    public static List<CollisionClient> makeCollisionClientsFromArgs(String json, String selfUserId) {
        List<CollisionClient> collisionList = new ArrayList<>();
        List<Long> duplicateCheck = new ArrayList<>();
        try {
            // The array is copied through its string form; a missing "concurrent_users" key or
            // non-object input throws JSONException, caught below.
            JSONArray jsonArray = new JSONArray(new JSONObject(json).getJSONArray("concurrent_users").toString());
            for (int i = 0; i < jsonArray.length(); i++) {
                CollisionClient client = gson.fromJson(jsonArray.getJSONObject(i).toString(), CollisionClient.class);
                // selfUserId is a string, so the long userId is converted before comparing;
                // duplicateCheck keeps the first entry per id, e.g. ids 5, 5, 7 yield clients 5
                // and 7.
                if (client.reply && !String.valueOf(client.userId).equals(selfUserId) && !duplicateCheck.contains(client.userId)) {
                    duplicateCheck.add(client.userId);
                    collisionList.add(client);
                }
            }
        } catch (JSONException e) {
            // On a parse error, clients added before the failing entry stay in the returned list.
            Logger.tag(TAG).error(e);
            duplicateCheck.clear();
        }
        return collisionList;
    }
}
