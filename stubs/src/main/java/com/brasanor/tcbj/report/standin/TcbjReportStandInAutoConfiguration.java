// Stand-in for the tcbj report center's client configuration: its APIs answer from the stand-in. It is imported (not
// a @Bean method) so that its bean names its class, by which RestAppConfig drops those APIs' Feign clients.
package com.brasanor.tcbj.report.standin;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration(proxyBeanMethods = false)
@Import({TcbjReportCenterStandIn.class, TcbjReportTradeStandIn.class})
public class TcbjReportStandInAutoConfiguration {
}
