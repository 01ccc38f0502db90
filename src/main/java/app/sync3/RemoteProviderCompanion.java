package app.sync3;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared RemoteProviderSerializer for RemoteProvider values.
 */
public final class RemoteProviderCompanion
{
	public final KSerializer<RemoteProvider> serializer() {
		return RemoteProviderSerializer.INSTANCE;
	}
}
