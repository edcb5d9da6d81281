package gg.normetro.client.plugins.fw;

public abstract class Task
{
	// True when the task acted this round.
	public abstract boolean run();
}
