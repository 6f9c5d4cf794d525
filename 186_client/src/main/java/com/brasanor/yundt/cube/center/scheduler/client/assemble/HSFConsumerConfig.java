/*
 * Under the edas profile, imports HSF consumer definitions; the `classpath*:` prefix merges every
 * matching XML file across the classpath.
 */
package com.brasanor.yundt.cube.center.scheduler.client.assemble;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.Profile;

@Configuration("schedulerHsfConsumerConfig")
@Profile("edas")
@ImportResource(value = { "classpath*:config/rpc/hsf/hsf-consumer.xml" })
public class HSFConsumerConfig {

}
