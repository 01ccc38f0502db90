/*
 * Hands out the single shared serializer for the settings class.
 */
package app.sync3;

import kotlinx.serialization.KSerializer;

public final class SettingsSerializerHolder {
    public final KSerializer serializer() {
        return SupabaseAppSettingsSerializer.instance;
    }
}
