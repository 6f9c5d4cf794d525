// Stand-in for the platform's configuration of the bundle report consumer.
package com.brasanor.cube.starter.bundle.config;

import com.brasanor.cube.starter.bundle.materiel.consumer.service.impl.BundleBaseSettingSyncService;

import org.springframework.beans.factory.ListableBeanFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration(proxyBeanMethods = false)
public class BundleAutoConfiguration {

    @Bean("bundleFeignClientConfig")
    @ConditionalOnMissingBean(FeignClientConfig.class)
    public FeignClientConfig bundleFeignClientConfig() {
        return new FeignClientConfig();
    }

    @Bean("bundleBaseSettingSyncService")
    public BundleBaseSettingSyncService bundleBaseSettingSyncService(ListableBeanFactory beanFactory) {
        return new BundleBaseSettingSyncService(beanFactory);
    }
}
