/*
 * Builds lazily requested default values, such as defaults for composition locals and initial
 * state. The id fixed at construction picks one branch of invoke. Most branches create a fresh
 * object on each call, such as a new mutable state, list, map or channel. A few return shared
 * singletons such as MotionSpecs.INSTANCE. Several branches use reflection to reach members their
 * libraries keep private, and the helpers at the end turn reflective failures into
 * IllegalStateException. Id 10 reports an error through composeRuntimeError and never returns a
 * value.
 */
package app.compose.ui;

import app.holder.TypedHolder;
import app.player2.PlayerViewModel;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.search.SearchFilter;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.TypographyTokens;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ComposerKt;
import androidx.activity.ImmLeaksCleaner;
import androidx.media3.common.util.LibraryLoader;
import app.compose.interop.ComposeInterop;
import io.ktor.client.plugins.logging.Logger;
import io.ktor.client.plugins.logging.MessageLengthLimitingLogger;
import io.ktor.util.Platform;
import io.ktor.util.PlatformUtils;
import io.ktor.util.PlatformUtilsJvmKt;
import io.ktor.utils.io.ByteChannel;
import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.inputmethod.InputMethodManager;

import androidx.media3.decoder.ffmpeg.FfmpegLibrary;
import androidx.media3.decoder.vp9.VpxLibrary;

import androidx.media3.decoder.av1.Gav1Library;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.CancellationException;

// Each id selects the default value created for one provider.
public final class ProviderFactory implements Function0 {
    /**
     * Fixed at construction; every invoke() call on one instance takes the same branch.
     */
    public final int classId;

    /**
     * Any int is accepted; ids outside 0–28 reach the default branch and get a new state holding
     * null.
     */
    public ProviderFactory(int i10) {
        this.classId = i10;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Used by SurfaceContent.DEFAULT_STYLE, so every read without a provider gets this
                // shared instance.
                return MotionSpecs.INSTANCE;
            case 1:
                return ComposeInterop.rippleConfiguration();
            case 2:
                return new Shapes(ShapeDefaults.INSTANCE.getExtraSmall(), ShapeDefaults.INSTANCE.getSmall(), ShapeDefaults.INSTANCE.getMedium(), ShapeDefaults.INSTANCE.getLarge(), ShapeDefaults.INSTANCE.getExtraLarge());
            case 3:
                // Starting value of SurfaceStyle.DEFAULT_CONTENT_STYLE; Surface adds its own
                // elevation to whatever value it reads from that local.
                return ComposeInterop.boxDp(0);
            case 4:
                return TypographyTokensKt.getDefaultTextStyle();
            case 5:
                return new Typography(TypographyTokens.INSTANCE.getDisplayLarge(), TypographyTokens.INSTANCE.getDisplayMedium(), TypographyTokens.INSTANCE.getDisplaySmall(), TypographyTokens.INSTANCE.getHeadlineLarge(), TypographyTokens.INSTANCE.getHeadlineMedium(), TypographyTokens.INSTANCE.getHeadlineSmall(), TypographyTokens.INSTANCE.getTitleLarge(), TypographyTokens.INSTANCE.getTitleMedium(), TypographyTokens.INSTANCE.getTitleSmall(), TypographyTokens.INSTANCE.getBodyLarge(), TypographyTokens.INSTANCE.getBodyMedium(), TypographyTokens.INSTANCE.getBodySmall(), TypographyTokens.INSTANCE.getLabelLarge(), TypographyTokens.INSTANCE.getLabelMedium(), TypographyTokens.INSTANCE.getLabelSmall());
            case 6: {
                TypedHolder typedHolder = new TypedHolder(28);
                Class<?> cls;
                try {
                    cls = Class.forName("android.util.Log");
                } catch (ClassNotFoundException e) {
                    // Without android.util.Log, messages go to the wrapped typedHolder logger.
                    // MessageLengthLimitingLogger splits messages longer than 4000 characters,
                    // preferring a line break after 3000.
                    return new MessageLengthLimitingLogger(4000, 3000, typedHolder);
                }
                Logger logWrapper;
                // Platforms other than Platform.Jvm get the plain wrapper even when
                // android.util.Log exists.
                if (!(PlatformUtilsJvmKt.getPlatform(PlatformUtils.INSTANCE) instanceof Platform.Jvm)) {
                    logWrapper = new MessageLengthLimitingLogger(4000, 3000, typedHolder);
                } else {
                    // Logs through android.util.Log.i when it can be looked up.
                    Logger categoryStore = (Logger) libraryNew("io.ktor.client.plugins.logging.LogcatLogger", new Class<?>[]{Class.class, Logger.class}, cls, typedHolder);
                    // If looking up Log.i fails, the field is still written, with null.
                    Object method = null;
                    try {
                        method = cls.getDeclaredMethod("i", String.class, String.class);
                    } catch (Throwable ignored) {
                    }
                    setHidden(categoryStore, "method", method);
                    logWrapper = new MessageLengthLimitingLogger(4000, 3000, categoryStore);
                }
                return logWrapper;
            }
            case 7:
                LocalOnBackPressedDispatcherOwner stateHolder = LocalOnBackPressedDispatcherOwner.INSTANCE;
                return null;
            case 8:
                return DefaultBasicAlertDialogOverride.INSTANCE;
            case 9:
                // Structural equality means setting a value equal to the current one does not
                // notify readers.
                return SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                ComposerKt.composeRuntimeError("Unexpected call to default provider");
                // composeRuntimeError throws, so this line is not reached then; it only gives the
                // branch an exit Java accepts.
                throw new KotlinNothingValueException();
            case 11: {
                // Uses the hidden InputMethodManager fields when the platform has them.
                ImmLeaksCleaner.Cleaner focusTracker;
                // All three fields must exist; if any lookup raises NoSuchFieldException, the
                // shared FailedInitialization instance is returned.
                try {
                    Field servedViewField = InputMethodManager.class.getDeclaredField("mServedView");
                    servedViewField.setAccessible(true);
                    Field nextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
                    nextServedViewField.setAccessible(true);
                    Field handlerField = InputMethodManager.class.getDeclaredField("mH");
                    handlerField.setAccessible(true);
                    focusTracker = new ImmLeaksCleaner.ValidCleaner(handlerField, servedViewField, nextServedViewField);
                } catch (NoSuchFieldException e) {
                    focusTracker = ImmLeaksCleaner.FailedInitialization.INSTANCE;
                }
                return focusTracker;
            }
            case 12:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                // A new channel on each call; false is its auto-flush setting.
                return new ByteChannel(false);
            case 14:
                return new LinkedHashMap<>();
            case 15:
                return Unit.INSTANCE;
            case 16:
                LocalViewModelStoreOwner stateHolder3 = LocalViewModelStoreOwner.INSTANCE;
                return null;
            case 17:
                // Monotonic time in milliseconds, e.g. 5,000,000,000 ns gives 5000. It is not
                // wall-clock time, so only differences between readings are meaningful.
                return System.nanoTime() / 1000000L;
            case 18:
                // Reads the flag's current value on each call rather than once.
                return (Boolean) PlayerViewModel.Companion.getVERBOSE_PLAYER_LOGS().getValue();
            case 19: {
                // Asks the native library through reflection whether it is available.
                Set set = PlayerViewModel.RECOVERABLE_ERROR_CODES;
                // Stays false when the result is not a Boolean or when any Exception other than
                // CancellationException occurs, including IllegalStateException from hidden.
                boolean supported = false;
                try {
                    // Reading the private LOADER field first means a missing field ends the probe
                    // with false before isAvailable is called.
                    LibraryLoader loader = (LibraryLoader) hidden(FfmpegLibrary.class, "LOADER");
                    Object result = FfmpegLibrary.class.getMethod("isAvailable").invoke(null);
                    if (result instanceof Boolean) {
                        supported = (Boolean) result;
                    }
                } catch (Exception e) {
                    // Cancellation is rethrown so a cancelled coroutine is not turned into a false
                    // result.
                    if (e instanceof CancellationException) {
                        throw (CancellationException) e;
                    }
                }
                return supported;
            }
            case 20: {
                Set set = PlayerViewModel.RECOVERABLE_ERROR_CODES;
                boolean supported = false;
                try {
                    // Same probe as id 19, against VpxLibrary.
                    LibraryLoader loader = (LibraryLoader) hidden(VpxLibrary.class, "LOADER");
                    Object result = VpxLibrary.class.getMethod("isAvailable").invoke(null);
                    if (result instanceof Boolean) {
                        supported = (Boolean) result;
                    }
                } catch (Exception e) {
                    if (e instanceof CancellationException) {
                        throw (CancellationException) e;
                    }
                }
                return supported;
            }
            case 21: {
                // Same probe as id 19, against Gav1Library.
                Set set = PlayerViewModel.RECOVERABLE_ERROR_CODES;
                boolean supported = false;
                try {
                    LibraryLoader loader = (LibraryLoader) hidden(Gav1Library.class, "LOADER");
                    Object result = Gav1Library.class.getMethod("isAvailable").invoke(null);
                    if (result instanceof Boolean) {
                        supported = (Boolean) result;
                    }
                } catch (Exception e) {
                    if (e instanceof CancellationException) {
                        throw (CancellationException) e;
                    }
                }
                return supported;
            }
            case 22:
                // Each call returns a new state, so holders created from this id never share a
                // value.
                return SnapshotStateKt.mutableStateOf("All", SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return SnapshotStateKt.mutableStateOf(SearchFilter.ALL, SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                // A fresh list on each call, so two holders never alias one list.
                return new ArrayList<>();
            case 26:
                return new ArrayList<>();
            case 27:
                return SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        }
    }

    /** Reads the static field [name] that [owner] keeps private. */
    private static Object hidden(Class<?> owner, String name) {
        try {
            // Only static fields can be read, because null is passed as the receiver.
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the field [name] of [target] that its library keeps private. */
    private static void setHidden(Object target, String name, Object value) {
        try {
            // Only fields declared on the target's exact runtime class are found; a field from a
            // superclass ends in IllegalStateException.
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates an instance of the library-private class [className]. */
    private static Object libraryNew(String className, Class<?>[] types, Object... args) {
        try {
            // types must match the declared constructor exactly, and args must line up with types
            // in count and order.
            java.lang.reflect.Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(types);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
