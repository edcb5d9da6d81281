// Stand-in for the game client: loads the plugin and runs the commands of standard input (see README).
package net.runelite.client;

import com.google.inject.Guice;

import gg.normetro.plugins.herblore.SquireHerblore;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import javax.imageio.ImageIO;

import net.runelite.api.Item;
import net.runelite.api.StandInGame;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;

/**
 * Unlike RuneLite's client class, this one builds only an event bus, in-memory config, an overlay
 * list and this single plugin. It then applies text commands to static StandInGame state.
 */
public class RuneLite
{
	private final EventBus eventBus = new EventBus();
	private final ConfigManager configManager = new ConfigManager(eventBus);
	private final OverlayManager overlayManager = new OverlayManager();
	private final SquireHerblore plugin = new SquireHerblore();
	private int tick;

	public RuneLite()
	{
		StandInGame.reset();
		Guice.createInjector(binder ->
		{
			binder.bind(EventBus.class).toInstance(eventBus);
			binder.bind(ConfigManager.class).toInstance(configManager);
			binder.bind(OverlayManager.class).toInstance(overlayManager);
			binder.bind(SquireHerblore.class).toInstance(plugin);
		}, plugin);
		start();
	}

	public void start()
	{
		plugin.startUp();
		eventBus.register(plugin);
	}

	public void stop()
	{
		eventBus.unregister(plugin);
		plugin.shutDown();
	}

	// Runs one command and returns what it prints, or null.
	public String command(String line) throws IOException
	{
		String[] words = line.split(" ");
		switch (words[0])
		{
			case "inv":
				StandInGame.INVENTORY.clear();
				for (int i = 1; i < words.length; i++)
				{
					StandInGame.INVENTORY.add(new Item(Integer.parseInt(words[i])));
				}
				return null;
			case "set":
				configManager.setConfiguration(words[1], words[2], words[3]);
				return null;
			case "tick":
				StringJoiner lines = new StringJoiner("\n");
				for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
				{
					StandInGame.ACTIONS.clear();
					eventBus.post(new GameTick());
					lines.add("tick " + ++tick + ": " + plugin.getManager().getCurrentTask() + " " + StandInGame.ACTIONS);
				}
				return lines.toString();
			case "anim":
				StandInGame.LOCAL_PLAYER.setAnimation(Integer.parseInt(words[1]));
				eventBus.post(new AnimationChanged(StandInGame.LOCAL_PLAYER));
				return null;
			case "production":
				StandInGame.productionOpen = true;
				return null;
			case "paint":
				BufferedImage image = new BufferedImage(765, 503, BufferedImage.TYPE_INT_RGB);
				List<String> drawn = new ArrayList<>();
				for (OverlayPanel overlay : overlayManager.getOverlays())
				{
					if (overlay.render(image.createGraphics()) != null)
					{
						drawn.add(overlay.getText());
					}
				}
				ImageIO.write(image, "png", new File(words[1]));
				return "painted " + words[1] + ": " + drawn;
			default:
				return "unknown command: " + line;
		}
	}

	public EventBus getEventBus()
	{
		return eventBus;
	}

	public OverlayManager getOverlayManager()
	{
		return overlayManager;
	}

	public static void main(String[] args) throws IOException
	{
		RuneLite client = new RuneLite();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line = input.readLine(); line != null; line = input.readLine())
		{
			String output = client.command(line);
			if (output != null)
			{
				System.out.println(output);
			}
		}
		client.stop();
	}
}
