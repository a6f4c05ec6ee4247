/*
 * Stand-in for the Firebase Realtime Database SDK (not served by any registry).
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
