/*
 * Keeps the Spring application context in a static field once Spring calls setApplicationContext,
 * so static code can look up beans by type or name and publish events. Any call made before that
 * injection dereferences null.
 */
package com.lc.ibps.base.core.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationEvent;
import org.springframework.stereotype.Component;

/** Holds the Spring application context statically. */
@Component
public class AppUtil implements ApplicationContextAware {
	private static ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		context = applicationContext;
	}

	public static <T> T getBean(Class<T> type) {
		return context.getBean(type);
	}

	public static Object getBean(String name) {
		return context.getBean(name);
	}

	public static void publishEvent(ApplicationEvent event) {
		context.publishEvent(event);
	}
}
