// Stand-in for the client's OverlayPanel.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

import net.runelite.client.ui.overlay.components.PanelComponent;

public abstract class OverlayPanel
{
	protected final PanelComponent panelComponent = new PanelComponent();
	private String text;

	// Drawn at the top left.
	public void setPosition(OverlayPosition position)
	{
	}

	public Dimension render(Graphics2D graphics)
	{
		// Records the children's text first, which RuneLite's OverlayPanel does not do.
		text = panelComponent.getChildren().toString();
		Dimension size = panelComponent.render(graphics);
		panelComponent.getChildren().clear();
		return size;
	}

	public String getText()
	{
		return text;
	}
}
