/*
 * Under the edas Spring profile only, loads the HSF provider beans declared in the imported XML
 * file.
 */
package com.brasanor.yundt.cube.center.item.biz.base.provide;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.Profile;

@Configuration
@Profile("edas")
@ImportResource({ "classpath:config/rpc/hsf/hsf-itemapi-provider.xml" })
public class HSFProviderConfig {
}
