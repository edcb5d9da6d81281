/*
 * Gives each potion its ingredients as an id-to-count map of one unfinished potion and one
 * secondary. The unfinished ids are Herb's unfinishedId values; ATTACK_POTION's 91 belongs to
 * GUAM_LEAF.
 */
package gg.normetro.plugins.herblore.task;

import java.util.Map;

public enum Potion
{
	ATTACK_POTION(91, 221),
	ANTIPOISON(93, 235),
	STRENGTH_POTION(95, 225),
	RESTORE_POTION(97, 223),
	ENERGY_POTION(97, 1975),
	DEFENCE_POTION(99, 239),
	PRAYER_POTION(99, 231),
	SUPER_ATTACK(101, 221),
	SUPERANTIPOISON(101, 235),
	SUPER_ENERGY(103, 2970),
	SUPER_STRENGTH(105, 225),
	SUPER_RESTORE(3004, 223),
	SUPER_DEFENCE(107, 239),
	ANTIFIRE_POTION(2483, 241),
	RANGING_POTION(109, 245),
	MAGIC_POTION(2483, 3138),
	ZAMORAK_BREW(111, 247),
	SARADOMIN_BREW(3002, 6693);

	private final Map<Integer, Integer> ingredients;

	Potion(int unfinishedId, int secondaryId)
	{
		// Map.of makes an unmodifiable map and throws IllegalArgumentException if the two ids are
		// equal.
		ingredients = Map.of(unfinishedId, 1, secondaryId, 1);
	}

	// Item id to the amount that one potion uses.
	public Map<Integer, Integer> getIngredients()
	{
		return ingredients;
	}
}
