/*
 * Holds one shared set of four codes: 400, 429, 500 and 503.
 */
package app.player2;

import java.util.Set;

public abstract class RetryStatusCodes {
	public static final Set<Integer> retryStatusCodes = kotlin.collections.ArraysKt.toSet(new Integer[]{400, 429, 500, 503});
}
