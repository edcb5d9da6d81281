// Stand-in for the client's panel components.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Graphics2D;

public abstract class RenderableEntity
{
	protected Color color = Color.WHITE;

	// Draws the text (toString) at x, y, nothing when it is null, and returns the line's height.
	int render(Graphics2D graphics, int x, int y)
	{
		if (toString() != null)
		{
			graphics.setColor(color);
			graphics.drawString(toString(), x, y + graphics.getFontMetrics().getAscent());
		}
		return graphics.getFontMetrics().getHeight();
	}
}
