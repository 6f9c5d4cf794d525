/*
 * Registers a context-filling interceptor on every Spring MVC path, minus an exclusion list. The
 * list must be set through the fluent setter before Spring calls addInterceptors. Each
 * registration builds a new interceptor with header-supplied application info trusted.
 */
package com.brasanor.yundt.module.context;

import com.brasanor.yundt.module.context.biz.impl.ContextInterceptor;
import com.brasanor.yundt.module.context.common.config.AppRecognitionConfig;

import java.util.List;

import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * spring mvc 注册填充cubeContext的拦截器
 */
public class ContextInterceptorWebMvcConfigurer implements WebMvcConfigurer {

    List<String> excludePathPatterns;
    private final AppRecognitionConfig appRecognitionConfig;

    public ContextInterceptorWebMvcConfigurer(AppRecognitionConfig appRecognitionConfig) {
        this.appRecognitionConfig = appRecognitionConfig;
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // enableTrustHeaderApp returns the same instance, so the chained result is the interceptor
        // that gets registered.
        ContextInterceptor contextInterceptor = new ContextInterceptor(appRecognitionConfig).enableTrustHeaderApp();
        registry.addInterceptor(contextInterceptor)
                .addPathPatterns("/**")
                .excludePathPatterns(excludePathPatterns);
    }

    public ContextInterceptorWebMvcConfigurer setExcludePathPatterns(List<String> excludePathPatterns) {
        this.excludePathPatterns = excludePathPatterns;
        return this;
    }
}
