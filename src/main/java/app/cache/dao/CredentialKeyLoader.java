package app.cache.dao;

import D7.Continuation;
import E7.CoroutineSingletons;
import F7.SuspendLambda;
import N7.Function2;
import g9.CoroutineScope;
import u7.ResultKt;
import z7.Unit;

import java.security.KeyStore;

/**
 * Coroutine body that looks up the credential key. u builds a fresh instance on each invoke, so no
 * state is shared between runs.
 */
public final class CredentialKeyLoader extends SuspendLambda implements Function2 {
    public CredentialKeyLoader(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope scope = (CoroutineScope) receiver;
        return ((CredentialKeyLoader) u((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation u(Continuation continuation, Object obj) {
        return new CredentialKeyLoader(2, continuation);
    }

    // Returns the stored credential secret key, or null when the alias is missing.
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed incoming result is rethrown before the KeyStore is touched.
            ResultKt.throwOnFailure(result);
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The KeyStore must be loaded before alias queries. AndroidKeyStore takes no input
            // stream here.
            keyStore.load(null);
            if (!keyStore.containsAlias("redict_credential_key")) {
                return null;
            }
            KeyStore.Entry entry = keyStore.getEntry("redict_credential_key", null);
            // An entry of another type gives null instead of a ClassCastException.
            KeyStore.SecretKeyEntry secretKeyEntry = entry instanceof KeyStore.SecretKeyEntry ? (KeyStore.SecretKeyEntry) entry : null;
            return secretKeyEntry != null ? secretKeyEntry.getSecretKey() : null;
        } catch (Throwable throwable) {
            // Any KeyStore failure propagates to the caller. Only a missing alias or a wrong entry
            // type yields null.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
