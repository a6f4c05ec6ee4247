/*
 * Stand-in for Firebase Auth (a sign-in service, not served by any registry): signing in with a
 * custom token makes a user current; nothing is sent anywhere.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        currentUser = new FirebaseUser();
        return Tasks.forResult(new AuthResult());
    }
}
