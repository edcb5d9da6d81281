package gg.normetro.plugins.herblore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gg.normetro.plugins.herblore.overlay.HerbloreInfoBox;
import gg.normetro.plugins.herblore.task.MakePotionsTask;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.stream.Collectors;

import net.runelite.client.RuneLite;

import org.junit.Test;

public class SquireHerbloreTest
{
	private final Instant created = Instant.now();
	private final RuneLite client = new RuneLite();

	// The output of the last command.
	private String run(String... commands) throws IOException
	{
		// Gives null when called with no commands.
		String output = null;
		for (String command : commands)
		{
			output = client.command(command);
		}
		return output;
	}

	@Test
	public void cleansPerTickGrimyHerbsUntilNoneAreLeft() throws IOException
	{
		// Three grimy guam (199) are held, but with perTick 2 only two clean actions are sent in
		// the tick.
		assertEquals("tick 1: Cleaning herbs [interact 199 null, interact 199 null]",
			run("inv 199 249 199 199", "set herblore perTick 2", "tick"));
		// With only a clean herb left, no task acts and the current task is null.
		assertEquals("tick 2: null []", run("inv 249", "tick"));
	}

	@Test
	public void makesUnfinishedPotionsAfterSixIdleTicks() throws IOException
	{
		// The animation event arrives after tick 3.
		run("set herblore method MAKE_UNF_POTS", "inv 249 227", "tick 3", "anim 363");
		// Covers ticks 4 to 8, and no use action is sent.
		assertFalse(run("tick 5").contains("use"));
		// The first use comes on tick 9, the sixth tick after the animation event. 249 is clean
		// guam.
		assertEquals("tick 9: Making potions [use 249 on 227]", run("tick"));
		// While the production widget is open, the task picks the previous option instead of using
		// items.
		assertEquals("tick 10: Making potions [choose previous option]", run("production", "tick"));
	}

	@Test
	public void finishesPotionsWithTheirSecondary() throws IOException
	{
		// The default potion is ATTACK_POTION: unfinished guam 91 plus 221.
		run("set herblore method FINISH_POTS", "inv 91 221", "tick 5");
		assertEquals("tick 6: Making potions [use 91 on 221]", run("tick"));
		// Without the secondary, nothing acts.
		assertEquals("tick 7: null []", run("inv 91", "tick"));
	}

	@Test
	public void changedSettingsReachTheTaskOnTheNextTick() throws IOException
	{
		// The herb is switched to RANARR_WEED after tick 6 while both clean guam (249) and clean
		// ranarr (257) are held.
		run("set herblore method MAKE_UNF_POTS", "inv 249 257 227", "tick 6", "set herblore herb RANARR_WEED");
		// The next tick already uses the ranarr, so the ConfigChanged post reached the task.
		assertEquals("tick 7: Making potions [use 257 on 227]", run("tick"));
		// PRAYER_POTION pairs ranarr's unfinished 99 with 231. The guam pair 91 and 221 is also
		// held but is not used.
		assertEquals("tick 8: Making potions [use 99 on 231]",
			run("set herblore potion PRAYER_POTION", "set herblore method FINISH_POTS", "inv 91 221 99 231", "tick"));
	}

	@Test
	public void tasksActOnlyUnderTheMethodsTheyList() throws IOException
	{
		// Under FINISH_POTS a grimy herb is not cleaned.
		assertEquals("tick 1: null []", run("set herblore method FINISH_POTS", "inv 199", "tick"));
		// Under CLEAN_HERBS an open production widget is not answered.
		assertEquals("tick 2: null []", run("set herblore method CLEAN_HERBS", "inv", "production", "tick"));
	}

	@Test
	public void overlayShowsTheCurrentTaskUnlessHiddenAndRatesPerHour() throws Exception
	{
		File image = File.createTempFile("overlay", ".png");
		image.deleteOnExit();
		// The regex requires an elapsed time under ten seconds, followed by the current task name
		// in the overlay text.
		assertTrue(run("inv 199", "tick", "paint " + image).matches(".* 00:00:0\\d,  Cleaning herbs\\]\\]"));
		// A hidden overlay is not listed among the drawn ones.
		assertTrue(run("set herblore disablePaint true", "paint " + image).endsWith(": []"));
		Thread.sleep(100);
		long rate = ((HerbloreInfoBox) client.getOverlayManager().getOverlays().get(0)).perHour(1000);
		long elapsed = Duration.between(created, Instant.now()).toMillis();
		// 36,000,000 is 1000 × 3,600,000 / 100, which is 1000 scaled from 100 ms to an hour. The
		// lower bound is the same scaling over the test object's whole lifetime.
		assertTrue(rate <= 36_000_000 && rate >= 3_600_000_000L / elapsed);
	}

	@Test
	public void firstTaskThatActsEndsTheRound() throws IOException
	{
		// The widget is open and a grimy herb is held; cleaning is first in the list, so it acts
		// and the round ends.
		assertEquals("tick 1: Cleaning herbs [interact 199 null]", run("set herblore method ALL_STAGES", "production", "inv 199", "tick"));
		// With the herb gone, the potion task answers the widget.
		assertEquals("tick 2: Making potions [choose previous option]", run("inv", "tick"));
	}

	@Test
	public void onlyRegisteringTasksGetEventsUntilThePluginStops()
	{
		List<Object> subscribers = client.getEventBus().getSubscribers();
		// Only MakePotionsTask is registered beside the plugin; CleanHerbsTask is not among the
		// subscribers.
		assertEquals(List.of(MakePotionsTask.class, SquireHerblore.class),
			subscribers.stream().map(Object::getClass).collect(Collectors.toList()));
		client.stop();
		// getSubscribers returns the bus's own list, so the list read before stop is now empty.
		assertEquals(List.of(), subscribers);
	}
}
