// Stand-in for the scripting API's Players.
package net.unethicalite.api.entities;

import net.runelite.api.Actor;
import net.runelite.api.StandInGame;

public class Players
{
	public static Actor getLocal()
	{
		return StandInGame.LOCAL_PLAYER;
	}
}
