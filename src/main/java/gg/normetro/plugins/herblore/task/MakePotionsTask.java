/*
 * Automates one herblore step by using one inventory item on another and then waiting while the
 * player animates. Game ticks are counted, and the tick of the local player's latest non-idle
 * animation is recorded, so execute can hold off for six ticks after each action. When the
 * production dialog is open, it is answered first. Herb and potion start from config, and all
 * three targets are replaced by each TaskProgressEvent. Until an event sets the stage,
 * combineItems matches no branch and returns false.
 */
package gg.normetro.plugins.herblore.task;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import net.runelite.api.Item;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Production;

@TaskDesc(name = "Making potions", register = true)
public class MakePotionsTask extends HerbloreTask
{
	/**
	 * Counts GameTick events since construction and only increases.
	 */
	private int tickCount;
	private int lastActionTick;

	private Herb herb;
	private Potion potion;
	private PotionStage stage;

	@Inject
	public MakePotionsTask(SquireHerblore plugin, HerbloreConfig config)
	{
		super(plugin, config, PotionStage.MAKE_UNF_POTS, PotionStage.FINISH_POTS, PotionStage.ALL_STAGES, PotionStage.ALL_STAGES_ALL_HERBS);
		herb = config.herb();
		potion = config.potion();
	}

	@Subscribe
	public void onGameTick(GameTick event)
	{
		tickCount++;
	}

	@Subscribe
	public void onAnimationChanged(AnimationChanged event)
	{
		if (event.getActor() != Players.getLocal()) return;
		// -1 means the player is idle
		if (event.getActor().getAnimation() != -1)
		{
			lastActionTick = this.tickCount;
		}
	}

	@Subscribe
	public void onSettingsChanged(TaskProgressEvent event)
	{
		stage = event.method();
		this.potion = event.potion();
		this.herb = event.herb();
	}

	@Override
	public boolean execute()
	{
		if (Production.isOpen())
		{
			// Resetting lastActionTick starts a new six-tick wait.
			Production.choosePreviousOption();
			lastActionTick = this.tickCount;
			return true;
		}

		// Busy waiting for animation
		if (tickCount - lastActionTick < 6)
		{
			// With lastActionTick at 10, tick 10 returns true, ticks 11 to 15 return false, and
			// tick 16 falls through to combineItems.
			return tickCount == lastActionTick;
		}

		return combineItems();
	}

	private boolean combineItems()
	{
		Item first = null;
		Item second = null;

		if (this.stage == PotionStage.MAKE_UNF_POTS)
		{
			first = Inventory.getFirst(herb.getItemId());
			// vial of water
			second = Inventory.getFirst(227);
		}
		else if (this.stage == PotionStage.FINISH_POTS)
		{
			for (int unfinished : this.potion.getIngredients().keySet())
			{
				// Ingredient keys are looked up as herb item IDs, and the local variable shadows
				// the herb field.
				Herb herb = Herb.byItemId(unfinished);

				if (herb == null) continue;

				// The first matching herb found in the inventory decides.
				first = Inventory.getFirst(herb.getItemId(), herb.getUnfinishedId());
				if (first != null) break;
			}

			if (first == null)
			{
				// Falls back to an arbitrary ingredient key, or -1 when the map is empty.
				first = Inventory.getFirst(this.potion.getIngredients().keySet().stream().findAny().orElse(-1));
			}

			if (first == null)
			{
				return false;
			}

			final Item finalFirst = first;

			// Picks any item whose ID is an ingredient key other than the first item's ID.
			second = Inventory.getFirst(invItem -> this.potion.getIngredients().keySet().stream()
					.filter(i -> i != finalFirst.getId())
					.anyMatch(id -> id == invItem.getId())
			);
		}

		if (first != null && second != null)
		{
			first.useOn(second);
			return true;
		}

		return false;
	}
}
