/*
 * Draws a bottom-left overlay panel with a title, the time since the plugin's start instant and
 * the task manager's current task, and offers an hourly-rate helper based on that same start
 * instant. Labels come from STRING_CONSTANTS, and sizes and indices come from INTEGER_CONSTANTS.
 * Both arrays are filled at class load, integers first.
 */
package gg.normetro.plugins.herblore.overlay;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.unethicalite.api.commons.Time;

public class HerbloreInfoBox extends OverlayPanel
{
	private final HerbloreConfig config;
	private final TaskManager taskManager;
	private final SquireHerblore herblore;
	
	@Inject
	private HerbloreInfoBox(SquireHerblore plugin, HerbloreConfig config)
	{
		this.herblore = plugin;
		this.taskManager = plugin.getManager();
		this.config = config;
		setPosition(OverlayPosition.BOTTOM_LEFT);
	}
	
	@Override
	public Dimension render(Graphics2D graphics)
	{
		// Returning null draws nothing for this frame and adds no rows.
		if (herblore.isPaintDisabled())
		{
			return null;
		}
		
		// INTEGER_CONSTANTS[0] is 10, so the border is 10 pixels on every side.
		panelComponent.setBorder(new Rectangle(INTEGER_CONSTANTS[0], INTEGER_CONSTANTS[0], INTEGER_CONSTANTS[0], INTEGER_CONSTANTS[0]));
		panelComponent.getChildren().add(TitleComponent.builder().color(ColorScheme.BRAND_ORANGE)
			.text(STRING_CONSTANTS[INTEGER_CONSTANTS[1]]).build());
		
		// Duration.between throws on a null start, so the plugin must set its start instant before
		// the overlay first renders.
		Duration duration = Duration.between(herblore.getStarted(), Instant.now());
		
		panelComponent.getChildren().add(LineComponent.builder().left(STRING_CONSTANTS[INTEGER_CONSTANTS[2]])
			.right(Time.format(duration)).build());
		
		panelComponent.getChildren().add(LineComponent.builder().left(STRING_CONSTANTS[INTEGER_CONSTANTS[3]])
			.right(taskManager.getCurrentTask()).build());
		
		// 193 plus INTEGER_CONSTANTS[5] (20) gives a preferred width of 213, and the height passed
		// is INTEGER_CONSTANTS[1], which is 0.
		int width = INTEGER_CONSTANTS[4];
		panelComponent.setPreferredSize(
			new Dimension(width + INTEGER_CONSTANTS[5], INTEGER_CONSTANTS[1]));
		
		return super.render(graphics);
	}
	
	// Extrapolates the amount done since start to an hourly rate.
	public long perHour(int amountOf)
	{
		Duration duration = Duration.between(herblore.getStarted(), Instant.now());
		if (!duration.isZero())
		{
			// Scales by one hour in milliseconds over the elapsed milliseconds: 50 items after 30
			// minutes gives 50 * 3,600,000 / 1,800,000 = 100. The result is cut to int before it
			// widens to long.
			return (int) ((double) amountOf * Duration.ofHours(1).toMillis() / duration
				.toMillis());
		}
		// A zero elapsed time returns 0 instead of dividing by zero.
		return 0;
	}

private static String[] STRING_CONSTANTS;
private static int[] INTEGER_CONSTANTS;

private static String decryptBlowfish(final String strToDecrypt, final String secret) {
	try {
		final byte[] digestOfPassword = MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8));
		final SecretKeySpec key = new SecretKeySpec(digestOfPassword, "Blowfish");
		final Cipher cipher = Cipher.getInstance("Blowfish");
		// INTEGER_CONSTANTS[3] is 2, the value of Cipher.DECRYPT_MODE.
		cipher.init(INTEGER_CONSTANTS[3], key);
		return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
	} catch (Exception e) {
		e.printStackTrace();
		// Any failure, from digest lookup through decryption, prints the trace and yields null,
		// which is then stored as a label.
		return null;
	}
}

private static String xorDecode(final String inpString, final String key) {
	final String string = new String(Base64.getDecoder().decode(inpString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
	final StringBuilder sb = new StringBuilder();
	final char[] keyChars = key.toCharArray();
	int j = INTEGER_CONSTANTS[1];
	final char[] charArray2;
	final int length2 = (charArray2 = string.toCharArray()).length;
	for (int i = INTEGER_CONSTANTS[1]; i < length2; ++i) {
		final char c = charArray2[i];
		// The key characters cycle: with a three-character key, the character at i = 4 is XORed
		// with keyChars[1].
		sb.append((char) (c ^ keyChars[j % keyChars.length]));
		++j;
	}
	return String.valueOf(sb);
}

static {
	
	// The order matters, because initStringConstants reads INTEGER_CONSTANTS for its array size,
	// its indices and the cipher mode.
	initIntConstants();
	initStringConstants();
}

private static void initIntConstants() {
	INTEGER_CONSTANTS = new int[7];
	INTEGER_CONSTANTS[0] = 10;
	INTEGER_CONSTANTS[1] = 0;
	INTEGER_CONSTANTS[2] = " ".length();
	INTEGER_CONSTANTS[3] = "  ".length();
	INTEGER_CONSTANTS[4] = 193;
	INTEGER_CONSTANTS[5] = 20;
	INTEGER_CONSTANTS[6] = "   ".length();
}

private static void initStringConstants() {
	final String string = "kNETU";
	// INTEGER_CONSTANTS[6] is 3, one slot each for the title and the two row labels that render
	// uses.
	STRING_CONSTANTS = new String[INTEGER_CONSTANTS[6]];
	STRING_CONSTANTS[INTEGER_CONSTANTS[1]] = decryptBlowfish("", string);
	STRING_CONSTANTS[INTEGER_CONSTANTS[2]] = xorDecode("", "");
	STRING_CONSTANTS[INTEGER_CONSTANTS[3]] = xorDecode("", "");
}
}
