/*
 * Stand-in for com.google.firebase:firebase-messaging (FirebaseMessaging), which no registry serves
 * in a usable form and whose tokens come from Google's servers: written from how this app calls
 * it, not from the library. A plain stand-in with the members the app calls:
 *   FirebaseMessaging.getInstance().getToken()  ->  a Task<String> of play-services-tasks
 * (Java, so Kotlin may write it getToken() as LoginActivity does, or .token).
 * The token is made on the device: "standin:" followed by two random UUIDs (hex, no dashes),
 * created on the first call and kept in the SharedPreferences file "firebase_messaging_standin"
 * (key "token"), so it stays the same until the app's data is cleared. No push ever arrives from a
 * server; messages are handed to the app's FirebaseMessagingService (see that file).
 * The Context: the application that the running app's android.app.ActivityThread reports
 * (currentApplication(), read by reflection, as the app has no Application class to set it), else
 * the one a FirebaseMessagingService of the app recorded when it was created.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseMessaging {
    private static final String PREFERENCES = "firebase_messaging_standin";
    private static final String KEY_TOKEN = "token";

    /** Set by FirebaseMessagingService.onCreate: a context for when ActivityThread has none. */
    static volatile Context serviceContext;

    private static volatile FirebaseMessaging instance;

    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /** The instance of the running application (a new one when the application changes, as between tests). */
    @NonNull
    public static synchronized FirebaseMessaging getInstance() {
        Context app = currentApplication();
        if (app == null) app = serviceContext;
        if (app == null) {
            throw new IllegalStateException("FirebaseMessaging stand-in: no application context yet");
        }
        FirebaseMessaging current = instance;
        if (current != null && current.context == app) return current;
        current = new FirebaseMessaging(app);
        instance = current;
        return current;
    }

    /** This device's push token, made once and kept; the Task is already complete. */
    @NonNull
    public Task<String> getToken() {
        try {
            return Tasks.forResult(storedToken());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    private String storedToken() {
        synchronized (FirebaseMessaging.class) {
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            String token = preferences.getString(KEY_TOKEN, null);
            if (token == null || token.trim().isEmpty()) {
                token = "standin:" + UUID.randomUUID().toString().replace("-", "")
                        + UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString(KEY_TOKEN, token).commit();
            }
            return token;
        }
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
