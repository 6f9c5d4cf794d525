/*
 * Only under the Spring profile edas, imports every classpath XML matching
 * config/rpc/hsf/hsf-*-provider.xml as bean definitions.
 */
package com.brasanor.yundt.cube.center.trade.biz.provide;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.Profile;

@Configuration
@Profile("edas")
@ImportResource("classpath*:config/rpc/hsf/hsf-*-provider.xml")
public class HSFProviderConfig {

}
