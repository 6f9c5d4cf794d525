/*
 * Registers the flow module's Spring beans only when the property cube.data.flowFunc.enabled is
 * true or absent. The nested classes then add component and mapper scanning, plus wiring tied to
 * specific profiles.
 */
package com.brasanor.yundt.cube.center.flow.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.AutoConfigurationExcludeFilter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.Profile;

@Configuration(proxyBeanMethods = false)
@ConditionalOnProperty(prefix = "cube.data.flowFunc", name = "enabled", havingValue = "true", matchIfMissing = true)
public class FlowConfig {

    /**
     * Scans the flow package for components, skipping classes that are auto-configurations, and
     * registers MyBatis mappers from the dao.mapper package.
     */
    @Configuration(proxyBeanMethods = false)
    @ComponentScan(value = "com.brasanor.yundt.cube.center.flow", excludeFilters = {
            @ComponentScan.Filter(type = FilterType.CUSTOM, classes = {AutoConfigurationExcludeFilter.class}) })
    @MapperScan("com.brasanor.yundt.cube.center.flow.dao.mapper")
    public static class FlowCommonConfig {}

    @Configuration
    @Profile("springcloud")
    public static class FlowSpringCloudConfig {}

    /**
     * Under the edas or hsf profile, loads provider bean definitions from every matching
     * hsf-provider.xml on the classpath.
     */
    @Configuration("bundleFlowHsfProviderConfig")
    @Profile({"edas", "hsf"})
    @ImportResource("classpath*:config/bundle/flow/center/func/rpc/hsf/hsf-provider.xml")
    public class HSFProviderConfig {}

}
