// Stand-in for the client's GameTick.
package net.runelite.api.events;

public class GameTick
{
}
