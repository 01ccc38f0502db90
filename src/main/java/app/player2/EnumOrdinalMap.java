/*
 * Builds lookup tables, once at class initialization, that turn enum ordinals into the case
 * numbers used by switch statements. Each table is sized to the enum's current number of
 * constants, so ordinals missing from the listed assignments keep 0 and reach a switch's default
 * branch. Each assignment sits in its own try block catching NoSuchFieldError, so a constant
 * absent at run time skips that one entry instead of failing initialization.
 */
package app.player2;

import app.ui3.PlayerControl;
import app.ui3.SettingsItemType;

// Ordinal lookup tables used by switches over enums.
public abstract class EnumOrdinalMap {
	public static final int[] $SwitchMap$app$player2$FailurePolicy;

	static {
		// Failure-policy table: ordinal 0 maps to case 1, ordinal 2 to case 2, and ordinal 1 to
		// case 3. The stored numbers are case labels, not ordinals.
		int[] failurePolicyOrdinals = new int[DecoderFailureAction.values().length];
		try {
			failurePolicyOrdinals[0] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			DecoderFailureAction policy = DecoderFailureAction.IGNORE;
			failurePolicyOrdinals[2] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			DecoderFailureAction policy = DecoderFailureAction.IGNORE;
			failurePolicyOrdinals[1] = 3;
		} catch (NoSuchFieldError e) {
		}
		// Six content-type ordinals get cases 1 to 6 in the order 5, 3, 4, 1, 2, 0, so ordinal 5
		// becomes case 1 and ordinal 0 becomes case 6.
		int[] contentTypeOrdinals = new int[ContentType.values().length];
		try {
			contentTypeOrdinals[5] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ContentType type = ContentType.LIVE_TV;
			contentTypeOrdinals[3] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ContentType type = ContentType.LIVE_TV;
			contentTypeOrdinals[4] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			ContentType type = ContentType.LIVE_TV;
			contentTypeOrdinals[1] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			ContentType type = ContentType.LIVE_TV;
			contentTypeOrdinals[2] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			ContentType type = ContentType.LIVE_TV;
			contentTypeOrdinals[0] = 6;
		} catch (NoSuchFieldError e) {
		}
		// Thirteen player-control ordinals from 0 to 12 each get a case from 1 to 13. Ordinal 0
		// maps to case 4, ordinal 4 to case 8, and ordinals 8 to 12 to cases 9 to 13.
		int[] menuScreenOrdinals = new int[PlayerControl.values().length];
		try {
			menuScreenOrdinals[1] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			PlayerControl screen = PlayerControl.SETTINGS;
			menuScreenOrdinals[2] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			PlayerControl screen = PlayerControl.SETTINGS;
			menuScreenOrdinals[3] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			PlayerControl screen = PlayerControl.SETTINGS;
			menuScreenOrdinals[0] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			PlayerControl screen = PlayerControl.SETTINGS;
			menuScreenOrdinals[5] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			PlayerControl screen = PlayerControl.SETTINGS;
			menuScreenOrdinals[6] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			PlayerControl screen = PlayerControl.SETTINGS;
			menuScreenOrdinals[7] = 7;
		} catch (NoSuchFieldError e) {
		}
		try {
			PlayerControl screen = PlayerControl.SETTINGS;
			menuScreenOrdinals[4] = 8;
		} catch (NoSuchFieldError e) {
		}
		try {
			PlayerControl screen = PlayerControl.SETTINGS;
			menuScreenOrdinals[8] = 9;
		} catch (NoSuchFieldError e) {
		}
		try {
			PlayerControl screen = PlayerControl.SETTINGS;
			menuScreenOrdinals[9] = 10;
		} catch (NoSuchFieldError e) {
		}
		try {
			PlayerControl screen = PlayerControl.SETTINGS;
			menuScreenOrdinals[10] = 11;
		} catch (NoSuchFieldError e) {
		}
		try {
			PlayerControl screen = PlayerControl.SETTINGS;
			menuScreenOrdinals[11] = 12;
		} catch (NoSuchFieldError e) {
		}
		try {
			PlayerControl screen = PlayerControl.SETTINGS;
			menuScreenOrdinals[12] = 13;
		} catch (NoSuchFieldError e) {
		}
		// Settings-item ordinals 0 to 3 map straight to cases 1 to 4.
		int[] settingsOptionOrdinals = new int[SettingsItemType.values().length];
		try {
			settingsOptionOrdinals[0] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			SettingsItemType option = SettingsItemType.SPEED;
			settingsOptionOrdinals[1] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			SettingsItemType option = SettingsItemType.SPEED;
			settingsOptionOrdinals[2] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			SettingsItemType option = SettingsItemType.SPEED;
			settingsOptionOrdinals[3] = 4;
		} catch (NoSuchFieldError e) {
		}
		// The field receives the finished failure-policy table after every entry is written.
		$SwitchMap$app$player2$FailurePolicy = failurePolicyOrdinals;
	}
}
