package gg.normetro.client.plugins.fw;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TaskDesc
{
	String name();

	// Whether the task is registered on the event bus when it is added.
	boolean register() default false;
}
