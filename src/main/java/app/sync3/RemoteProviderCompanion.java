package app.sync3;

import app.sync2.Serializer;

/**
 * Serializer lookup point that always returns the one shared RemoteProviderSerializer.
 */
public final class RemoteProviderCompanion
{
	public final Serializer serializer() {
		return RemoteProviderSerializer.INSTANCE;
	}
}
