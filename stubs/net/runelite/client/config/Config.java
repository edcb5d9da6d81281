// Stand-in for the client's Config.
package net.runelite.client.config;

public interface Config
{
}
