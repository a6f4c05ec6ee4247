/*
 * Stand-in for the Firebase Realtime Database SDK (not served by any registry): a path into the
 * process's one in-memory tree.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, false, null);
    }

    /** Accepts a single key or a path such as "a/b/c". */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) childPath.add(segment);
        }
        return new DatabaseReference(database, childPath);
    }

    public Task<Void> setValue(Object value) {
        Map<List<String>, Object> change = new LinkedHashMap<>();
        change.put(path, value);
        database.write(change);
        return Tasks.forResult(null);
    }

    /** Keys are paths relative to this location; all of them are written as one change. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> changes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            List<String> childPath = new ArrayList<>(path);
            childPath.addAll(Arrays.asList(entry.getKey().split("/")));
            childPath.removeIf(String::isEmpty);
            changes.put(childPath, entry.getValue());
        }
        database.write(changes);
        return Tasks.forResult(null);
    }
}
