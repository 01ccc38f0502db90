package app.sync3;

import app.sync2.Serializer;

/**
 * Serializer lookup point that always returns the one shared ProviderRequestSerializer.
 */
public final class ProviderRequestCompanion
{
	public final Serializer serializer() {
		return ProviderRequestSerializer.INSTANCE;
	}
}
