/*
 * Checks a storage folder entered by the user and returns a StoragePathValidation holding a
 * success flag and, on failure, a message. The checks run in a fixed order and the first failure
 * wins. In order, they reject a path that is empty after trimming, one that cannot be
 * canonicalised, one outside AppUtils.getAllowedRoots, an existing non-directory, a folder that
 * cannot be created, a folder that is not writable, and finally a folder where a probe file cannot
 * be created. invoke runs the body directly and returns its result.
 */
package app.settings.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import app.db.cursor.StoragePathValidation;
import app.epg2.AppUtils;
import com.dradevex.DradeVexApp;

import java.io.File;
import java.io.IOException;

public final class ValidateStoragePath extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DradeVexApp $app;
    public final String $rawPath;

    public ValidateStoragePath(DradeVexApp dradeVexApp, String str, Continuation continuation) {
        super(2, continuation);
        this.$app = dradeVexApp;
        this.$rawPath = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((ValidateStoragePath) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValidateStoragePath(this.$app, this.$rawPath, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DradeVexApp app = this.$app;
        String rawPath = this.$rawPath;
        String trimmedPath = kotlin.text.StringsKt.trim((CharSequence) rawPath).toString();
        if (trimmedPath.length() == 0) {
            return new StoragePathValidation(false, "Storage path must not be empty");
        }
        File canonicalFile;
        try {
            // getCanonicalFile resolves dot segments and symbolic links, so the later checks see
            // the real location. For example, a/b/../c is checked as a/c.
            canonicalFile = new File(trimmedPath).getCanonicalFile();
        } catch (IOException e) {
            return new StoragePathValidation(false, "Storage path is not valid");
        }
        String path = canonicalFile.getPath();
        // Runs before mkdirs, so no folder is created outside the allowed roots.
        if (!AppUtils.Companion.isPathAllowed(path, AppUtils.Companion.getAllowedRoots(app))) {
            return new StoragePathValidation(false, "Storage path must be inside the app's allowed folders");
        }
        if (canonicalFile.exists() && !canonicalFile.isDirectory()) {
            return new StoragePathValidation(false, "Storage path is a file, not a folder");
        }
        // Reached only when the path is absent or is an existing directory. mkdirs also creates
        // any missing parent folders.
        if (!canonicalFile.exists() && !canonicalFile.mkdirs()) {
            return new StoragePathValidation(false, "Storage path could not be created");
        }
        if (!canonicalFile.canWrite()) {
            return new StoragePathValidation(false, "Storage path is not writable");
        }
        // Probes real write access by creating and removing a temporary file.
        File probe = new File(canonicalFile,
                ".write_probe_" + System.currentTimeMillis());
        boolean created;
        try {
            created = probe.createNewFile();
        } catch (IOException e) {
            created = false;
        } finally {
            // The delete runs in finally, so the probe is removed both after a successful creation
            // and after an IOException.
            probe.delete();
        }
        // createNewFile also returns false when the name already exists, and that case is reported
        // as not writable too.
        return created ? new StoragePathValidation(true, null) : new StoragePathValidation(false, "Storage path is not writable");
    }
}
