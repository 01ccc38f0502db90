/*
 * A stateless ContentItem that is used through its single shared INSTANCE.
 */
package app.sync3;

import app.content.ContentItem;

public final class LoadingState implements ContentItem
{
	public static final LoadingState INSTANCE = new LoadingState();
}
