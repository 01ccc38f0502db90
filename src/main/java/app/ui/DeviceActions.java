/*
 * Runs one of six context-bound actions chosen by kind. These are opening an account-devices web
 * page, opening encrypted credential preferences, wiping those preferences together with their
 * keystore master key, deleting the session preferences file, finishing the hosting Activity, and
 * creating a navigation controller. The open and wipe actions share the static cached master key
 * in UserPrefsRepo. A wipe clears that cache, so the next open builds a fresh key instead of
 * reusing a deleted one. Every branch except opening the preferences and creating the nav
 * controller returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.prefs.UserPrefsRepo;
import app.compose.interop.ComposeInterop;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.security.KeyStore;
import java.util.Collection;

// Zero-argument lambdas over a Context merged into one class; kind selects which body runs.
public final class DeviceActions implements Function0 {
    /**
     * Picks the branch: 0 opens the web page, 1 opens encrypted prefs, 2 wipes them, 3 clears the
     * session file, 4 finishes the Activity, any other value creates a nav controller.
     */
    public final int kind;
    /**
     * Context used by every branch. Branch 4 only acts when it is an Activity.
     */
    public final Context context;

    public DeviceActions(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Context context = this.context;
                // The intent is first resolved against the package manager, so startActivity is
                // attempted only when some activity is listed for it.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.vendor.example/account/devices"));
                Collection intentActivitiesList = context.getPackageManager().queryIntentActivities(intent, 0);
                if (!intentActivitiesList.isEmpty()) {
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.vendor.example/account/devices")));
                    } catch (ActivityNotFoundException activityNotFound) {
                        Log.w("DeviceRegistration", "Manage devices: no activity can open the URL");
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = this.context;
                Object prefs = null;
                try {
                    // The master key is built once and cached in a static field. Later calls reuse
                    // it until the wipe in deleteEncryptedPrefsKeyset resets it to null.
                    MasterKey masterKey = UserPrefsRepo.masterKey;
                    if (masterKey == null) {
                        masterKey = new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
                        UserPrefsRepo.masterKey = masterKey;
                    }
                    // Preference keys are encrypted with AES256-SIV and values with AES256-GCM.
                    // Any exception from building the key or opening the file leaves prefs null.
                    prefs = EncryptedSharedPreferences.create(context, "xtream_credentials_enc", masterKey,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                } catch (Exception e) {
                    app.logging.Log2.warn("Keystore unavailable; credentials will not be persisted: ", e.getMessage(), "UserPrefsRepo");
                }
                // Returns the preferences object, or null when the keystore failed. Callers must
                // handle null, which means credentials are not stored.
                return prefs;
            }
            case 2: {
                deleteEncryptedPrefsKeyset(context);
                return Unit.INSTANCE;
            }
            case 3:
                clearAll(context);
                return Unit.INSTANCE;
            case 4: {
                Context context = this.context;
                // A non-Activity context, such as an application context, makes this branch do
                // nothing.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            default:
                return ComposeInterop.createNavController(context);
        }
    }

    /**
     * Deletes only the session preferences file. The keystore and the cached master key are left
     * untouched.
     */
    private static final void clearAll(Context context) {
        context.deleteSharedPreferences("supabase_session");
    }

    /**
     * The preferences file is deleted first, then the master key entry. Clearing the static cache
     * last means a later open regenerates a key to match the empty file. If any step throws, the
     * cache stays set and only the exception class name is logged.
     */
    private static final void deleteEncryptedPrefsKeyset(Context context) {
        try {
            context.deleteSharedPreferences("xtream_credentials_enc");
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore must be loaded before it can be queried. A null parameter is
            // the form it takes.
            keyStore.load(null);
            // Checking the alias first lets the wipe succeed when no key was ever created.
            if (keyStore.containsAlias("_androidx_security_master_key_")) {
                keyStore.deleteEntry("_androidx_security_master_key_");
            }
            UserPrefsRepo.masterKey = null;
        } catch (Exception e) {
            app.logging.Log2.w("deleteEncryptedPrefsKeyset failed (", e.getClass().getSimpleName(), ")", "UserPrefsRepo");
        }
    }
}
