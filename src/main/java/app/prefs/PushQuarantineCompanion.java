/*
 * Hands out the shared PushQuarantineSerializer instance for PushQuarantine.
 */
package app.prefs;

import kotlinx.serialization.KSerializer;

public final class PushQuarantineCompanion {
    public final KSerializer serializer() {
        return PushQuarantineSerializer.instance;
    }
}
