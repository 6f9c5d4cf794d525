package com.brasanor.yundt.cube.center.inventory.share.svr.config;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/** The base centers' domain layers and the share stock calculation, which lie outside the start's scan. */
@Configuration
@ComponentScan({"com.ralrorix.dg.base.center.share.domain", "com.ralrorix.dg.base.center.share.service.calc",
        "com.ralrorix.dg.base.center.inventory.domain"})
public class ShareDomainConfig {
}
