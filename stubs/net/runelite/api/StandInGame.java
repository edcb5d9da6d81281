// Stand-in for the game itself: its state, and every action sent to it.
package net.runelite.api;

import java.util.ArrayList;
import java.util.List;

public final class StandInGame
{
	public static final List<Item> INVENTORY = new ArrayList<>();
	public static final Actor LOCAL_PLAYER = new Actor();
	public static final List<String> ACTIONS = new ArrayList<>();
	// Whether the make-X widget is open.
	public static boolean productionOpen;

	public static void reset()
	{
		INVENTORY.clear();
		ACTIONS.clear();
		LOCAL_PLAYER.setAnimation(-1);
		productionOpen = false;
	}
}
