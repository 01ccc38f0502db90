package app.navigation.entry;

import android.util.Log;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import app.auth.CatalogMapper;
import app.compose.core.CompositionKey;
import app.compose.locale.OverlayStateLookup;
import app.compose.ui.ColorDefaults;
import app.compose.ui.ColorScheme;
import app.compose.ui.ColorSpec;
import app.compose.ui.ContentColor;
import app.compose.ui.SurfaceContent;
import app.ui.util.DateUtils;

import com.dradevex.player.FfmpegVideoDecoder;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.status.ConnectivityProvider;
import app.status.NetworkStatusProvider;
import app.status.PlaybackStateProvider;
import app.status.SavedStateProvider;
import app.status.SessionStateProvider;

import app.media.EpisodeDto;
import app.media.MediaSourceConfig;

import kotlin.jvm.internal.Reflection;

import app.compose.locals.LocalProvider;
import app.compose.locals.LocalsHolder;

import app.flow.FlowCollector;

import app.values.PairInt;

import app.material.MaterialDefaults;
import app.material.MaterialSpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.input.InputMode;

import app.foundation.FoundationDefaults;

import kotlinx.coroutines.Dispatchers;

import app.text.TextStyleHolder;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import app.events.EventSink;

import app.graphics.ColorMath;
import app.graphics.MatrixHolder;

import kotlin.Lazy;

/**
 * Produces one value per index; callers construct it with a fixed index, so renumbering a case
 * silently changes what every such caller receives.
 */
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
                InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
                CatalogMapper mapper = new CatalogMapper(2);
                // The single map entry is keyed by the HandleViewModel class and maps it to this
                // mapper.
                builder.addInitializer(Reflection.getOrCreateKotlinClass(HandleViewModel.class), (Function1) mapper);
                return builder.build();
            }
            case 2: {
                ProvidableCompositionLocal local = OverlayStateLookup.STATE_KEY;
                return null;
            }
            case 3:
                return new PairInt(0, 0);
            case 4:
                return NetworkStatusProvider.INSTANCE;
            case 5:
                return SessionStateProvider.INSTANCE;
            case 6:
                return PlaybackStateProvider.INSTANCE;
            case 7:
                return SavedStateProvider.INSTANCE;
            case 8:
                return ConnectivityProvider.INSTANCE;
            case 9:
                return new MatrixHolder(ColorMath.fromArgb(1308617531));
            case 10: {
                ProvidableCompositionLocal local = CompositionKey.local;
                return null;
            }
            case 11:
                return new FlowCollector(MaterialDefaults.DEFAULT, 0);
            case 12:
                return new FlowCollector(MaterialSpec.DEFAULT, 0);
            case 13:
                return Boolean.FALSE;
            case 14:
                return new EventSink();
            case 15:
                // Calling this index always throws, so it only works as a fallback that must never
                // be reached when a value was provided.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 16: {
                ProvidableCompositionLocal local = FoundationDefaults.local;
                return null;
            }
            case 17: {
                Lazy decoderState = FfmpegVideoDecoder.libraryLoaded;
                // Reports whether the native decoder library could be loaded.
                boolean loaded = false;
                try {
                    // The load is attempted on every call to this index; only UnsatisfiedLinkError
                    // is caught, so other load errors still propagate.
                    System.loadLibrary("ffmpegVideoJNI");
                    loaded = true;
                } catch (UnsatisfiedLinkError unused) {
                    Log.w("FfmpegVideoDecoder", "libffmpegVideoJNI.so not found — MPEG-2 video disabled. Run scripts/build_ffmpeg.sh to enable it.");
                }
                // FALSE here means the library failed to load, letting callers turn the decoder
                // off instead of failing later.
                enabled = Boolean.valueOf(loaded);
                return enabled;
            }
            case 18: {
                Lazy decoderState = FfmpegVideoDecoder.libraryLoaded;
                return DateUtils.of("mpeg2video");
            }
            case 19: {
                MediaSourceConfig config = new MediaSourceConfig();
                return new EpisodeDto(config);
            }
            case 20: {
                CoroutineContext context = Dispatchers.getDefault();
                return DefaultIoScheduler.INSTANCE;
            }
            case 21: {
                ProvidableCompositionLocal local = LocalsHolder.local;
                return null;
            }
            case 22:
                return LocalProvider.INSTANCE;
            case 23:
                // Like index 15, this index always throws; it must only run when no owner was
                // supplied.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 24: {
                float value = ColorDefaults.value;
                return ColorSpec.DEFAULT;
            }
            case 25:
                return ColorScheme.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
            case 26: {
                ProvidableCompositionLocal local = ColorScheme.local;
                return Boolean.TRUE;
            }
            case 27: {
                InputMode mode = ContentColor.mode;
                return Boolean.TRUE;
            }
            case 28:
                return new TextStyleHolder(48);
            // Any index without its own case, including negative ones, yields FALSE.
            default: {
                ProvidableCompositionLocal local = SurfaceContent.local;
                return Boolean.FALSE;
            }
        }
    }
}
