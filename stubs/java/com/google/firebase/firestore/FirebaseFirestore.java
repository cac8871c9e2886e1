// Stands in for Cloud Firestore's FirebaseFirestore (not served here): one in-memory database per process,
// starting with what the shop's backend keeps there: online/{id} for each partner of the server stand-in's seed.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    static final Gson GSON = new Gson();

    /** collection path -> document id -> fields (plain values: null, Boolean, Long, Double, String, List, Map). */
    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Listener<?>> listeners = new CopyOnWriteArrayList<>();

    private FirebaseFirestore() {
        seedPresence();
    }

    /** An offline online/{id} document for each partner (MITRA or PERSONAL_SHOPPER) of the seed file the server stand-in reads. */
    private void seedPresence() {
        Path seed = Paths.get(System.getProperty("stubs.seed", "stubs/server/seed.json"));
        if (!Files.isRegularFile(seed)) {
            return;
        }
        try (Reader in = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            for (JsonElement element : GSON.fromJson(in, JsonObject.class).getAsJsonArray("users")) {
                JsonObject user = element.getAsJsonObject();
                String role = user.get("role").getAsString();
                if (role.equals("MITRA") || role.equals("PERSONAL_SHOPPER")) {
                    Map<String, Object> online = new LinkedHashMap<>();
                    online.put("online", false);
                    write("online", user.get("id").getAsString(), online);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    // --- the in-memory store, used by the references and queries of this package ---

    synchronized Map<String, Object> read(String collection, String id) {
        Map<String, Map<String, Object>> docs = collections.get(collection);
        Map<String, Object> data = docs == null ? null : docs.get(id);
        return data == null ? null : copyMap(data);
    }

    /** The documents of a collection in the order they were first written, as (id, fields) copies. */
    synchronized Map<String, Map<String, Object>> readAll(String collection) {
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        Map<String, Map<String, Object>> docs = collections.get(collection);
        if (docs != null) {
            for (Map.Entry<String, Map<String, Object>> e : docs.entrySet()) {
                result.put(e.getKey(), copyMap(e.getValue()));
            }
        }
        return result;
    }

    synchronized void write(String collection, String id, Map<String, Object> data) {
        Map<String, Map<String, Object>> docs = collections.get(collection);
        if (docs == null) {
            docs = new LinkedHashMap<>();
            collections.put(collection, docs);
        }
        docs.put(id, data);
        changed(collection);
    }

    /** Changes the given fields of an existing document; false when there is no such document. */
    synchronized boolean update(String collection, String id, Map<String, Object> fields) {
        Map<String, Map<String, Object>> docs = collections.get(collection);
        Map<String, Object> data = docs == null ? null : docs.get(id);
        if (data == null) {
            return false;
        }
        data.putAll(fields);
        changed(collection);
        return true;
    }

    // --- snapshot listeners: fire on the main thread with the first state and after every change ---

    abstract static class Listener<T> implements ListenerRegistration {
        final FirebaseFirestore db;
        final String collection;
        final EventListener<T> eventListener;
        volatile boolean active = true;
        Object lastDelivered;

        Listener(FirebaseFirestore db, String collection, EventListener<T> eventListener) {
            this.db = db;
            this.collection = collection;
            this.eventListener = eventListener;
        }

        /** The current state that decides whether something changed. */
        abstract Object state();

        abstract T snapshot(Object state);

        void check() {
            if (!active) {
                return;
            }
            Object state;
            synchronized (db) {
                state = state();
                if (lastDelivered != null && lastDelivered.equals(state)) {
                    return;
                }
                lastDelivered = state;
            }
            eventListener.onEvent(snapshot(state), null);
        }

        @Override
        public void remove() {
            active = false;
            db.listeners.remove(this);
        }
    }

    <T> ListenerRegistration listen(Listener<T> listener) {
        listeners.add(listener);
        post(listener);
        return listener;
    }

    private void changed(String collection) {
        for (Listener<?> listener : listeners) {
            if (listener.collection.equals(collection)) {
                post(listener);
            }
        }
    }

    private static void post(final Listener<?> listener) {
        new Handler(Looper.getMainLooper()).post(listener::check);
    }

    // --- values are kept as Firestore keeps them: numbers as Long or Double, objects as maps ---

    static Object plain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(e.getKey()), plain(e.getValue()));
            }
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(plain(item));
            }
            return list;
        }
        // A custom object is stored as its fields, as Firestore's class mapper does.
        return fromJson(GSON.toJsonTree(value));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copyMap(Map<String, Object> data) {
        return (Map<String, Object>) plain(data);
    }

    private static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
                map.put(e.getKey(), fromJson(e.getValue()));
            }
            return map;
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) json) {
                list.add(fromJson(item));
            }
            return list;
        }
        JsonPrimitive p = json.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            String s = p.getAsString();
            return s.contains(".") || s.contains("e") || s.contains("E") ? (Object) p.getAsDouble() : (Object) p.getAsLong();
        }
        return p.getAsString();
    }

    /** A document's fields as an object of the given class, as Firestore's class mapper does. */
    static <T> T toObject(Map<String, Object> data, Class<T> valueType) {
        // Gson fills declared fields, private ones included, and ignores setters and
        // @PropertyName, unlike Firestore's mapper.
        return data == null ? null : GSON.fromJson(GSON.toJsonTree(data), valueType);
    }
}
