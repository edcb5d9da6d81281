/*
 * Keeps an ordered list of tasks and, on each run, asks them in list order until one reports that
 * it acted, saving that task's TaskDesc name as the current task. Tasks whose TaskDesc sets
 * register also go on the event bus when added, and clear unregisters every task before emptying
 * the list.
 */
package gg.normetro.client.plugins.fw;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import net.runelite.client.eventbus.EventBus;

public class TaskManager
{
	private final EventBus eventBus;
	private final List<Task> tasks = new ArrayList<>();
	private String currentTask;

	@Inject
	public TaskManager(EventBus eventBus)
	{
		this.eventBus = eventBus;
	}

	public void add(Task task)
	{
		tasks.add(task);
		// A task class without TaskDesc makes getAnnotation return null, so this line throws
		// NullPointerException.
		if (task.getClass().getAnnotation(TaskDesc.class).register())
		{
			eventBus.register(task);
		}
	}

	// Runs the tasks in turn until one acts, which becomes the current task.
	public void run()
	{
		// Reset first, so a round in which no task acts reports null, as in "tick 2: null []".
		currentTask = null;
		for (Task task : tasks)
		{
			if (task.run())
			{
				currentTask = task.getClass().getAnnotation(TaskDesc.class).name();
				return;
			}
		}
	}

	public void clear()
	{
		tasks.forEach(eventBus::unregister);
		tasks.clear();
	}

	public String getCurrentTask()
	{
		return currentTask;
	}
}
