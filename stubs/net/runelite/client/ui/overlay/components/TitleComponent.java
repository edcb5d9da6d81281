// Stand-in for the client's TitleComponent; its own builder.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;

public class TitleComponent extends RenderableEntity
{
	private String text;

	/**
	 * Returns the component itself, not a separate builder.
	 */
	public static TitleComponent builder()
	{
		return new TitleComponent();
	}

	public TitleComponent text(String text)
	{
		this.text = text;
		return this;
	}

	public TitleComponent color(Color color)
	{
		this.color = color;
		return this;
	}

	public TitleComponent build()
	{
		return this;
	}

	@Override
	public String toString()
	{
		return text;
	}
}
