/*
 * Maps each herb to three item ids: grimy, clean and unfinished potion. byItemId checks these in
 * declaration order and returns the first herb that has a matching id.
 */
package gg.normetro.plugins.herblore.task;

public enum Herb
{
	GUAM_LEAF(199, 249, 91),
	MARRENTILL(201, 251, 93),
	TARROMIN(203, 253, 95),
	HARRALANDER(205, 255, 97),
	RANARR_WEED(207, 257, 99),
	TOADFLAX(3049, 2998, 3002),
	IRIT_LEAF(209, 259, 101),
	AVANTOE(211, 261, 103),
	KWUARM(213, 263, 105),
	SNAPDRAGON(3051, 3000, 3004),
	CADANTINE(215, 265, 107),
	LANTADYME(2485, 2481, 2483),
	DWARF_WEED(217, 267, 109),
	TORSTOL(219, 269, 111);

	private final int grimyId;
	private final int itemId;
	private final int unfinishedId;

	Herb(int grimyId, int itemId, int unfinishedId)
	{
		this.grimyId = grimyId;
		this.itemId = itemId;
		this.unfinishedId = unfinishedId;
	}

	// The herb that has id as its grimy, clean or unfinished id, else null.
	public static Herb byItemId(int id)
	{
		for (Herb herb : values())
		{
			// Any of the three ids matches. byItemId(249) gives GUAM_LEAF by its clean id, and
			// byItemId(91) gives GUAM_LEAF by its unfinished id.
			if (herb.grimyId == id || herb.itemId == id || herb.unfinishedId == id)
			{
				return herb;
			}
		}
		// Unknown ids give null, so callers must check for it.
		return null;
	}

	public int getGrimyId()
	{
		return grimyId;
	}

	public int getItemId()
	{
		return itemId;
	}

	public int getUnfinishedId()
	{
		return unfinishedId;
	}
}
