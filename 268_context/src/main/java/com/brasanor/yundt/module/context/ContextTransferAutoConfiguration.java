/*
 * Spring bean definitions that wire the context module. It binds AppRecognitionConfig from
 * "app.recognition" properties and adds a Feign header-forwarding filter when Feign's
 * RequestInterceptor is on the classpath. It builds the MVC configurer, whose exclusion list is
 * fixed documentation and static paths plus a configured white list. It also supplies a default
 * IContext unless the application defines one. Both the filter and the configurer take the same
 * AppRecognitionConfig bean.
 */
package com.brasanor.yundt.module.context;

import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.context.biz.FeignClientContextFilter;
import com.brasanor.yundt.module.context.biz.impl.ContextImpl;
import com.brasanor.yundt.module.context.common.config.AppRecognitionConfig;

import feign.RequestInterceptor;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Bean;

@RefreshScope
public class ContextTransferAutoConfiguration {

    /**
     * Comma-separated paths from configuration. These are added to the interceptor's exclusions,
     * and the property may be left unset.
     */
    @Value("${com.brasanor.yundt.module.context.config.whiteList:}")
    private List<String> contextInputExcludePathPatterns;

    @Bean
    @RefreshScope
    @ConfigurationProperties(prefix = "app.recognition")
    public AppRecognitionConfig appRecognitionConfig() {
        return new AppRecognitionConfig();
    }

    @Bean
    @ConditionalOnClass(RequestInterceptor.class)
    public FeignClientContextFilter feignFilter(AppRecognitionConfig appRecognitionConfig) {
        // Yields null when no config is given. initTransferableHeaders only returns the same
        // filter, so the headers it forwards come from ContextInterceptor.getInputHeaders.
        List<String> transferableHeaders = readTransferableHeaders(appRecognitionConfig);
        return new FeignClientContextFilter().initTransferableHeaders(transferableHeaders);
    }

    private List<String> readTransferableHeaders(AppRecognitionConfig appRecognitionConfig) {
        List<String> transferableHeaders;
        if (appRecognitionConfig != null) {
            transferableHeaders = appRecognitionConfig.getTransferableHeaders();
        } else {
            transferableHeaders = null;
        }
        return transferableHeaders;
    }

    @Bean
    public ContextInterceptorWebMvcConfigurer contextInterceptorWebMvcConfigurer(AppRecognitionConfig appRecognitionConfig) {
        // Fixed exclusions cover Swagger UI resources, API docs, favicon and xapi pages, so these
        // requests skip context filling. For example, "/swagger-ui.html" is never intercepted.
        List<String> urls = new ArrayList<>();
        urls.add("/swagger-resources/**");
        urls.add("/swagger-resources");
        urls.add("/webjars/springfox-swagger-ui/**");
        urls.add("/webjars/springfox-swagger-ui/*.*");
        urls.add("/swagger-ui.html");
        urls.add("/swagger-ui/*.*");
        urls.add("/v2/api-docs");
        urls.add("/favicon.ico");
        urls.add("/xapi.html");
        urls.add("/xapi/**");

        // Configured paths are appended after the fixed ones without removing duplicates. A null
        // or empty list leaves only the ten fixed entries.
        if (contextInputExcludePathPatterns != null && !contextInputExcludePathPatterns.isEmpty()) {
            urls.addAll(contextInputExcludePathPatterns);
        }
        return new ContextInterceptorWebMvcConfigurer(appRecognitionConfig)
                .setExcludePathPatterns(urls);
    }

    /**
     * The bean is named and registered only when no other IContext bean exists, so an application
     * can replace this implementation.
     */
    @Bean("huieryunCubeContext")
    @ConditionalOnMissingBean
    public IContext context() {
        return new ContextImpl();
    }

}
