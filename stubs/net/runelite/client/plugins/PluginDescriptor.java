// Stand-in for the client's PluginDescriptor.
package net.runelite.client.plugins;

public @interface PluginDescriptor
{
	String name();
}
