/*
 * Stand-in for the Firebase Realtime Database SDK (not served by any registry): a location,
 * optionally ordered by a child and filtered to children whose value equals one given value.
 * equalTo matches by type, as the real database does: a string only strings, a number only
 * numbers, null only children where the value is missing.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderBy;
    private final boolean filtered;
    private final Object equalValue;

    Query(FirebaseDatabase database, List<String> path, String orderBy, boolean filtered, Object equalValue) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.filtered = filtered;
        this.equalValue = equalValue;
    }

    public Query orderByChild(String childPath) {
        return new Query(database, path, childPath, false, null);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderBy, true, value);
    }

    public Query equalTo(double value) {
        return new Query(database, path, orderBy, true, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.register(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unregister(listener);
    }

    String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** The data this query shows now: children filtered and ordered by the child value, then key. */
    Object read() {
        Object data = database.read(path);
        if (orderBy == null || !(data instanceof Map)) return data;
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
            Object value = valueOf(entry.getValue());
            if (!filtered || matches(value)) {
                children.add(Map.entry((String) entry.getKey(), entry.getValue()));
            }
        }
        children.sort((a, b) -> {
            int byValue = compare(valueOf(a.getValue()), valueOf(b.getValue()));
            return byValue != 0 ? byValue : FirebaseDatabase.KEY_ORDER.compare(a.getKey(), b.getKey());
        });
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) result.put(child.getKey(), child.getValue());
        return result.isEmpty() ? null : result;
    }

    private Object valueOf(Object child) {
        for (String segment : orderBy.split("/")) {
            if (!(child instanceof Map)) return null;
            child = ((Map<?, ?>) child).get(segment);
        }
        return child;
    }

    private boolean matches(Object value) {
        if (equalValue == null) return value == null;
        if (equalValue instanceof Double) {
            return value instanceof Number && ((Number) value).doubleValue() == (Double) equalValue;
        }
        return Objects.equals(equalValue, value);
    }

    /** Nulls, then false, true, numbers, strings and objects last. */
    private static int compare(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0) return rank;
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return (Boolean) value ? 2 : 1;
        if (value instanceof Number) return 3;
        if (value instanceof String) return 4;
        return 5;
    }
}
