/*
 * Stand-in for the Firebase Realtime Database SDK (not served by any registry): the type that
 * listeners' onCancelled receives. The in-memory tree never cancels a listener.
 */
package com.google.firebase.database;

public class DatabaseError {
}
