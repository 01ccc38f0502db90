package app.cache.dao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.security.KeyStore;

/**
 * Coroutine body that looks up the credential key. create builds a fresh instance on each invoke, so no
 * state is shared between runs.
 */
public final class CredentialKeyLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public CredentialKeyLoader(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope scope = (CoroutineScope) receiver;
        return ((CredentialKeyLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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
