/*
 * Base for herblore tasks that ties the plugin and config to the potion stages a task serves. run
 * calls the subclass's execute only when the configured method is one of those stages.
 */
package gg.normetro.plugins.herblore.task;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class HerbloreTask extends Task
{

	private static int[] INTEGER_CONSTANTS = null;
	private final HerbloreConfig config;

	private final List<PotionStage> stages;
	private final SquireHerblore herblore;

	public abstract boolean execute();

	public SquireHerblore getPlugin()
	{
		return herblore;
	}

	public boolean run()
	{
		if (stages.contains(config.method()))
		{
			return execute();
		}
		// INTEGER_CONSTANTS[0] is 0, because its first operand 0xA >>> 4 is 0 and that is ANDed
		// with the rest. A task outside the configured method therefore returns false.
		return INTEGER_CONSTANTS[0] != 0;
	}

	public HerbloreConfig getConfig()
	{
		return config;
	}

	@Inject
	public HerbloreTask(SquireHerblore herblore, HerbloreConfig config, PotionStage... stages)
	{
		this.herblore = herblore;
		// A null stage array becomes an empty list, so run never calls execute for such a task.
		this.stages = stages == null ? Collections.emptyList() : Arrays.asList(stages);
		this.config = config;
	}
	
	public List<PotionStage> getStages()
	{
		return stages;
	}

	private static void initObfuscatedIntConstants()
	{
		INTEGER_CONSTANTS = new int[1];
		INTEGER_CONSTANTS[0] = (0xA >>> 4 >> 2 >>> 3 ^ 0) & (0x1F >>> 5 ^ 0) &
				~((0xFF >>> 7 & 0x9 >>> 1 ^ 0 | 0 ^ 0x1C >>> 4) & (0x11 >>> 4 ^ 0x1) ^ (0xFF >>> 7 & 0x7B & 0xE6 >>> 2 ^
				0x40));
	}

	static
	{
		initObfuscatedIntConstants();
	}
}
