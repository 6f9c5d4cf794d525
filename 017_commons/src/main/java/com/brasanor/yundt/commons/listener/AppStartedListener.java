/*
 * Bridges Spring Boot startup to the WebAppContextListener lifecycle. Once the application has
 * started, it calls the inherited contextInitialized with an event wrapping the servlet context
 * captured at construction.
 */
package com.brasanor.yundt.commons.listener;

import com.brasanor.yes.server.WebAppContextListener;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;

import org.springframework.boot.context.event.ApplicationStartedEvent;
import org.springframework.context.ApplicationListener;

/**
 * Spring 应用启动后触发 Web 应用上下文初始化
 */
public class AppStartedListener extends WebAppContextListener implements ApplicationListener<ApplicationStartedEvent> {

	private ServletContext servletContext;
	public AppStartedListener(ServletContext servletContext) {
		this.servletContext = servletContext;
	}

	@Override
	public void onApplicationEvent(ApplicationStartedEvent applicationStartedEvent) {
		System.out.print("spring application start");
		// Runs for each ApplicationStartedEvent delivered to this listener.
		contextInitialized(new ServletContextEvent(servletContext));
	}
}
