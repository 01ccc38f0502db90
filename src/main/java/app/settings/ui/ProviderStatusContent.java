/*
 * Emits a provider's status lines into whatever layout the caller supplies: a header naming the
 * provider, then one line each for connection, device and login, plus a hint after a failed login.
 * connectionOk, deviceInfo and loginOk each pick a progress row while null and text once known; a
 * null deviceInfo shows an error line instead when deviceCheckFailed is set. Every branch opens
 * its own replace group with a distinct key, so a move from loading to a result swaps slots rather
 * than reusing them, and groups and nodes stay balanced on every path, including the ones that
 * throw.
 */
package app.settings.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.theme.Dimens;
import app.theme.DimensKt;
import app.auth.DeviceInfo;
import app.groups.GroupStrings;
import app.nodes.NodeUpdates;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.interop.ComposeInterop;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the status values by reference; a new instance is needed to show new values, since every
 * field is final.
 */
public final class ProviderStatusContent implements Function2 {
    public final String providerName;
    /**
     * Three states: null draws a spinner row, while TRUE and FALSE each pick their own string
     * resource.
     */
    public final Boolean connectionOk;
    public final DeviceInfo deviceInfo;
    /**
     * Read only while deviceInfo is null, where it chooses an error line over the two spinner
     * rows.
     */
    public final boolean deviceCheckFailed;
    public final Boolean loginOk;
    /**
     * Used only on the TRUE login branch; null and the empty string both fall back to the default
     * success text.
     */
    public final String loginDetail;

    public ProviderStatusContent(String providerName, Boolean connectionOk, DeviceInfo deviceInfo,
            boolean deviceCheckFailed, Boolean loginOk, String loginDetail) {
        this.providerName = providerName;
        this.connectionOk = connectionOk;
        this.deviceInfo = deviceInfo;
        this.deviceCheckFailed = deviceCheckFailed;
        this.loginOk = loginOk;
        this.loginDetail = loginDetail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip rule as generated composables: with no change reported and a skipping
        // composer, the earlier output stays in place.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The header string resource is formatted with providerName as its only argument.
            String header = StringResources_androidKt.stringResource(2131755526, new Object[]{providerName}, composer, 0);
            long textColor = ComposeInterop.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer, 0));
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyLarge();
            // Normal weight is applied to every text line below as well, so all lines match the
            // header.
            FontWeight weight = FontWeight.Companion.getNormal();
            ComposeInterop.text(header, null, textColor, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                    1572864, 0, 131002);
            // The vertical alignment and the empty Modifier are shared by every spinner row in all
            // three sections.
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier modifier = Modifier.Companion;
            Boolean connection = connectionOk;
            // A null value means the connection result is not known yet; only Boolean.TRUE and
            // Boolean.FALSE select text.
            if (connection == null) {
                // Still checking: show a progress indicator
                composer.startReplaceGroup(391833829);
                Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                CompositionLocal themeLocal = DimensKt.LocalDimens;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedBy(((Dimens) composer.consume(themeLocal)).getSpacingSmall()),
                        centerVertically, composer, 0);
                long hashKey = composer.getCompositeKeyHashCode();
                // The same 64-to-32-bit fold used for every row: the high half XOR the low half,
                // so 0x0000000200000005 gives 7.
                int compositeHash = (int) (hashKey ^ hashKey >>> 32);
                CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // The row node gets its measure policy, locals, hash, reconcile step and modifier
                // before its child indicator is emitted.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeInterop.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.updaterSet(composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeInterop.updaterInit(composer, compositeHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeInterop.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeInterop.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                // Indicator size and stroke width come from Dimens, and the indicator is drawn in
                // onBackground.
                Modifier indicatorModifier = ComposeInterop.size(modifier, ((Dimens) composer.consume(themeLocal)).getIndicatorSize());
                float strokeWidth = ((Dimens) composer.consume(themeLocal)).getIndicatorStroke();
                ComposeInterop.circularProgressIndicator(indicatorModifier, ComposeInterop.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), strokeWidth, 0L, 0, 0.0F, composer, 0, 56);
                // The node closes before its replace group ends; swapping these two calls breaks
                // the nesting of groups and nodes.
                composer.endNode();
                composer.endReplaceGroup();
            } else if (connection.equals(Boolean.TRUE)) {
                composer.startReplaceGroup(-737527551);
                ComposeInterop.text(StringResources_androidKt.stringResource(2131755529, composer, 0), null, ComposeInterop.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, weight, 0L, null, 0L,
                        0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyLarge(), composer, 1572864, 0, 131002);
                composer.endReplaceGroup();
            } else {
                // Reached only by a non-null value equal to neither constant; the group is opened
                // and closed before the throw so the composer's group stack stays balanced.
                if (!connection.equals(Boolean.FALSE)) {
                    composer.startReplaceGroup(391833010);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(-737158620);
                ComposeInterop.text(StringResources_androidKt.stringResource(2131755528, composer, 0), null, ComposeInterop.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, weight, 0L, null, 0L,
                        0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyLarge(), composer, 1572864, 0, 131002);
                composer.endReplaceGroup();
            }
            DeviceInfo device = deviceInfo;
            if (device == null) {
                composer.startReplaceGroup(-736723039);
                // The failure flag matters only while deviceInfo is null; once deviceInfo is set,
                // deviceCheckFailed is ignored.
                if (deviceCheckFailed) {
                    composer.startReplaceGroup(-736705834);
                    // This line uses the scheme's error color instead of onBackground.
                    ComposeInterop.text(StringResources_androidKt.stringResource(2131755523, composer, 0), null, ComposeInterop.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, weight, 0L, null,
                            0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyLarge(), composer, 1572864, 0, 131002);
                    composer.endReplaceGroup();
                } else {
                    // Still loading: one progress indicator per device line
                    composer.startReplaceGroup(-736271090);
                    Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                    CompositionLocal themeLocal = DimensKt.LocalDimens;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedBy(((Dimens) composer.consume(themeLocal)).getSpacingSmall()),
                            centerVertically, composer, 0);
                    long hashKey = composer.getCompositeKeyHashCode();
                    int compositeHash = (int) (hashKey ^ hashKey >>> 32);
                    CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeInterop.updaterSet(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeInterop.updaterSet(composer, localScope, setLocalScope);
                    Integer hashValue = compositeHash;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeInterop.updaterInit(composer, hashValue, setHash);
                    Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeInterop.updaterReconcile(composer, initNode);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeInterop.updaterSet(composer, materializedModifier, setModifier);
                    Modifier indicatorModifier = ComposeInterop.size(modifier, ((Dimens) composer.consume(themeLocal)).getIndicatorSize());
                    float strokeWidth = ((Dimens) composer.consume(themeLocal)).getIndicatorStroke();
                    ComposeInterop.circularProgressIndicator(indicatorModifier, ComposeInterop.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), strokeWidth, 0L, 0, 0.0F, composer, 0, 56);
                    composer.endNode();
                    // The second row repeats the first with a new composite hash, locals and
                    // modifier, but reuses the constructor and setter functions fetched above.
                    MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedBy(((Dimens) composer.consume(themeLocal)).getSpacingSmall()),
                            centerVertically, composer, 0);
                    long secondHashKey = composer.getCompositeKeyHashCode();
                    int secondHash = (int) (secondHashKey ^ secondHashKey >>> 32);
                    CompositionLocalMap secondLocalScope = composer.getCurrentCompositionLocalMap();
                    Modifier secondModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.updaterSet(composer, secondRowPolicy, setMeasurePolicy);
                    ComposeInterop.updaterSet(composer, secondLocalScope, setLocalScope);
                    // NodeUpdates.setHashAndFlag receives the hash, the hash setter and initNode
                    // that the first row passed to two separate updater calls.
                    NodeUpdates.setHashAndFlag(secondHash, composer, setHash, composer, initNode);
                    ComposeInterop.updaterSet(composer, secondModifier, setModifier);
                    Modifier secondIndicatorModifier = ComposeInterop.size(modifier,
                            ((Dimens) composer.consume(themeLocal)).getIndicatorSize());
                    float secondStrokeWidth = ((Dimens) composer.consume(themeLocal)).getIndicatorStroke();
                    ComposeInterop.circularProgressIndicator(secondIndicatorModifier, ComposeInterop.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), secondStrokeWidth, 0L, 0, 0.0F, composer,
                            0, 56);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-735211479);
                // The device line is a string resource formatted with device.deviceName.
                ComposeInterop.text(StringResources_androidKt.stringResource(2131755522, new Object[]{device.deviceName}, composer, 0), null,
                        ComposeInterop.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyLarge(),
                        composer, 1572864, 0, 131002);
                int activeCount = device.activeCount;
                Integer allowedSlots = device.allowedSlots;
                String slotsText;
                // With a null allowedSlots the slot line formats activeCount alone; otherwise both
                // numbers are passed, so activeCount 1 and allowedSlots 3 give the format
                // arguments {1, 3}.
                if (allowedSlots == null) {
                    composer.startReplaceGroup(-734764180);
                    slotsText = StringResources_androidKt.stringResource(2131755525, new Object[]{activeCount}, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-734434278);
                    slotsText = StringResources_androidKt.stringResource(2131755524, new Object[]{activeCount, allowedSlots}, composer, 0);
                    composer.endReplaceGroup();
                }
                ComposeInterop.text(slotsText, null, ComposeInterop.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, weight, 0L, null, 0L, 0, false, 0, 0,
                        MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyLarge(), composer, 1572864, 0, 131002);
                // Closes the group opened for a known device, after both the name line and the
                // slot line.
                composer.endReplaceGroup();
            }
            Boolean login = this.loginOk;
            // An unknown login result draws the same spinner row as an unknown connection, under
            // its own group key.
            if (login == null) {
                composer.startReplaceGroup(391976261);
                Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                CompositionLocal themeLocal = DimensKt.LocalDimens;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedBy(((Dimens) composer.consume(themeLocal)).getSpacingSmall()),
                        centerVertically, composer, 0);
                long hashKey = composer.getCompositeKeyHashCode();
                int compositeHash = (int) (hashKey ^ hashKey >>> 32);
                CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeInterop.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.updaterSet(composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeInterop.updaterInit(composer, compositeHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeInterop.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeInterop.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                Modifier indicatorModifier = ComposeInterop.size(modifier, ((Dimens) composer.consume(themeLocal)).getIndicatorSize());
                float strokeWidth = ((Dimens) composer.consume(themeLocal)).getIndicatorStroke();
                ComposeInterop.circularProgressIndicator(indicatorModifier, ComposeInterop.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), strokeWidth, 0L, 0, 0.0F, composer, 0, 56);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (login.equals(Boolean.TRUE)) {
                composer.startReplaceGroup(-733104626);
                String detail = this.loginDetail;
                String loginText;
                // A non-empty loginDetail is formatted into the success line; null or an empty
                // string fall back to the string obtained through GroupStrings.replaceGroupString,
                // which gets its own group key so the two variants use different groups.
                if (detail != null && detail.length() != 0) {
                    composer.startReplaceGroup(-732915836);
                    loginText = StringResources_androidKt.stringResource(2131755509, new Object[]{detail}, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    loginText = GroupStrings.replaceGroupString(composer, -733039619, 2131755508, composer, false);
                }
                ComposeInterop.text(loginText, null, ComposeInterop.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, weight, 0L, null, 0L, 0, false, 0, 0,
                        MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyLarge(), composer, 1572864, 0, 131002);
                composer.endReplaceGroup();
            } else {
                // As for the connection, any non-null value fails this test, and the group is
                // balanced before the throw.
                if (!login.equals(Boolean.FALSE)) {
                    composer.startReplaceGroup(391975637);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(-732501738);
                ComposeInterop.text(StringResources_androidKt.stringResource(2131755518, composer, 0), null, ComposeInterop.onBackground(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, weight, 0L, null, 0L,
                        0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyLarge(), composer, 1572864, 0, 131002);
                composer.endReplaceGroup();
            }
            // A null-safe comparison, so the hint appears only for an explicit FALSE and never
            // while login is null; it follows the login line in the primary color with bodyMedium.
            if (Intrinsics.areEqual(login, Boolean.FALSE)) {
                ComposeInterop.text(StringResources_androidKt.stringResource(2131755533, composer, 0), null, ComposeInterop.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, weight, 0L, null, 0L,
                        0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium(), composer, 1572864, 0, 131002);
            }
        }
        return Unit.INSTANCE;
    }
}
