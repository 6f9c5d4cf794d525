/*
 * Under the edas profile only, imports bean definitions from every XML file matching
 * hsf-*provider.xml in config/rpc/hsf.
 */
package com.brasanor.yundt.center.message.biz.provide;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.Profile;

@Configuration
@Profile({"edas"})
@ImportResource("config/rpc/hsf/hsf-*provider.xml")
public class HSFProviderConfig {
}
