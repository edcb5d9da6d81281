// Stand-in for the client's Plugin.
package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Module;

public abstract class Plugin implements Module
{
	@Override
	public void configure(Binder binder)
	{
	}

	/**
	 * Abstract here; RuneLite's Plugin gives empty bodies that may throw Exception.
	 */
	public abstract void startUp();

	public abstract void shutDown();
}
