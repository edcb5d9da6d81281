package gg.normetro.plugins.herblore.task;

public final class TaskProgressEvent
{
	private final PotionStage method;
	
	private final Herb herb;
	
	private final Potion potion;


	private static boolean isNonNull(Object e)
	{
		return e != null;
	}

	private static boolean isNull(Object object)
	{
		return object == null;
	}

	private static boolean areEqual(Object one, Object two)
	{
		return one == two;
	}

	private static boolean isZero(int n)
	{
		return n == 0;
	}

	private static boolean isFalse(final boolean bool)
	{
		return ((Boolean) bool).equals(false);
	}
	
	@Override
	public boolean equals(final Object o)
	{
		if (areEqual(o, this))
		{
			return true;
		}
		if (isFalse(o instanceof TaskProgressEvent))
		{
			return false;
		}
		final TaskProgressEvent other = (TaskProgressEvent) o;
		final PotionStage this_method = this.method();
		final PotionStage other_method = other.method();
		if (isNull(this_method))
		{
			if (isNonNull(other_method))
			{
				return false;
			}
		}
		else if (isZero(this_method.equals(other_method) ? 1 : 0))
		{
			return false;
		}
		final Herb this_herb = this.herb();
		final Herb other_herb = other.herb();
		if (isNull(this_herb))
		{
			if (isNonNull(other_herb))
			{
				return false;
			}
		}
		else if (isZero(this_herb.equals(other_herb) ? 1 : 0))
		{
			return false;
		}
		final Potion this_potion = this.potion();
		final Potion other_potion = other.potion();
		if (isNull(this_potion))
		{
			if (isNonNull(other_potion))
			{
				return false;
			}
		}
		else if (isZero(this_potion.equals(other_potion) ? 1 : 0))
		{
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode()
	{
		final int PRIME = 59;
		int result = 1;
		final Object $method = this.method();
		result = result * PRIME + (isNull($method) ? 43 : $method.hashCode());
		final Object $herb = this.herb();
		result = result * PRIME + (isNull($herb) ? 43 : $herb.hashCode());
		final Object $potion = this.potion();
		result = result * PRIME + (isNull($potion) ? 43 : $potion.hashCode());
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
