package app.sync3;

import kotlin.text.Regex;

/**
 * The value run stops at '&' or whitespace, so "token=abc&x=1" matches only "token=abc".
 */
public abstract class SecretRedactor
{
	// Matches credential query parameters; group 1 keeps the parameter name so only the value can be masked.
	public static final Regex redactionPattern = new Regex("((?:apikey|token|access_token|refresh_token)=)[^&\\s]+");
}
