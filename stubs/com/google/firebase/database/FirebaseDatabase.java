/*
 * Stand-in for the Firebase Realtime Database SDK (not served by any registry): one in-memory
 * tree per process. Writes go through DatabaseReference; every registered value listener whose
 * location or query result changed is called again on the main thread, as the real SDK does.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {

    /** Keys that are whole numbers come first, in numeric order, then the others by name. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long x = asIndex(a);
        Long y = asIndex(b);
        if (x != null && y != null) return x.equals(y) ? a.compareTo(b) : x.compareTo(y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private Map<String, Object> root = new TreeMap<>(KEY_ORDER);
    private final List<Registration> registrations = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    private static Long asIndex(String key) {
        // Any run of up to 18 digits counts as a numeric key here. The real database orders
        // numerically only keys that parse as 32-bit integers, so longer digit keys sort
        // differently there.
        if (key.isEmpty() || key.length() > 18) return null;
        for (int i = 0; i < key.length(); i++) {
            if (!Character.isDigit(key.charAt(i))) return null;
        }
        return Long.parseLong(key);
    }

    /** The data at a path: a map, String, Long, Double, Boolean, or null when there is none. */
    synchronized Object read(List<String> path) {
        Object node = root;
        for (String segment : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(segment);
        }
        return copy(node);
    }

    /** Applies each (path, value) pair as one batch, then tells the listeners once. */
    void write(Map<List<String>, Object> changes) {
        synchronized (this) {
            for (Map.Entry<List<String>, Object> change : changes.entrySet()) {
                put(change.getKey(), normalize(change.getValue()));
            }
        }
        dispatch();
    }

    @SuppressWarnings("unchecked")
    private void put(List<String> path, Object value) {
        if (path.isEmpty()) {
            root = value instanceof Map ? (Map<String, Object>) value : new TreeMap<>(KEY_ORDER);
            return;
        }
        List<Map<String, Object>> parents = new ArrayList<>();
        Map<String, Object> node = root;
        for (String segment : path.subList(0, path.size() - 1)) {
            parents.add(node);
            Object next = node.get(segment);
            if (!(next instanceof Map)) {
                if (value == null) return;
                next = new TreeMap<String, Object>(KEY_ORDER);
                node.put(segment, next);
            }
            node = (Map<String, Object>) next;
        }
        String last = path.get(path.size() - 1);
        if (value == null) {
            node.remove(last);
            // Empty parents vanish, as in the real database.
            for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
                parents.get(i).remove(path.get(i));
                node = parents.get(i);
            }
        } else {
            node.put(last, value);
        }
    }

    /** Turns what the app writes into the tree's own types. */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Number) return ((Number) value).longValue();
        Map<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) map.put(String.valueOf(entry.getKey()), child);
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = normalize(list.get(i));
                if (child != null) map.put(String.valueOf(i), child);
            }
        } else {
            // The real SDK also stores custom objects by mapping their public fields and getters;
            // this stub rejects anything but maps, lists, strings, booleans and numbers.
            throw new IllegalArgumentException("Cannot store a " + value.getClass().getName());
        }
        return map.isEmpty() ? null : map;
    }

    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = node instanceof TreeMap ? new TreeMap<>(KEY_ORDER) : new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            map.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return map;
    }

    void register(Query query, ValueEventListener listener, boolean once) {
        Registration registration = new Registration(query, listener, once);
        Object data = query.read();
        synchronized (this) {
            if (!once) registrations.add(registration);
            registration.last = data;
        }
        deliver(registration, data);
    }

    synchronized void unregister(ValueEventListener listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration registration = it.next();
            if (registration.listener == listener) {
                registration.active = false;
                it.remove();
            }
        }
    }

    private void dispatch() {
        List<Registration> changed = new ArrayList<>();
        List<Object> data = new ArrayList<>();
        synchronized (this) {
            for (Registration registration : registrations) {
                Object now = registration.query.read();
                if (!Objects.equals(now, registration.last)) {
                    registration.last = now;
                    changed.add(registration);
                    data.add(now);
                }
            }
        }
        for (int i = 0; i < changed.size(); i++) {
            deliver(changed.get(i), data.get(i));
        }
    }

    private void deliver(Registration registration, Object data) {
        DataSnapshot snapshot = new DataSnapshot(registration.query.key(), data);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (registration.active) {
                registration.listener.onDataChange(snapshot);
                if (registration.once) registration.active = false;
            }
        });
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        final boolean once;
        volatile boolean active = true;
        Object last;

        Registration(Query query, ValueEventListener listener, boolean once) {
            this.query = query;
            this.listener = listener;
            this.once = once;
        }
    }
}
