/*
 * Produces one of many unrelated default values on demand, chosen by the index fixed at
 * construction. Each invoke runs its case again, so a case that builds an object returns a new one
 * per call; BackStackEntryHolder passes indices 0 and 1 through LazyFactory.lazy. Cases cover
 * view-model factories, Compose material defaults, missing-local errors, native decoder probing,
 * an HTTP client and a coroutine scheduler. Any index outside 0 to 28, negatives included, falls
 * to the default branch.
 */
package app.navigation.entry;

import android.util.Log;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import app.auth.CatalogMapper;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import app.compose.locale.OverlayStateLookup;
import app.compose.interop.ComposeInterop;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.material3.MaterialThemeKt;

import com.dradevex.player.FfmpegVideoDecoder;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.material3.DefaultNavigationRailOverride;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Reflection;

import androidx.compose.material3.DefaultShortNavigationBarOverride;
import androidx.compose.runtime.tooling.InspectionTablesKt;


import android.graphics.Point;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.tokens.TypographyTokensKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import androidx.compose.foundation.text.selection.SelectionRegistrarKt;

import kotlinx.coroutines.Dispatchers;


import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import androidx.compose.material3.Typography;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.Lazy;

public final class SingletonFactory implements Function0 {
    public final int index;

    public SingletonFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Object enabled = null;
        // The index selects which value this factory produces.
        switch (i) {
            case 0:
                return new SavedStateViewModelFactory();
            case 1: {
                // The built factory knows HandleViewModel through the single initializer added
                // here, with CatalogMapper(2) as that initializer.
                InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
                CatalogMapper mapper = new CatalogMapper(2);
                builder.addInitializer(Reflection.getOrCreateKotlinClass(HandleViewModel.class), (Function1) mapper);
                return builder.build();
            }
            case 2: {
                // Returns null after reading the key; indices 10, 16 and 21 follow the same
                // read-then-null pattern, so callers of these must accept a null result.
                ProvidableCompositionLocal local = OverlayStateLookup.STATE_KEY;
                return null;
            }
            case 3:
                // A new Point at the origin on each call, so a caller that changes it affects only
                // its own object.
                return new Point(0, 0);
            case 4:
                // Indices 4 to 8 and 22 return shared override singletons, the same object on
                // every call.
                return DefaultBasicAlertDialogOverride.INSTANCE;
            case 5:
                return DefaultSingleRowTopAppBarOverride.INSTANCE;
            case 6:
                return DefaultTwoRowsTopAppBarOverride.INSTANCE;
            case 7:
                return DefaultNavigationBarOverride.INSTANCE;
            case 8:
                return DefaultNavigationRailOverride.INSTANCE;
            case 9:
                // The fixed packed colour int gives the same colour on each call, wrapped by
                // ComposeInterop.solidColor.
                return ComposeInterop.solidColor(ColorKt.Color(1308617531));
            case 10: {
                ProvidableCompositionLocal local = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
                return null;
            }
            case 11:
                // Indices 11 and 14 build new Shapes and Typography defaults on each call.
                return new Shapes();
            case 12:
                return TypographyTokensKt.getDefaultTextStyle();
            case 13:
                return Boolean.FALSE;
            case 14:
                return new Typography();
            case 15:
                // Indices 15 and 23 never return; they throw IllegalStateException naming the
                // composition local that was not present, so any caller evaluating them must
                // expect that exception.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 16: {
                ProvidableCompositionLocal local = SelectionRegistrarKt.getLocalSelectionRegistrar();
                return null;
            }
            case 17: {
                Lazy decoderState = FfmpegVideoDecoder.libraryLoaded;
                // Reports whether the native decoder library could be loaded.
                boolean loaded = false;
                // The load is attempted each time this case runs. UnsatisfiedLinkError is caught
                // and logged as a warning and gives false, so a missing library does not crash the
                // caller; other errors, such as a SecurityException, are not caught here.
                try {
                    System.loadLibrary("ffmpegVideoJNI");
                    loaded = true;
                } catch (UnsatisfiedLinkError unused) {
                    Log.w("FfmpegVideoDecoder", "libffmpegVideoJNI.so not found — MPEG-2 video disabled. Run scripts/build_ffmpeg.sh to enable it.");
                }
                enabled = Boolean.valueOf(loaded);
                return enabled;
            }
            case 18: {
                Lazy decoderState = FfmpegVideoDecoder.libraryLoaded;
                // Returns what FfmpegVideoDecoder.isCodecSupported reports for the codec name
                // mpeg2video, checked again on each call.
                return FfmpegVideoDecoder.isCodecSupported("mpeg2video");
            }
            case 19: {
                OkHttpClient.Builder config = new OkHttpClient.Builder();
                // Each call builds a separate client from a default builder, with its own
                // connection pool and dispatcher.
                return new OkHttpClient(config);
            }
            case 20: {
                CoroutineContext context = Dispatchers.getDefault();
                // The result is the shared IO scheduler; the default dispatcher read just before
                // has no effect on it.
                return DefaultIoScheduler.INSTANCE;
            }
            case 21: {
                ProvidableCompositionLocal local = InspectionTablesKt.getLocalInspectionTables();
                return null;
            }
            case 22:
                return DefaultShortNavigationBarOverride.INSTANCE;
            case 23:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 24: {
                float value = 0;
                // Index 24 boxes a zero dp value, and index 28 boxes 48 dp.
                return ComposeInterop.boxDp(value);
            }
            case 25:
                return ComposeInterop.lightColorScheme();
            case 26: {
                ProvidableCompositionLocal local = ColorSchemeKt.getLocalColorScheme();
                // Indices 26 and 27 read their locals and return true.
                return Boolean.TRUE;
            }
            case 27: {
                ProvidableCompositionLocal mode = InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentSize();
                return Boolean.TRUE;
            }
            case 28:
                return ComposeInterop.boxDp(48);
            default: {
                // Every index not matched above reads the expressive-theme local and returns
                // false, for example 29 or -1.
                ProvidableCompositionLocal local = MaterialThemeKt.getLocalUsingExpressiveTheme();
                return Boolean.FALSE;
            }
        }
    }
}
