/*
 * Captures a provider dialog's arguments and, once Compose invokes the instance with a Composer,
 * forwards them unchanged to CatalogHelpers.ProviderSettingsContent.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.auth.DeviceInfo;
import app.player.CatalogHelpers;

/**
 * Captures the provider dialog's arguments so that n can call
 * CatalogHelpers.ProviderSettingsContent with them. It draws nothing itself.
 */
public final class ProviderDialogContent implements Function2 {
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final Function0 onTest;
    public final Function0 onEdit;
    public final Function0 onSync;
    public final boolean isActive;
    public final String providerName;
    public final String providerUrl;
    /**
     * connectionOk and loginOk are boxed Booleans, so a null reaches ProviderSettingsContent
     * unchanged.
     */
    public final Boolean connectionOk;
    public final DeviceInfo deviceInfo;
    /**
     * Passed next to deviceInfo so the callee can tell a failed device check apart from one that
     * has not returned yet.
     */
    public final boolean deviceCheckFailed;
    public final String loginDetail;
    public final Boolean loginOk;

    public ProviderDialogContent(Modifier modifier, Function0 onDismiss, Function0 onTest, Function0 onEdit, Function0 onSync,
            boolean isActive, String providerName, String providerUrl, Boolean connectionOk, DeviceInfo deviceInfo,
            boolean deviceCheckFailed, String loginDetail, Boolean loginOk, int changedFlags) {
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onTest = onTest;
        this.onEdit = onEdit;
        this.onSync = onSync;
        this.isActive = isActive;
        this.providerName = providerName;
        this.providerUrl = providerUrl;
        this.connectionOk = connectionOk;
        this.deviceInfo = deviceInfo;
        this.deviceCheckFailed = deviceCheckFailed;
        this.loginDetail = loginDetail;
        this.loginOk = loginOk;
    }

    /**
     * No skip check is made, so every invocation calls ProviderSettingsContent again; obj must be
     * a Composer or the cast throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags passed on always come from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), whatever value n receives in obj2.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        String detail = loginDetail;
        Boolean login = loginOk;
        // Fields go out in constructor order, followed by the composer, the computed flags and two
        // trailing zero ints.
        CatalogHelpers.INSTANCE.ProviderSettingsContent(modifier, onDismiss, this.onTest, onEdit, onSync, isActive, providerName,
                providerUrl, connectionOk, deviceInfo, deviceCheckFailed, detail, login, composer, changed, 0, 0);
        return Unit.INSTANCE;
    }
}
