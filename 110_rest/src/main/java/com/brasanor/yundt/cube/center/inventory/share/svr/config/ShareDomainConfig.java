package com.brasanor.yundt.cube.center.inventory.share.svr.config;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/** The base centers' layers and the adapters (com.ralrorix), which lie outside the starts' scans, and the base centers' API clients. */
@Configuration
@ComponentScan({"com.ralrorix.dg.base.center", "com.ralrorix.adapter"})
@EnableFeignClients(basePackages = "com.ralrorix.dg.base.center")
public class ShareDomainConfig {
}
