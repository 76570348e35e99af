/*
 * Stand-in for the push token service behind Firebase Instance ID, which needs Google Play services on a device.
 * A Robolectric shadow (robolectric.properties) of the served FirebaseInstanceId: getInstance() needs no FirebaseApp,
 * and getInstanceId() answers with this app instance's id and push token, made on first use and kept until
 * Robolectric resets the app. PushService.token() reads the token that the app was given.
 */
package stubs.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

import java.util.UUID;

@Implements(FirebaseInstanceId.class)
public class ShadowFirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private static String id;
    private static String token;

    @Implementation
    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = Shadow.newInstanceOf(FirebaseInstanceId.class);
            id = UUID.randomUUID().toString();
            token = "push-" + UUID.randomUUID();
        }
        return instance;
    }

    @Implementation
    protected Task<InstanceIdResult> getInstanceId() {
        final String currentId = id;
        final String currentToken = token;
        // Completes at once, unlike Firebase's, which fetches the token in the background.
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return currentId;
            }

            @Override
            public String getToken() {
                return currentToken;
            }
        });
    }

    /** The push token this app instance was given, or null before the app asked for one. */
    public static synchronized String token() {
        return token;
    }

    @Resetter
    public static synchronized void reset() {
        instance = null;
        id = null;
        token = null;
    }
}
