// Stand-in for the scripting API's Production (make-X) widget.
package net.unethicalite.api.widgets;

import net.runelite.api.StandInGame;

public class Production
{
	public static boolean isOpen()
	{
		return StandInGame.productionOpen;
	}

	// Makes the option last chosen, which closes the widget.
	public static void choosePreviousOption()
	{
		StandInGame.ACTIONS.add("choose previous option");
		StandInGame.productionOpen = false;
	}
}
