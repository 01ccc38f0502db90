package app.compose.ui;

import app.cache.dao.CategoryStore;
import app.compose.core.LogWrapper;
import app.holder.TypedHolder;
import app.player2.PlayerViewModel;
import app.progress.ProgressDefaults;
import app.search.SearchFilter;
import app.serializers.SerializerDefaults;
import app.theme.tokens.ThemeDefaults;
import app.theme.tokens.TypographyTokens;

import android.view.inputmethod.InputMethodManager;

import androidx.media3.decoder.ffmpeg.FfmpegLibrary;
import androidx.media3.decoder.ffmpeg.e_2;
import androidx.media3.decoder.vp9.VpxLibrary;

import core.Unit;
import decoders.NativeDecoderLibrary;
import environment.JvmEnvironment;
import errors.DefaultProviderException;
import functions.Function0;
import imm.FocusTracker;
import imm.NoOpFocusTracker;
import imm.ReflectiveFocusTracker;
import platform.PlatformRegistry;
import runtime.RuntimeErrors;
import runtime.RuntimeHelpers;
import runtime.StateHolder;
import statelocals.LocalState;
import unit.TextStyleHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.CancellationException;

// Each id selects the default value created for one provider.
public final class ProviderFactory implements Function0 {
    /**
     * Fixed at construction; every create() call on one instance takes the same branch.
     */
    public final int classId;

    public ProviderFactory(int i10) {
        this.classId = i10;
    }

    @Override
    public final Object create() {
        // Ids outside 0..28, negative ones included, fall to the default and get a fresh mutable
        // state holding null, the same as ids 12 and 24.
        switch (this.classId) {
            case 0:
                return MotionSpecs.INSTANCE;
            case 1:
                return new DefaultStateHolder();
            case 2:
                return new CatalogFlowSource(PlaybackRepository.liveMode, PlaybackRepository.autoPlayNext, PlaybackRepository.tunerAvailable, PlaybackRepository.repositoryScope, PlaybackRepository.parentalLock);
            case 3:
                return new TextStyleHolder(0);
            case 4:
                return ThemeDefaults.INSTANCE;
            case 5:
                return new TypographyStyles(TypographyTokens.style1, TypographyTokens.style2, TypographyTokens.style3, TypographyTokens.style4, TypographyTokens.style5, TypographyTokens.style6, TypographyTokens.style7, TypographyTokens.style8, TypographyTokens.style9, TypographyTokens.style10, TypographyTokens.style11, TypographyTokens.style12, TypographyTokens.style13, TypographyTokens.style14, TypographyTokens.style15);
            case 6: {
                TypedHolder typedHolder = new TypedHolder(28);
                Class<?> cls;
                try {
                    // When android.util.Log cannot be loaded, the holder is wrapped directly and
                    // no platform check runs.
                    cls = Class.forName("android.util.Log");
                } catch (ClassNotFoundException e) {
                    return new LogWrapper(typedHolder);
                }
                LogWrapper logWrapper;
                // Platforms other than JvmEnvironment get the plain wrapper even when
                // android.util.Log exists.
                if (!(PlatformRegistry.get().current() instanceof JvmEnvironment)) {
                    logWrapper = new LogWrapper(typedHolder);
                } else {
                    // Logs through android.util.Log.i when it can be looked up.
                    CategoryStore categoryStore = new CategoryStore();
                    categoryStore.delegate = typedHolder;
                    // Stays null if the lookup throws anything, since every Throwable is
                    // swallowed; the store then gets a null infoMethod.
                    Object method = null;
                    try {
                        method = cls.getDeclaredMethod("i", String.class, String.class);
                    } catch (Throwable ignored) {
                    }
                    categoryStore.infoMethod = method;
                    logWrapper = new LogWrapper(categoryStore);
                }
                return logWrapper;
            }
            case 7:
                StateHolder stateHolder = LocalState.INSTANCE;
                return null;
            case 8:
                return SerializerDefaults.INSTANCE;
            case 9:
                return RuntimeHelpers.mutableStateOf(0);
            case 10:
                // Id 10 has no usable default: reading the local without providing a value reports
                // the message and then throws.
                RuntimeErrors.reportNullDefaultProvider("Unexpected call to default provider");
                throw new DefaultProviderException();
            case 11: {
                // Uses the hidden InputMethodManager fields when the platform has them.
                FocusTracker focusTracker;
                try {
                    // All three fields must exist. One missing field gives the no-op tracker.
                    // setAccessible failures are not NoSuchFieldException, so they propagate.
                    Field servedViewField = InputMethodManager.class.getDeclaredField("mServedView");
                    servedViewField.setAccessible(true);
                    Field nextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
                    nextServedViewField.setAccessible(true);
                    Field handlerField = InputMethodManager.class.getDeclaredField("mH");
                    handlerField.setAccessible(true);
                    // The handler field is passed first, ahead of the two view fields, which is a
                    // different order from the lookups.
                    focusTracker = new ReflectiveFocusTracker(handlerField, servedViewField, nextServedViewField);
                } catch (NoSuchFieldException e) {
                    focusTracker = NoOpFocusTracker.INSTANCE;
                }
                return focusTracker;
            }
            case 12:
                return RuntimeHelpers.mutableStateOf(null);
            case 13:
                return new io.ktor.utils.io.m_2(false);
            case 14:
                return new LinkedHashMap<>();
            case 15:
                return Unit.INSTANCE;
            case 16:
                StateHolder stateHolder3 = ProgressDefaults.INSTANCE;
                return null;
            case 17:
                // Monotonic milliseconds, not wall-clock time. For example, 5_000_000_000 ns gives
                // 5000. Each call returns a new boxed Long.
                return System.nanoTime() / 1000000L;
            case 18:
                // Returns null rather than false if the flag's value is null, because the cast
                // does not unbox.
                return (Boolean) PlayerViewModel.enabledFlag.getValue();
            case 19: {
                // Asks the native library through reflection whether it is available.
                Set set = PlayerViewModel.codecSet;
                boolean supported = false;
                try {
                    // Reading a static field of the library class makes its static initializer run
                    // before the reflective call.
                    e_2 loader = FfmpegLibrary.a;
                    // A missing method, an exception thrown inside it, or a non-Boolean result all
                    // leave the answer false. Errors such as a failed native link are not
                    // Exceptions and propagate.
                    Object result = FfmpegLibrary.class.getMethod("isAvailable").invoke(null);
                    if (result instanceof Boolean) {
                        supported = (Boolean) result;
                    }
                } catch (Exception e) {
                    // Cancellation is rethrown so a cancelled coroutine is not turned into
                    // "unsupported".
                    if (e instanceof CancellationException) {
                        throw (CancellationException) e;
                    }
                }
                return supported;
            }
            case 20: {
                // Same probe as id 19, against the VP9 library.
                Set set = PlayerViewModel.codecSet;
                boolean supported = false;
                try {
                    e_2 loader = VpxLibrary.a;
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
                // Same probe as id 19, against NativeDecoderLibrary.
                Set set = PlayerViewModel.codecSet;
                boolean supported = false;
                try {
                    e_2 loader = NativeDecoderLibrary.loader;
                    Object result = NativeDecoderLibrary.class.getMethod("isAvailable").invoke(null);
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
                return RuntimeHelpers.mutableStateOf("All");
            case 23:
                return RuntimeHelpers.mutableStateOf(SearchFilter.ALL);
            case 24:
                return RuntimeHelpers.mutableStateOf(null);
            case 25:
                // Ids 25 and 26 each return a new list per call, so no two providers share one.
                return new ArrayList<>();
            case 26:
                return new ArrayList<>();
            case 27:
                return RuntimeHelpers.mutableStateOf(0);
            case 28:
                return RuntimeHelpers.mutableStateOf(Boolean.FALSE);
            default:
                return RuntimeHelpers.mutableStateOf(null);
        }
    }
}
