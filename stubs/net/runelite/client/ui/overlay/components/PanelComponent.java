// Stand-in for the client's PanelComponent.
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class PanelComponent
{
	private final List<RenderableEntity> children = new ArrayList<>();
	private Rectangle border;
	private Dimension preferredSize;

	public List<RenderableEntity> getChildren()
	{
		return children;
	}

	public void setBorder(Rectangle border)
	{
		this.border = border;
	}

	public void setPreferredSize(Dimension preferredSize)
	{
		this.preferredSize = preferredSize;
	}

	public Dimension render(Graphics2D graphics)
	{
		// Needs border and preferredSize set first; RuneLite's PanelComponent gives both defaults.
		int y = border.y;
		for (RenderableEntity child : children)
		{
			y += child.render(graphics, border.x, y);
		}
		return new Dimension(preferredSize.width, y + border.height);
	}
}
