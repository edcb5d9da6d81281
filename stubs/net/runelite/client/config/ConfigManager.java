// Stand-in for the client's ConfigManager: settings in memory.
package net.runelite.client.config;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import net.runelite.client.eventbus.EventBus;
import net.runelite.client.events.ConfigChanged;

public class ConfigManager
{
	private final Map<String, String> values = new HashMap<>();
	private final EventBus eventBus;

	public ConfigManager(EventBus eventBus)
	{
		this.eventBus = eventBus;
	}

	// Each item answers the value set for its key, else its default.
	@SuppressWarnings({"unchecked", "rawtypes"})
	public <T extends Config> T getConfig(Class<T> type)
	{
		String group = type.getAnnotation(ConfigGroup.class).value();
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
		{
			String value = values.get(group + "." + method.getAnnotation(ConfigItem.class).keyName());
			Class kind = method.getReturnType();
			if (value == null)
			{
				return MethodHandles.privateLookupIn(type, MethodHandles.lookup()).unreflectSpecial(method, type).bindTo(proxy).invoke();
			}
			// Only enum, int and boolean values are parsed and other values come back as raw
			// strings; RuneLite's ConfigManager converts more types.
			return kind.isEnum() ? Enum.valueOf(kind, value) : kind == int.class ? Integer.valueOf(value) : kind == boolean.class ? Boolean.valueOf(value) : value;
		}));
	}

	public void setConfiguration(String group, String key, String value)
	{
		values.put(group + "." + key, value);
		eventBus.post(new ConfigChanged(group));
	}
}
