/*
 * Settings of the "herblore" group, read through ConfigManager. Each method's body is the default
 * returned while nothing is stored for its key, and keyName is the key that set commands and
 * ConfigChanged refer to.
 */
package gg.normetro.plugins.herblore;

import gg.normetro.plugins.herblore.task.Herb;
import gg.normetro.plugins.herblore.task.Potion;
import gg.normetro.plugins.herblore.task.PotionStage;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("herblore")
public interface HerbloreConfig extends Config
{
	@ConfigItem(keyName = "method", name = "Method")
	default PotionStage method()
	{
		return PotionStage.CLEAN_HERBS;
	}

	@ConfigItem(keyName = "herb", name = "Herb")
	default Herb herb()
	{
		return Herb.GUAM_LEAF;
	}

	@ConfigItem(keyName = "potion", name = "Potion")
	default Potion potion()
	{
		return Potion.ATTACK_POTION;
	}

	/**
	 * The test sets this to 2 and gets two clean actions in one tick.
	 */
	@ConfigItem(keyName = "perTick", name = "Herbs per tick")
	default int perTick()
	{
		return 1;
	}

	@ConfigItem(keyName = "disablePaint", name = "Hide overlay")
	default boolean disablePaint()
	{
		return false;
	}
}
