/*
 * Replays one composable call from values captured at construction, using three Object fields, one
 * boolean and a flags int whose meanings depend on kind. Each branch casts the Object fields back
 * to the types its callee expects, sets bit 0 of changed, and returns Unit. Case 2 calls
 * TextFieldWithValidation with a NavigationViewModel, the flag, a String and an action.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.client.SyncStatusViews;
import app.core.EncoderUtils;
import app.epg.ChannelProgram;
import app.navigation.NavigationViewModel;
import app.prefs.SubtitleAppearancePreferences;
import app.settings.SettingsViewModel;
import app.settings.ui.ProviderFormKt;
import app.settings.ui.TabbedContent;
import app.sync6.SyncStatus;
import app.ui.epg.ComposeHelpers;
import app.ui4.ActionHelpers;
import app.xtream.models.XtreamLiveStream;
import java.time.format.DateTimeFormatter;

/**
 * Seven calls chosen by kind: 0 ProgramRow, 1 TitleBadge, 2 NavigationEntry, 3 FocusableButton, 4
 * SyncStatusRow, 5 renderArrowButton, and any other value SubtitleAppearanceSection. The constructors fill
 * the untyped fields in different orders. Each kind must be built with one whose order matches its
 * branch's casts.
 */
public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final int changed;

    /**
     * This is the only constructor with a fixed kind. The others take kind as their last argument,
     * so a wrong value there selects a branch whose casts fail at invocation rather than at
     * construction.
     */
    public ScreenContentLambda(XtreamLiveStream first, ChannelProgram second, DateTimeFormatter third, boolean flag, int changed) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // first must be an XtreamLiveStream and second a ChannelProgram; the formatter and
                // flag are passed through unchanged.
                ComposeHelpers.ProgramRow((XtreamLiveStream) this.first, (ChannelProgram) this.second, (DateTimeFormatter) this.third, this.flag, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = (String) this.first;
                boolean z = this.flag;
                // third is cast to Modifier.Companion here, so kind 1 must be built with the
                // constructor that takes that type.
                androidx.compose.ui.Modifier.Companion modifier = (androidx.compose.ui.Modifier.Companion) this.third;
                EncoderUtils.TitleBadge(str, (Integer) this.second, z, modifier, composer, i);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 2 expects first to be a NavigationViewModel, second a String and third a
                // Function0, which is the layout of the (Object, boolean, Object, Object)
                // constructor.
                ActionHelpers.TextFieldWithValidation((NavigationViewModel) this.first, this.flag, (String) this.second, (Function0) this.third, composer, i2);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 function01 = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                boolean z2 = this.flag;
                // FocusableButton takes the converted flags first and the composer third, unlike
                // the other callees here, which take them last.
                EncoderUtils.FocusableButton(i, function01, composer, modifier, (FocusRequester) this.first, z2);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 function02 = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                // Kind 4 reads first as a SyncStatus, second as an action and third as a Modifier.
                // Either constructor that fills fields in that order fits.
                SyncStatusViews.SyncStatusRow((SyncStatus) this.first, this.flag, function02, modifier, composer, i3);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str3 = (String) this.first;
                Function0 function03 = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                // renderArrowButton takes the flag first, followed by the label string from first.
                TabbedContent.renderArrowButton(this.flag, str3, function03, modifier, composer, i4);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.second;
                boolean z = this.flag;
                androidx.compose.ui.Modifier.Companion modifier = (androidx.compose.ui.Modifier.Companion) this.third;
                // The default branch covers every kind other than 0 to 5. first is the subtitle
                // preferences and second the settings view model.
                ProviderFormKt.SubtitleAppearanceSection((SubtitleAppearancePreferences) this.first, settingsViewModel, z, modifier, composer, i5);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fits kinds whose third is a androidx.compose.ui.Modifier.Companion modifier, namely 1 and the default branch. kind comes
     * from i2, and changed comes from i.
     */
    public ScreenContentLambda(Object obj, Object obj2, boolean z, androidx.compose.ui.Modifier.Companion modifier, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.third = modifier;
        this.changed = i;
    }

    /**
     * Fits kinds 2, 3 and 4, which read first, then second and third as their branch casts them.
     * kind comes from i2 and changed from i.
     */
    public ScreenContentLambda(Object obj, boolean z, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    /**
     * Fits kinds that read an action from second and a Modifier modifier from third, such as 5.
     */
    public ScreenContentLambda(boolean z, Object obj, Function0 function0, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.flag = z;
        this.first = obj;
        this.second = function0;
        this.third = modifier;
        this.changed = i;
    }
}
