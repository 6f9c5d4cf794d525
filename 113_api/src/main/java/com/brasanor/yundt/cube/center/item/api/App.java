/*
 * Starts the service as a Spring Boot application that registers with service discovery and scans
 * components under both listed package roots. It launches through an AbstractBoot wrapper whose
 * execute hook sets up logging.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.app.AbstractBoot;
import com.brasanor.cube.framework.RestAppConfig;
import com.brasanor.huieryun.log.LoggerServletFilter;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.context.annotation.ComponentScan;

@SpringBootApplication
@EnableDiscoveryClient
@ComponentScan(value={"com.brasanor.yundt","com.brasanor.yundt.cube.center"})
public class App extends RestAppConfig {
	
	public static void main(String[] args) throws Exception {
 		new AbstractBoot(App.class, args)
		{
			@Override
			public void execute() throws Exception {
				// The logger setup sits in the execute override, so it runs whenever AbstractBoot
				// calls that hook.
				LoggerServletFilter.initLogger();
			}
			
		}.run();
	}
}
