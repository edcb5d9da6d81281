// Stand-in for the client's LineComponent; its own builder.
package net.runelite.client.ui.overlay.components;

import java.util.Objects;

public class LineComponent extends RenderableEntity
{
	private String left;
	private String right;

	/**
	 * Returns the component itself; RuneLite's builder() returns a separate builder.
	 */
	public static LineComponent builder()
	{
		return new LineComponent();
	}

	public LineComponent left(String left)
	{
		this.left = left;
		return this;
	}

	public LineComponent right(String right)
	{
		this.right = right;
		return this;
	}

	public LineComponent build()
	{
		return this;
	}

	@Override
	public String toString()
	{
		return Objects.toString(left, "") + " " + Objects.toString(right, "");
	}
}
