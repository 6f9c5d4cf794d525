/*
 * Registers ApiPermissionInterceptor with Spring MVC only when the property api.access.enable
 * equals "true". It binds ApiPermissionConfig as configuration properties to supply the whitelist,
 * and it passes spring.application.name as the module code.
 */
package com.brasanor.yundt.cube.api.permission;

import com.brasanor.yundt.cube.center.data.api.IApiPermissionQueryApi;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
* Api访问控制：应用实例权限拦截器
*
*/
@ConditionalOnProperty(value = "api.access.enable", havingValue = "true")
@EnableConfigurationProperties({ApiPermissionConfig.class})
@Configuration
public class CubeApiPermissionAutoConfiguration implements WebMvcConfigurer {
	
	@Value("${spring.application.name}")
    private String module;
	@Resource
	private ApiPermissionConfig apiPermissionConfig;
	// @Lazy injects a proxy, so the Feign client bean is resolved on the first permission query
	// rather than while this configuration is being created.
	@Lazy
	@Resource
	private IApiPermissionQueryApi apiPermissionQueryApi;
	
	/**
     * 添加拦截器
     * @param registry InterceptorRegistry
     */
    @Override
    public void addInterceptors(InterceptorRegistry registry) {
    	// No path patterns are added, so the interceptor applies to every handler path that Spring
    	// MVC maps.
    	registry.addInterceptor(new ApiPermissionInterceptor(module, apiPermissionConfig, apiPermissionQueryApi));
    }

}
