/*
 * Stores string key/value pairs in an encrypted SharedPreferences file that is opened once, on
 * first use. Each get, putString and remove first calls getOrCreatePreferences, which builds an
 * AES256-GCM master key, opens the encrypted file with it and wraps the result in an AppServices
 * store that later calls reuse. Both the key and the store live in volatile fields, so the
 * unlocked fast path sees them once they are published.
 */
package app.sync3;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;
import app.services.AppServices;
import app.storage.KeyValueStore;
import kotlin.jvm.internal.Intrinsics;

public final class EncryptedSessionStorage implements KeyValueStore
{
	public final Context context;
	/**
	 * Assigned only inside the synchronized block; while it stays null, every call takes the lock
	 * and retries creation.
	 */
	public volatile AppServices cachedPreferences;
	public volatile MasterKey masterKey;

	public EncryptedSessionStorage(Context context)
	{
		this.context = context;
	}

	// Lazily creates the encrypted preferences once, guarded by double-checked locking.
	public final KeyValueStore getOrCreatePreferences()
	{
		if (cachedPreferences != null)
			return cachedPreferences;
		synchronized (this)
		{
			if (cachedPreferences != null)
				return cachedPreferences;
			try {
			// The master key is kept even if the file fails to open, so a retry after an
			// IOException reuses it instead of building a second key.
			if (masterKey == null)
			{
				MasterKey key = new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
				masterKey = key;
				Intrinsics.checkNotNullExpressionValue(key, "also(...)");
			}
			SharedPreferences sharedPreferences = EncryptedSharedPreferences.create(
					context, "supabase_session", masterKey,
					EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
					EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
			Intrinsics.checkNotNullExpressionValue(sharedPreferences, "create(...)");
			return cachedPreferences = new AppServices(25, sharedPreferences);
			} catch (java.security.GeneralSecurityException | java.io.IOException e) {
				// Rethrown as they are, undeclared, as the Kotlin original does.
				throw EncryptedSessionStorage.<RuntimeException>sneakyThrow(e);
			}
		}
	}

	/**
	 * The cast to T is erased, so the checked exception leaves unchanged through a caller that
	 * declares none. The outer throw at the call site only ends that branch for flow analysis,
	 * because this method always throws.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	@Override
	public final String get(String key)
	{
		Intrinsics.checkNotNullParameter(key, "key");
		KeyValueStore prefs = getOrCreatePreferences();
		// The cast holds because getOrCreatePreferences only ever returns the AppServices instance
		// it stored.
		return ((AppServices) prefs).get(key);
	}

	@Override
	public final void putString(String key, String value)
	{
		Intrinsics.checkNotNullParameter(key, "key");
		KeyValueStore prefs = getOrCreatePreferences();
		((AppServices) prefs).putString(key, value);
	}

	@Override
	public final void remove(String key)
	{
		Intrinsics.checkNotNullParameter(key, "key");
		KeyValueStore prefs = getOrCreatePreferences();
		((AppServices) prefs).remove(key);
	}
}
