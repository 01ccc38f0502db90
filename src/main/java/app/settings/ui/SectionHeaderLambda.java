/*
 * Draws one option setting inside a composable section. invoke takes a Composer and a
 * changed-flags number. Unless the pass can be skipped, it emits a replaceable group that shows an
 * empty-state message and a read-only value row only when flag is false, and then always emits an
 * OptionsDropdown bound to onChange with flag passed through. The stored value is clamped between
 * the first and last entries of the option list before it is shown or handed to the dropdown.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

import app.ui.compose.SettingsComponents;

/**
 * Kind 0 draws the size setting from RetentionSections.sizeOptions. Every other kind draws the
 * reminder setting from ReminderSection.reminderDays.
 */
public final class SectionHeaderLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final int value;
    /**
     * Passed unchanged to OptionsDropdown; this class never calls it itself.
     */
    public final Function1 onChange;

    public SectionHeaderLambda(boolean flag, int value, Function1 onChange, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.value = value;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // o1 must be a Number. When its low two bits equal 2 and composer.getSkipping() holds,
                    // only composer.skipToGroupEnd() runs and no row is drawn.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The optional rows sit inside their own replace group, so showing or
                        // hiding them as flag changes does not shift the slots of the dropdown
                        // emitted after it.
                        composer.startReplaceGroup(1315901646);
                        boolean flag = this.flag;
                        int value = this.value;
                        if (!flag) {
                            SettingsComponents.EmptyStateMessage(null, composer, 0);
                            String title = StringResources_androidKt.stringResource(2131755639, composer, 0);
                            List options = RetentionSections.sizeOptions;
                            // coerceIn uses the first and last entries as bounds, so the list must
                            // be non-empty and ordered low to high. With options 10, 20, 50, a
                            // value of 70 shows as 50 and a value of 3 shows as 10.
                            SettingsComponents.ClickableValueRow(title,
                                    String.valueOf(kotlin.ranges.RangesKt.coerceIn(value, ((Number) kotlin.collections.CollectionsKt.first(options)).intValue(), ((Number) kotlin.collections.CollectionsKt.last(options)).intValue())), null, composer, 0, 4);
                        }
                        composer.endReplaceGroup();
                        String title = StringResources_androidKt.stringResource(2131755639, composer, 0);
                        String hint = StringResources_androidKt.stringResource(2131755641, composer, 0);
                        List options = RetentionSections.sizeOptions;
                        // The dropdown is emitted on every drawn pass whatever flag is, with the
                        // same clamped value the read-only row shows.
                        SettingsComponents.OptionsDropdown(title, hint, options,
                                kotlin.ranges.RangesKt.coerceIn(value, ((Number) kotlin.collections.CollectionsKt.first(options)).intValue(), ((Number) kotlin.collections.CollectionsKt.last(options)).intValue()), onChange,
                                null, this.flag, null, null, null, composer, 0, 928);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    // Same skip rule and layout as kind 0; only the group key, the string
                    // resources and ReminderSection.reminderDays differ.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-1308666910);
                        boolean flag = this.flag;
                        int value = this.value;
                        if (!flag) {
                            SettingsComponents.EmptyStateMessage(null, composer, 0);
                            String title = StringResources_androidKt.stringResource(2131755697, composer, 0);
                            List options = ReminderSection.reminderDays;
                            SettingsComponents.ClickableValueRow(title,
                                    String.valueOf(kotlin.ranges.RangesKt.coerceIn(value, ((Number) kotlin.collections.CollectionsKt.first(options)).intValue(), ((Number) kotlin.collections.CollectionsKt.last(options)).intValue())), null, composer, 0, 4);
                        }
                        composer.endReplaceGroup();
                        String title = StringResources_androidKt.stringResource(2131755697, composer, 0);
                        String hint = StringResources_androidKt.stringResource(2131755695, composer, 0);
                        List options = ReminderSection.reminderDays;
                        // An empty reminderDays list makes first() throw before the dropdown is
                        // emitted.
                        SettingsComponents.OptionsDropdown(title, hint, options,
                                kotlin.ranges.RangesKt.coerceIn(value, ((Number) kotlin.collections.CollectionsKt.first(options)).intValue(), ((Number) kotlin.collections.CollectionsKt.last(options)).intValue()), onChange,
                                null, this.flag, null, null, null, composer, 0, 928);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
