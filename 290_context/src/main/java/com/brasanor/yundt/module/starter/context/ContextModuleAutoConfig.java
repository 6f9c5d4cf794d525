/*
 * Registers the context module's Spring beans: the primary application context, a request
 * pre-processor, a token verifier and an interceptor config, all fed from the recognition and
 * context settings. Component scanning of the context package adds that package's other
 * components.
 */
package com.brasanor.yundt.module.starter.context;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.user.api.query.IApplicationQueryApi;
import com.brasanor.yundt.module.context.api.IAppContext;
import com.brasanor.yundt.module.context.biz.config.ContextInterceptorConfig;
import com.brasanor.yundt.module.context.biz.impl.AppContextImpl;
import com.brasanor.yundt.module.context.biz.impl.CenterRequestPreProcessService;
import com.brasanor.yundt.module.context.biz.impl.CenterTokenVerificationService;
import com.brasanor.yundt.module.context.common.config.AppRecognitionConfig;
import com.brasanor.yundt.module.context.common.config.ContextAutoConfiguration;
import com.brasanor.yundt.module.context.common.config.ContextConfig;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Primary;

/**
 * 配置类
 * Spring 容器中初始化 bean
 *
 */
@ComponentScan("com.brasanor.yundt.module.context")
@RefreshScope
public class ContextModuleAutoConfig extends ContextAutoConfiguration {

    /**
     * The name allows explicit selection, while Primary makes this bean the default wherever an
     * IAppContext is injected by type alone.
     */
    @Bean("YundtModuleAppContext")
    @Primary
    public IAppContext context() {
        return new AppContextImpl();
    }


    /**
     * Lazy injects a proxy that resolves the query API on first use. Because the cache service is
     * optional, null reaches the constructor when no ICacheService bean exists.
     */
    @Bean
    public CenterRequestPreProcessService requestPreProcessService(@Lazy @Autowired IApplicationQueryApi applicationQueryApi, @Autowired
            AppRecognitionConfig appRecognitionConfig, @Autowired(required = false) ICacheService cacheService) {
        return new CenterRequestPreProcessService(applicationQueryApi, appRecognitionConfig, cacheService);
    }

    @Bean
    public CenterTokenVerificationService tokenVerificationService(ContextConfig contextConfigProperties) {
        CenterTokenVerificationService centerTokenVerificationService = new CenterTokenVerificationService();
        // The verifier is initialised before it is exposed, using the key field inherited from
        // ContextAutoConfiguration.
        centerTokenVerificationService.initTokenService(contextConfigProperties, key);
        return centerTokenVerificationService;
    }

    @Bean
    public ContextInterceptorConfig contextInterceptorConfig(AppRecognitionConfig appRecognitionConfig) {
        // The bean registered is the value returned by initTransferableHeaders, not the bare new
        // instance.
        return new ContextInterceptorConfig().initTransferableHeaders(appRecognitionConfig.getTransferableHeaders());
    }

}
