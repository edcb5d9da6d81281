/*
 * Plugin entry point. On startup it records the start time and adds the cleaning task before the
 * potion task, so cleaning is tried first on every tick. It then shows the info box and posts the
 * current method, herb and potion as a TaskProgressEvent. Each game tick runs the task manager
 * once. A change in the herblore group posts the settings again, which is how registered tasks see
 * them. Shut down removes the overlay and clears the tasks.
 */
package gg.normetro.plugins.herblore;

import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Provides;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.plugins.herblore.overlay.HerbloreInfoBox;
import gg.normetro.plugins.herblore.task.CleanHerbsTask;
import gg.normetro.plugins.herblore.task.MakePotionsTask;
import gg.normetro.plugins.herblore.task.TaskProgressEvent;

import java.time.Instant;

import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;

@PluginDescriptor(name = "Herblore")
public class SquireHerblore extends Plugin
{
	@Inject
	private Injector injector;

	@Inject
	private EventBus eventBus;

	@Inject
	private OverlayManager overlayManager;

	@Inject
	private HerbloreConfig config;

	@Inject
	private TaskManager manager;

	private HerbloreInfoBox infoBox;
	private Instant started;

	/**
	 * Guice calls this to supply HerbloreConfig, backed by the ConfigManager's stored values.
	 */
	@Provides
	HerbloreConfig provideConfig(ConfigManager configManager)
	{
		return configManager.getConfig(HerbloreConfig.class);
	}

	@Override
	public void startUp()
	{
		started = Instant.now();
		manager.add(injector.getInstance(CleanHerbsTask.class));
		manager.add(injector.getInstance(MakePotionsTask.class));
		infoBox = injector.getInstance(HerbloreInfoBox.class);
		overlayManager.add(infoBox);
		// Sent once at startup so that subscribers have the settings before the first tick; later
		// posts come from onConfigChanged.
		postProgress();
	}

	@Override
	public void shutDown()
	{
		overlayManager.remove(infoBox);
		manager.clear();
	}

	@Subscribe
	public void onGameTick(GameTick event)
	{
		manager.run();
	}

	@Subscribe
	public void onConfigChanged(ConfigChanged event)
	{
		// Changes to other groups are ignored.
		if ("herblore".equals(event.getGroup()))
		{
			postProgress();
		}
	}

	private void postProgress()
	{
		eventBus.post(new TaskProgressEvent(config.method(), config.herb(), config.potion()));
	}

	public Instant getStarted()
	{
		return started;
	}

	public TaskManager getManager()
	{
		return manager;
	}

	public boolean isPaintDisabled()
	{
		return config.disablePaint();
	}
}
