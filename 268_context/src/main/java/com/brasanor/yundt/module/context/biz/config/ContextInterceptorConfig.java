/*
 * Registers two Spring MVC interceptors on all paths: first one that checks access tokens through
 * a token service built from the context config and secret key, then one that sets up the request
 * context. Collaborators arrive by setter injection, so addInterceptors depends on those setters
 * having run before Spring calls it. Interceptors run in the order they are registered.
 */
package com.brasanor.yundt.module.context.biz.config;

import com.brasanor.yundt.module.context.biz.ServiceContextUtil;
import com.brasanor.yundt.module.context.biz.impl.AccessTokenInterceptor;
import com.brasanor.yundt.module.context.biz.impl.CenterRequestPreProcessService;
import com.brasanor.yundt.module.context.biz.impl.CenterTokenVerificationService;
import com.brasanor.yundt.module.context.biz.impl.ContextInterceptor;
import com.brasanor.yundt.module.context.common.config.AppRecognitionConfig;
import com.brasanor.yundt.module.context.common.config.ContextConfig;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

public class ContextInterceptorConfig implements WebMvcConfigurer {

    private ContextConfig contextConfigProperties;

    private String tokenSecretKey;

    private CenterRequestPreProcessService requestPreProcessService;

    private List<String> transferableHeaders;

    private AppRecognitionConfig appRecognitionConfig;

    @Autowired
    public void setContextConfigProperties(ContextConfig contextConfigProperties) {
        this.contextConfigProperties = contextConfigProperties;
    }

    /**
     * The empty default after the colon lets startup proceed when token.secretKey is not
     * configured.
     */
    @Value("${token.secretKey:}")
    public void setTokenSecretKey(String tokenSecretKey) {
        this.tokenSecretKey = tokenSecretKey;
    }

    @Autowired
    public void setRequestPreProcessService(CenterRequestPreProcessService requestPreProcessService) {
        this.requestPreProcessService = requestPreProcessService;
    }

    @Autowired
    public void setAppRecognitionConfig(AppRecognitionConfig appRecognitionConfig) {
        this.appRecognitionConfig = appRecognitionConfig;
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // 注册拦截器，在拦截器中设置accessToken

        AccessTokenInterceptor accessTokenInterceptor = new AccessTokenInterceptor();

        // The service gets the same ContextConfig and secret key, and the result of
        // initTokenService is cast back to CenterTokenVerificationService.
        accessTokenInterceptor.setTokenVerificationService(
                (CenterTokenVerificationService) new CenterTokenVerificationService().initTokenService(contextConfigProperties, tokenSecretKey)
        );

        accessTokenInterceptor.setRequestPreProcessService(requestPreProcessService);

        accessTokenInterceptor.setContextConfig(contextConfigProperties);

        // Paths on the whitelist skip the token check but can still reach the context interceptor,
        // because the two use separate exclude lists.
        registry.addInterceptor(accessTokenInterceptor)
                .addPathPatterns("/**")
                .excludePathPatterns(contextConfigProperties.getWhiteList());


        // 注册拦截器初始化上下文
        ContextInterceptor contextInterceptor = new ContextInterceptor(appRecognitionConfig)
                .enableTrustHeaderApp();
        // This is registered second, so its preHandle runs only after the token interceptor's
        // preHandle has let the request through.
        registry.addInterceptor(contextInterceptor)
                .addPathPatterns("/**")
                .excludePathPatterns(contextConfigProperties.getContextWhiteList());
    }


    /**
     * A null or empty list falls back to PACKING_HEADERS via Arrays.asList, a fixed-size list. It
     * returns this so calls can be chained.
     */
    public ContextInterceptorConfig initTransferableHeaders(List<String> transferableHeaders) {
        if (transferableHeaders != null && !transferableHeaders.isEmpty()) {
            this.transferableHeaders = transferableHeaders;
        } else {
            this.transferableHeaders = Arrays.asList(ServiceContextUtil.PACKING_HEADERS);
        }
        return this;
    }
}
