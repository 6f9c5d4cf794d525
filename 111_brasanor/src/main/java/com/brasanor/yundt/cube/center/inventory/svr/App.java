/*
 * Boots the inventory service as a Spring Boot application registered with service discovery,
 * scanning beans from the four listed base packages. Startup is handed to the inherited runApp
 * helper.
 */
package com.brasanor.yundt.cube.center.inventory.svr;

import com.brasanor.cube.framework.RestAppConfig;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.context.annotation.ComponentScan;

/**
* Application启动类，继承RestAppConfig作为微服务应用启动
* @SpringBootApplication="@EnableAutoConfiguration, @SpringBootConfiguration, @ComponentScan"
* @EnableDiscoveryClient="springcloud的服务注册"
* @ComponentScan 扫描指定的包目录，方便启动查找bean
 */
@SpringBootApplication
@EnableDiscoveryClient
@ComponentScan({"com.brasanor.cube","com.brasanor.huieryun","com.brasanor.yundt.cube.center","com.yx.tcbj.center.shop.api"})
public class App extends RestAppConfig {
	public static void main(String[] args) throws Exception {
		// Hands this class and the command-line arguments to runApp, so the annotations above
		// decide what is scanned and auto-configured.
		runApp(App.class,args);
	}
}
