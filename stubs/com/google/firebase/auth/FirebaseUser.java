/*
 * Stand-in for Firebase Auth (a sign-in service, not served by any registry).
 */
package com.google.firebase.auth;

public class FirebaseUser {
}
