package com.brasanor.yundt.cube.center.inventory.share.svr.config;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/** The base centers' layers and the adapters (com.ralrorix) and the tcbj customer services (com.yx.tcbj.center.customer.biz) and price base discounts (com.yx.tcbj.center.price.biz), which lie outside the starts' scans, and the API clients of the base centers, of the customer center's proxies and of the promotion center that the trade center calls. */
@Configuration
@ComponentScan({"com.ralrorix.dg.base.center", "com.ralrorix.adapter", "com.yx.tcbj.center.customer.biz", "com.yx.tcbj.center.price.biz"})
@EnableFeignClients(basePackages = {"com.ralrorix.dg.base.center", "com.brasanor.yundt.cube.center.customer.biz.proxy",
        "com.brasanor.yundt.icom.bundle.base.center.promotion.api"})
public class ShareDomainConfig {
}
