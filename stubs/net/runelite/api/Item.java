// Stand-in for the client's Item: records its actions.
package net.runelite.api;

public class Item
{
	private final int id;

	public Item(int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return id;
	}

	public void interact(String action)
	{
		StandInGame.ACTIONS.add("interact " + id + " " + action);
	}

	public void useOn(Item other)
	{
		StandInGame.ACTIONS.add("use " + id + " on " + other.id);
	}
}
