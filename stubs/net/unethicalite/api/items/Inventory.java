// Stand-in for the scripting API's Inventory: reads StandInGame.
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.runelite.api.Item;
import net.runelite.api.StandInGame;

public class Inventory
{
	public static Item getFirst(int... ids)
	{
		return getFirst(withId(ids));
	}

	public static Item getFirst(Predicate<Item> filter)
	{
		return StandInGame.INVENTORY.stream().filter(filter).findFirst().orElse(null);
	}

	public static List<Item> getAll(int... ids)
	{
		return StandInGame.INVENTORY.stream().filter(withId(ids)).collect(Collectors.toList());
	}

	private static Predicate<Item> withId(int... ids)
	{
		return item -> IntStream.of(ids).anyMatch(id -> id == item.getId());
	}
}
