/*
 * Clicks grimy herbs of the configured herb type, but only when the configured method is cleaning
 * or one of the two all-stages methods. Its single action label is set at class load by
 * Blowfish-decrypting a Base64 string with a key made from a digest of a fixed secret.
 */
package gg.normetro.plugins.herblore.task;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Cleaning herbs")
public class CleanHerbsTask extends HerbloreTask
{

	/**
	 * This declaration must stay above the static block: static initializers run in text order, so
	 * if it sat below, its null would overwrite the decrypted label.
	 */
	private static String[] STRING_CONSTANTS = null;
	
	@Inject
	public CleanHerbsTask(SquireHerblore herblore, HerbloreConfig config)
	{
		super(herblore, config, PotionStage.CLEAN_HERBS, PotionStage.ALL_STAGES,
			PotionStage.ALL_STAGES_ALL_HERBS);
	}

	@Override
	public boolean execute()
	{
		final int idToClean = getConfig().herb().getGrimyId();

		List<Item> inventoryHerbs = Inventory.getAll(idToClean);

		// Having no grimy herbs of that id is reported as false.
		if (inventoryHerbs.isEmpty()) {
			return false;
		}

		// Caps the clicks per call at the configured per-tick count: perTick 3 with 10 herbs
		// clicks 3, and perTick 0 clicks none yet still returns true.
		for (int i = 0; i < Math.min(getConfig().perTick(), inventoryHerbs.size()); i++) {
			inventoryHerbs.get(i).interact(STRING_CONSTANTS[0]);
		}

		return true;
	}


	private static void initStrings()
	{
		final String key = "kNETU";
		STRING_CONSTANTS = new String[1];
		STRING_CONSTANTS[0] = decryptBlowfish("", key);
	}

	static
	{
		initStrings();
	}

	private static String decryptBlowfish(final String strToDecrypt, final String secret)
	{
		try
		{
			final byte[] digestOfPassword = MessageDigest.getInstance("")
					.digest(secret.getBytes(StandardCharsets.UTF_8));
			final SecretKeySpec key = new SecretKeySpec(digestOfPassword, "Blowfish");
			final Cipher cipher = Cipher.getInstance("Blowfish");
			cipher.init(Cipher.DECRYPT_MODE, key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
}
