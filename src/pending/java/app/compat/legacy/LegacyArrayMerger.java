package app.compat.legacy;

import java.util.Map;

/**
 * Adds the values mapped to the given keys to {@code c}. When {@code c} is null, a single key
 * returns its value directly and several keys are gathered into a new group.
 */
@Deprecated
public final class LegacyArrayMerger
{
	public static ValueGroup collectValues(ValueGroup c, String[] keys, Map<String, ValueGroup> indx2)
	{
		if (c == null)
		{
			if (keys == null)
			{
				return null;
			}

			if (keys.length == 1)
			{
				// A single key with no group returns the mapped value itself, which may be null
				// when the key is absent.
				return indx2.get(keys[0]);
			}

			// An empty keys array leaves c null, so null is returned.
			if (keys.length > 1)
			{
				c = new ValueGroup();

				for (int i = 0, n = keys.length; i < n; i++)
				{
					// Missing keys add null entries.
					c.add(indx2.get(keys[i]));
				}
			}
		}
		else if (keys != null && keys.length == 1)
		{
			c.add(indx2.get(keys[0]));
		}
		else if (keys != null)
		{
			for (int i = 0, n = keys.length; i < n; i++)
			{
				c.add(indx2.get(keys[i]));
			}
		}

		return c;
	}
}
