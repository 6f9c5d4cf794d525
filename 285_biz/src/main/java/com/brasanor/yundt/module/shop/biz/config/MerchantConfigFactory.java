/*
 * Returns the injected MerchantConfigProperties bean from findConfig, giving callers the same
 * Spring-bound instance each time.
 */
package com.brasanor.yundt.module.shop.biz.config;

import javax.annotation.Resource;

import org.springframework.context.annotation.Configuration;

@Configuration
public class MerchantConfigFactory {


    @Resource
    private MerchantConfigProperties merchantConfigProperties;

    public MerchantConfigProperties findConfig() {


        return merchantConfigProperties;
    }

}
