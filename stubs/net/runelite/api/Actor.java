// Stand-in for the client's Actor (-1 is idle).
package net.runelite.api;

public class Actor
{
	private int animation = -1;

	public int getAnimation()
	{
		return animation;
	}

	public void setAnimation(int animation)
	{
		this.animation = animation;
	}
}
