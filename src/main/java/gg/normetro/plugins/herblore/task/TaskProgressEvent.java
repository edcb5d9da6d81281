/*
 * Immutable value carrying a potion stage, a herb and a potion. Equality, hashing and text are all
 * built from these three fields, and any of them may be null.
 */
package gg.normetro.plugins.herblore.task;

public final class TaskProgressEvent
{
	private final PotionStage method;
	
	private final Herb herb;
	
	private final Potion potion;
	
	@Override
	public boolean equals(final Object o)
	{
		if (o == this)
		{
			return true;
		}
		// The class is final, so this instanceof check admits only exact TaskProgressEvent
		// instances, which keeps equality symmetric.
		if (!(o instanceof TaskProgressEvent))
		{
			return false;
		}
		final TaskProgressEvent other = (TaskProgressEvent) o;
		final PotionStage this_method = this.method();
		final PotionStage other_method = other.method();
		// Each pair of fields matches when both are null or when this side's equals accepts the
		// other, and the first mismatch returns false.
		if (this_method == null)
		{
			if (other_method != null)
			{
				return false;
			}
		}
		else if (!this_method.equals(other_method))
		{
			return false;
		}
		final Herb this_herb = this.herb();
		final Herb other_herb = other.herb();
		if (this_herb == null)
		{
			if (other_herb != null)
			{
				return false;
			}
		}
		else if (!this_herb.equals(other_herb))
		{
			return false;
		}
		final Potion this_potion = this.potion();
		final Potion other_potion = other.potion();
		if (this_potion == null)
		{
			if (other_potion != null)
			{
				return false;
			}
		}
		else if (!this_potion.equals(other_potion))
		{
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode()
	{
		// Combines the same three fields that equals compares, so equal events hash alike.
		final int PRIME = 59;
		int result = 1;
		final Object $method = this.method();
		// A null field hashes as 43, so an event with all three fields null hashes to
		// ((1*59+43)*59+43)*59+43 = 357,642.
		result = result * PRIME + ($method == null ? 43 : $method.hashCode());
		final Object $herb = this.herb();
		result = result * PRIME + ($herb == null ? 43 : $herb.hashCode());
		final Object $potion = this.potion();
		result = result * PRIME + ($potion == null ? 43 : $potion.hashCode());
		return result;
	}
	
	@Override
	public String toString()
	{
		return "HerbloreTaskProgressEvent(method=" + this.method() + ", herb=" + this.herb() + ", potion=" + this.potion() + ")";
	}
	
	public TaskProgressEvent(final PotionStage method, final Herb herb, final Potion potion)
	{
		this.method = method;
		this.herb = herb;
		this.potion = potion;
	}
	
	public PotionStage method()
	{
		return this.method;
	}
	
	public Herb herb()
	{
		return this.herb;
	}
	
	public Potion potion()
	{
		return this.potion;
	}
}
