/*
 * Gives callers the shared ProviderRequestSerializer for ProviderRequest.
 */
package app.sync3;

import kotlinx.serialization.KSerializer;

public final class ProviderRequestCompanion
{
	public final KSerializer serializer() {
		return ProviderRequestSerializer.INSTANCE;
	}
}
