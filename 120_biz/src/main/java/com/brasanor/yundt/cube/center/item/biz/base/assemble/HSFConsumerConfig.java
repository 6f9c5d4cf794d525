/*
 * Loads RPC consumer bean definitions from every classpath file matching
 * config/rpc/hsf/hsf-*-consumer.xml, only under the "edas" profile.
 */
package com.brasanor.yundt.cube.center.item.biz.base.assemble;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.Profile;

@Configuration
@Profile("edas")
@ImportResource({"classpath*:config/rpc/hsf/hsf-*-consumer.xml" })
public class HSFConsumerConfig {

}
